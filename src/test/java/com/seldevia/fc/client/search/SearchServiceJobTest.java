package com.seldevia.fc.client.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.search.impl.storage.DfSmartListDefinition;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfValue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * The search service against the stand-in docbase: its queries, its messages and the searches it
 * saves.
 */
public class SearchServiceJobTest {
    private static IDfClient s_client;
    private static IDfSessionManager s_sessionManager;
    /** Held for the whole class, so the manager's session stays connected between uses. */
    private static IDfSession s_session;

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        s_client = DfClient.getLocalClient();
        s_sessionManager = s_client.newSessionManager();
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        s_sessionManager.setIdentity(StandinServers.DOCBASE, loginInfo);
        s_session = s_sessionManager.getSession(StandinServers.DOCBASE);
    }

    @AfterClass
    public static void release() {
        s_sessionManager.release(s_session);
    }

    private static IDfQueryBuilder newQuery(IDfSearchService service) {
        IDfQueryBuilder query = service.newQueryMgr().newQueryBuilder("dm_document");
        query.addSelectedSource(StandinServers.DOCBASE);
        query.addResultAttribute("object_name");
        return query;
    }

    @Test
    public void aProcessorForNoQueryIsRefusedWithTheSearchMessage() {
        IDfSearchService service = s_client.newSearchService(s_sessionManager, StandinServers.DOCBASE);
        try {
            service.newQueryProcessor(null, true);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Null argument: " + IDfQueryDefinition.class.getName(), expected.getMessage());
        }
    }

    @Test
    public void aSearchIsSavedFoundAndLoadedBack() throws Exception {
        IDfSearchService service = s_client.newSearchService(s_sessionManager, StandinServers.DOCBASE);
        IDfQueryBuilder query = newQuery(service);
        query.getRootExpressionSet().addSimpleAttrExpression("object_name", IDfValue.DF_STRING, 1, true, false, "plan");
        DfSmartListDefinition definition = new DfSmartListDefinition(query.getMetadataMgr());
        definition.setQueryDefinition(query);
        IDfSearchStoreService store = (IDfSearchStoreService) s_client.newModule(StandinServers.DOCBASE,
                IDfSearchStoreService.class.getName(), s_sessionManager);
        IDfSmartList created = store.createSearch("saved plans", "the plans", definition, null, null);
        assertTrue(store.existsSearch("saved plans", true, StandinServers.DOCBASE));
        assertFalse(store.existsSearch("no such search", false, StandinServers.DOCBASE));
        IDfCollection mine = store.getCurrentUserSearches();
        try {
            assertTrue(mine.next());
            assertEquals("saved plans", mine.getString("object_name"));
            assertEquals("the plans", mine.getString("title"));
        } finally {
            mine.close();
        }
        IDfSmartList loaded = store.loadSearch(((IDfSysObject) created).getObjectId().getId());
        assertEquals("saved plans", loaded.getName());
        IDfQueryBuilder loadedQuery = (IDfQueryBuilder) loaded.getSmartListDefinition().getQueryDefinition();
        assertEquals("dm_document", loadedQuery.getObjectType());
        assertEquals(1, loadedQuery.getRootExpressionSet().getExpressionCount());
    }
}
