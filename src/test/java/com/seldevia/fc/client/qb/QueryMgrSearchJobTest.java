/*
 * Starts StandinServers once, opens a shared session and saves three visible documents, two of
 * whose names begin with 'qb plan'. Each test writes a saved-query file that selects object_name
 * from dm_document where object_name matches the 'qb plan' prefix, then opens it through the query
 * manager. One test runs the search with the session and collects the rows handed to a result
 * listener. The other opens the query without a session, saves it, and checks that reopening the
 * saved file gives the same DQL.
 */
package com.seldevia.fc.client.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * The legacy query manager runs its query in the docbase and saves it to a file.
 */
public class QueryMgrSearchJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static IDfSession s_session;

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        s_session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, loginInfo);
        for (String name : new String[] {"qb plan a", "qb plan b", "qb other"}) {
            IDfSysObject document = (IDfSysObject) s_session.newObject("dm_document");
            document.setObjectName(name);
            // a_is_hidden is set to false so the documents pass the a_is_hidden = FALSE test that
            // the manager adds to its DQL.
            document.setBoolean("a_is_hidden", false);
            document.save();
        }
    }

    private DfQueryMgr open(IDfSession session) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), String.join("\n", "[SmartList]", "Version=5.0", "ObjectType=dm_document",
                "[SmartList\\DisplayAttribute]", "NumOfDisplays=1", "Attribute1=object_name", "Width1=20",
                "[SmartList\\Attribute]", "NumOfAttrs=1", "Attribute1=object_name", "RelationalOp1=7",
                "Value1=qb plan").getBytes(StandardCharsets.UTF_8));
        DfQueryMgr mgr = (DfQueryMgr) new DfClientX().getQueryMgr();
        // The session passed here is what startSearch runs against; the save test passes null
        // because it only needs the file contents.
        mgr.initialize(session);
        mgr.open(file.getPath());
        return mgr;
    }

    @Test
    public void aQueryRunThroughTheManagerGivesItsRowsToAListener() throws Exception {
        final DfQueryMgr mgr = open(s_session);
        final CountDownLatch finished = new CountDownLatch(1);
        // The list is synchronized because the listener may be called on a thread other than the
        // test's.
        final List<String> names = Collections.synchronizedList(new ArrayList<String>());
        mgr.addIDfQueryResultListener(new IDfQueryResultListener() {
            public void receiveEvent(IDfQueryResultEvent event) {
                // Items are read from the manager inside the event, once the search has delivered
                // them; any checked exception is rethrown unchecked because receiveEvent declares
                // none.
                IDfList items = mgr.getItems();
                try {
                    for (int i = 0; i < items.getCount(); i++)
                        names.add(((IDfQueryResultItem) items.get(i)).getTypedObject().getString("object_name"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The count goes down only after every name has been added, so the await below
                // sees the full list.
                finished.countDown();
            }
        });
        mgr.startSearch();
        // Waits at most 20 seconds; false here means the listener was never called.
        assertTrue(finished.await(20, TimeUnit.SECONDS));
        // Sorting makes the check independent of the order in which rows arrive; 'qb other' must
        // be missing because it does not start with 'qb plan'.
        Collections.sort(names);
        assertEquals("[qb plan a, qb plan b]", names.toString());
        assertTrue(mgr.isSearchFinished());
    }

    @Test
    public void aSavedQueryFileOpensToTheSameDql() throws Exception {
        DfQueryMgr mgr = open(null);
        File saved = tmp.newFile();
        mgr.save(saved.getPath());
        DfQueryMgr reopened = (DfQueryMgr) new DfClientX().getQueryMgr();
        reopened.initialize(null);
        reopened.open(saved.getPath());
        assertEquals(mgr.getDQL(), reopened.getDQL());
    }
}
