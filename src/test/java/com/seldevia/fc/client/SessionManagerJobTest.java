/*
 * Checks how a session manager's pool hands out, takes back and reuses sessions for one dmadmin
 * identity, and whether objects and handles still work after their session is released. Each test
 * builds its own manager through newSessionManager and releases what it takes.
 */
package com.seldevia.fc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * Sessions a session manager hands out, gets back and hands out again from its pool (default pooling).
 */
public class SessionManagerJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    /**
     * The manager gets a dmadmin identity for StandinServers.DOCBASE before any getSession or
     * newSession call is made on it.
     */
    static IDfSessionManager newSessionManager() throws Exception {
        IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        manager.setIdentity(StandinServers.DOCBASE, loginInfo);
        return manager;
    }

    @Test
    public void aSessionGotAgainAfterReleaseReadsObjects() throws Exception {
        IDfSessionManager manager = newSessionManager();
        String first = null;
        for (int i = 0; i < 3; i++) {
            IDfSession session = manager.getSession(StandinServers.DOCBASE);
            String id = session.getObjectByQualification("dm_cabinet where object_name = 'dmadmin'").getObjectId().getId();
            // In the first round first is null, so id is compared with itself; each later round
            // must find the same cabinet id through the reused session.
            assertEquals(first == null ? id : first, id);
            first = id;
            manager.release(session);
        }
    }

    @Test
    public void aSharedSessionTakenAgainByNewSessionReadsObjects() throws Exception {
        IDfSessionManager manager = newSessionManager();
        // Releasing puts the session into the pool; newSession must then hand out a session that
        // still reads objects.
        manager.release(manager.getSession(StandinServers.DOCBASE));
        IDfSession session = manager.newSession(StandinServers.DOCBASE);
        assertEquals("dmadmin", session.getObjectByQualification("dm_cabinet where object_name = 'dmadmin'").getString("object_name"));
        manager.release(session);
    }

    @Test
    public void anObjectReadThroughAReleasedSessionIsFetchedAgain() throws Exception {
        IDfSessionManager manager = newSessionManager();
        IDfSession session = manager.getSession(StandinServers.DOCBASE);
        IDfPersistentObject cabinet = session.getObjectByQualification("dm_cabinet where object_name = 'dmadmin'");
        manager.release(session);
        // The cabinet was read through a session that has already been released; fetch must still
        // read it again and return its name.
        cabinet.fetch(null);
        assertEquals("dmadmin", cabinet.getString("object_name"));
    }

    @Test
    public void aPooledSessionGoesToOneCallerAtATime() throws Exception {
        IDfSessionManager manager = newSessionManager();
        // Two sessions go into the pool first, so each of the two newSession calls below can get
        // one, and the two must not share an internal session.
        for (int i = 0; i < 2; i++) {
            manager.release(manager.newSession(StandinServers.DOCBASE));
        }
        IDfSession one = manager.newSession(StandinServers.DOCBASE);
        IDfSession two = manager.newSession(StandinServers.DOCBASE);
        assertNotSame(((ISession) one).getInternalId(), ((ISession) two).getInternalId());
        manager.release(one);
        manager.release(two);
    }

    @Test
    public void withTracingOnAReleasedSessionsHandleAnswersAsWithout() throws Exception {
        DfPreferences prefs = DfPreferences.getInstance();
        String override = prefs.getString(DfPreferences.DFC_TRACING_FILE_OVERRIDE);
        // Tracing writes to a temporary file; the previous override is kept so the finally block
        // can put it back.
        prefs.setString(DfPreferences.DFC_TRACING_FILE_OVERRIDE, tmp.newFile().getPath());
        prefs.setString(DfPreferences.DFC_TRACING_ENABLE, "true");
        try {
            IDfSessionManager manager = newSessionManager();
            IDfSession session = manager.newSession(StandinServers.DOCBASE);
            IDfSession objectSession = session.getObjectByQualification("dm_cabinet where object_name = 'dmadmin'").getSession();
            manager.release(session);
            // After release, the session handle returned by the object reports that it is no
            // longer connected, and getSession still works afterwards with tracing on.
            assertFalse(objectSession.isConnected());
            manager.release(manager.getSession(StandinServers.DOCBASE));
        } finally {
            // Tracing is switched off and the override restored whether or not the test passed, so
            // later tests run without it.
            prefs.setString(DfPreferences.DFC_TRACING_ENABLE, "false");
            prefs.setString(DfPreferences.DFC_TRACING_FILE_OVERRIDE, override);
        }
    }
}
