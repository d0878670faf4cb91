/*
 * Runs the search service and the saved-search module against the docbase StandinServers.start()
 * provides, all through one session manager whose session s_session is held until release. Tests
 * create the documents they search for through s_session, build queries with newQuery and run them
 * with blockingSearch, sorting results because their order is not checked. Documents saved by one
 * test stay for the others, so assertions check containment or names no other test creates. The
 * external-source tests set SearchConfigPreferences and reset it in a finally block so later tests
 * start from the defaults.
 */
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
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSourceMap;
import com.seldevia.fc.client.search.impl.storage.DfSmartListDefinition;
import com.seldevia.fc.client.search.internal.config.SearchConfigPreferences;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfValue;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;
import xtrim.plain.PlainSearchServer;

/**
 * The search service against the stand-in docbase: its queries, its messages and the searches it
 * saves.
 */
public class SearchServiceJobTest {
    private static IDfClient s_client;
    private static IDfSessionManager s_sessionManager;
    /** Held for the whole class, so the manager's session stays connected between uses. */
    private static IDfSession s_session;

    /**
     * The identity must be set on the manager before getSession is asked for a session of that
     * docbase.
     */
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

    /**
     * Queries dm_document in the docbase and returns object_name, the attribute the tests read
     * from their results; each caller adds its own sources and expressions.
     */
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
            // A null query definition must be refused with an IllegalArgumentException whose
            // message names IDfQueryDefinition.
            service.newQueryProcessor(null, true);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Null argument: " + IDfQueryDefinition.class.getName(), expected.getMessage());
        }
    }

    @Test
    public void aFullTextTermFindsTheDocumentsWhoseContentHoldsIt() throws Exception {
        // Two contents hold the term, once as "kiwano" and once as "Kiwano"; both are expected
        // back, so the full-text match ignores case, while "a carrot" must not match.
        String[][] documents = {{"ft fruit", "an apple and a kiwano"}, {"ft vegetable", "a carrot"},
                {"ft bread", "Kiwano bread"}};
        for (String[] document : documents) {
            IDfSysObject object = (IDfSysObject) s_session.newObject("dm_document");
            object.setObjectName(document[0]);
            object.setContentType("text");
            object.setBoolean("a_is_hidden", false);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(document[1].getBytes(StandardCharsets.UTF_8));
            object.setContent(content);
            object.save();
        }
        IDfSearchService service = s_client.newSearchService(s_sessionManager, StandinServers.DOCBASE);
        IDfQueryBuilder query = newQuery(service);
        query.getRootExpressionSet().addFullTextExpression("kiwano");
        IDfResultsSet results = service.newQueryProcessor(query, true).blockingSearch(30000);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < results.size(); i++)
            names.add(results.getResultAt(i).getString("object_name"));
        // Sorted so the comparison holds whatever order the results arrive in.
        Collections.sort(names);
        assertEquals("[ft bread, ft fruit]", names.toString());
    }

    @Test
    public void aSearchIsSavedFoundAndLoadedBack() throws Exception {
        IDfSearchService service = s_client.newSearchService(s_sessionManager, StandinServers.DOCBASE);
        IDfQueryBuilder query = newQuery(service);
        // One attribute expression on object_name for "plan"; the loaded search must come back
        // with exactly that one expression.
        query.getRootExpressionSet().addSimpleAttrExpression("object_name", IDfValue.DF_STRING, 1, true, false, "plan");
        DfSmartListDefinition definition = new DfSmartListDefinition(query.getMetadataMgr());
        definition.setQueryDefinition(query);
        IDfSearchStoreService store = (IDfSearchStoreService) s_client.newModule(StandinServers.DOCBASE,
                IDfSearchStoreService.class.getName(), s_sessionManager);
        // The returned smart list is also a sysobject, and its object id is what loadSearch takes
        // below.
        IDfSmartList created = store.createSearch("saved plans", "the plans", definition, null, null);
        assertTrue(store.existsSearch("saved plans", true, StandinServers.DOCBASE));
        assertFalse(store.existsSearch("no such search", false, StandinServers.DOCBASE));
        // The first row of the current user's searches must be the one just created, with its name
        // and title; the collection is closed even when an assertion fails.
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

    /** With no session of the caller's held, the service's own session stays until the list is closed. */
    @Test
    public void theSavedSearchesAreListedWithoutASessionOfTheCaller() throws Exception {
        // A second manager with the same identity, from which the test itself never takes a
        // session.
        IDfSessionManager sessionManager = s_client.newSessionManager();
        sessionManager.setIdentity(StandinServers.DOCBASE, s_sessionManager.getIdentity(StandinServers.DOCBASE));
        IDfQueryBuilder query = newQuery(s_client.newSearchService(sessionManager, StandinServers.DOCBASE));
        DfSmartListDefinition definition = new DfSmartListDefinition(query.getMetadataMgr());
        definition.setQueryDefinition(query);
        IDfSearchStoreService store = (IDfSearchStoreService) s_client.newModule(StandinServers.DOCBASE,
                IDfSearchStoreService.class.getName(), sessionManager);
        store.createSearch("stored plans", "the stored plans", definition, null, null);
        // Both collections are obtained before either is read, and each is closed after reading.
        for (IDfCollection listed : new IDfCollection[] {store.getAllSearches(), store.getCurrentUserSearches()}) {
            List<String> names = new ArrayList<String>();
            try {
                while (listed.next())
                    names.add(listed.getString("object_name"));
            } finally {
                listed.close();
            }
            assertTrue(names.toString(), names.contains("stored plans"));
        }
        // With both lists closed, the new manager must hold no active session.
        assertFalse(sessionManager.getStatistics().hasActiveSessions());
    }

    /** Searches the docbase and the plain external source "news" for names that contain banana. */
    private static List<String> searchDocbaseAndNews() throws Exception {
        // A new banana_split is saved on each call, so repeated calls leave several in the
        // docbase; callers only check containment.
        IDfSysObject document = (IDfSysObject) s_session.newObject("dm_document");
        document.setObjectName("banana_split");
        document.setBoolean("a_is_hidden", false);
        document.save();
        IDfSearchService service = s_client.newSearchService(s_sessionManager, StandinServers.DOCBASE);
        ((DfSearchSourceMap) service.getSourceMap()).addSource(
                new DfSearchSource(IDfSearchSource.SRC_TYPE_EXTERNAL, "news", "news", ""));
        IDfQueryBuilder query = newQuery(service);
        query.addSelectedSource("news");
        query.getRootExpressionSet().addSimpleAttrExpression("object_name", IDfValue.DF_STRING, 8, false, false, "banana");
        IDfResultsSet results = service.newQueryProcessor(query, true).blockingSearch(30000);
        List<String> found = new ArrayList<String>();
        for (int i = 0; i < results.size(); i++)
            found.add(results.getResultAt(i).getSource() + ":" + results.getResultAt(i).getString("object_name"));
        Collections.sort(found);
        return found;
    }

    @Test
    public void anExternalSourceInProcessAnswersWithTheDocbase() throws Exception {
        // With the FS2 option on and no host or port set, the news source must still answer.
        SearchConfigPreferences.getInstance().setFS2OptionEnabled(true);
        try {
            List<String> found = searchDocbaseAndNews();
            // News must give banana_bread and banana_prices but not apple_harvest, alongside the
            // docbase's banana_split.
            assertTrue(found.toString(), found.containsAll(List.of("news:banana_bread", "news:banana_prices",
                    StandinServers.DOCBASE + ":banana_split")));
            assertFalse(found.toString(), found.contains("news:apple_harvest"));
        } finally {
            SearchConfigPreferences.resetConfig();
        }
    }

    /** The docbase's and two external sources' threads rate their results with the query's one rater. */
    @Test
    public void aSearchOverThreeSourcesGivesTheSameResultsAndScoresEachRun() throws Exception {
        // Saved once before the runs, so every run searches the same docbase content.
        IDfSysObject document = (IDfSysObject) s_session.newObject("dm_document");
        document.setObjectName("banana_cake");
        document.setBoolean("a_is_hidden", false);
        document.save();
        SearchConfigPreferences.getInstance().setFS2OptionEnabled(true);
        try {
            String first = null;
            // Thirty runs, each with a new service and query; every run's sorted results, scores
            // included, must equal the first run's string exactly.
            for (int run = 0; run < 30; run++) {
                IDfSearchService service = s_client.newSearchService(s_sessionManager, StandinServers.DOCBASE);
                IDfQueryBuilder query = newQuery(service);
                for (String source : new String[] {"news", "blog"}) {
                    ((DfSearchSourceMap) service.getSourceMap()).addSource(
                            new DfSearchSource(IDfSearchSource.SRC_TYPE_EXTERNAL, source, source, ""));
                    query.addSelectedSource(source);
                }
                // An OR set under the root, so a name matching either expression is a hit.
                IDfExpressionSet either = query.getRootExpressionSet().addExpressionSet(IDfExpressionSet.LOGICAL_OP_OR);
                either.addSimpleAttrExpression("object_name", IDfValue.DF_STRING, 8, false, false, "banana");
                either.addSimpleAttrExpression("object_name", IDfValue.DF_STRING, 8, false, false, "bread");
                IDfResultsSet results = service.newQueryProcessor(query, true).blockingSearch(30000);
                List<String> found = new ArrayList<String>();
                for (int i = 0; i < results.size(); i++)
                    found.add(results.getResultAt(i).getSource() + ":" + results.getResultAt(i).getString("object_name")
                            + "=" + results.getResultAt(i).getDouble("score"));
                Collections.sort(found);
                if (first == null)
                    first = found.toString();
                assertEquals("run " + run, first, found.toString());
            }
            // "banana_cake=" carries no source prefix, so it matches whatever source label the
            // docbase hit has.
            for (String name : new String[] {"blog:banana_smoothie=", "news:banana_bread=", "banana_cake="})
                assertTrue(first, first.contains(name));
        } finally {
            SearchConfigPreferences.resetConfig();
        }
    }

    @Test
    public void anExternalSourceOverRmiAnswersWithTheDocbase() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system; the socket is closed so the search
        // server can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        PlainSearchServer.start(port, "xtrim.RmiApi");
        // FS2 off, with host and port pointing at the server started above, so news must be
        // answered through it.
        SearchConfigPreferences.getInstance().setFS2OptionEnabled(false);
        SearchConfigPreferences.getInstance().setHost("127.0.0.1");
        SearchConfigPreferences.getInstance().setPort(port);
        try {
            // Same search and expectations as the in-process test, now answered by the server on
            // that port.
            List<String> found = searchDocbaseAndNews();
            assertTrue(found.toString(), found.containsAll(List.of("news:banana_bread", "news:banana_prices",
                    StandinServers.DOCBASE + ":banana_split")));
            assertFalse(found.toString(), found.contains("news:apple_harvest"));
        } finally {
            SearchConfigPreferences.resetConfig();
        }
    }
}
