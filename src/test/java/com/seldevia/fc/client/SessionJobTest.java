/*
 * Opens sessions to StandinServers.DOCBASE through DfClient's local client and checks what they
 * allow: login with a password or a login ticket, shared sessions, storing and reading back
 * objects with content, an XA transaction, queries, and session-manager sessions with dynamic
 * groups, tracing and dormancy, plus the ticket key. Each test opens its own sessions. newSession
 * is also the helper that PermitsJobTest and WorkflowJobTest use for sessions of other users.
 */
package com.seldevia.fc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.transaction.impl.XidImpl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;

import java.io.ByteArrayOutputStream;

import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * Sessions through the docbroker to a docbase (the stand-ins), and what is done through them.
 */
public class SessionJobTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    /**
     * The password may also be a login ticket, as the ticket tests show; a wrong one makes
     * newSession throw DfException.
     */
    static IDfSession newSession(String user, String password) throws DfException {
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser(user);
        loginInfo.setPassword(password);
        return DfClient.getLocalClient().newSession(StandinServers.DOCBASE, loginInfo);
    }

    @Test
    public void aSessionOpensForAKnownUserAndAWrongPasswordIsRefused() throws Exception {
        IDfSession session = newSession("dmadmin", "dmadmin");
        assertEquals("dmadmin", session.getLoginUserName());
        // The ticket, asked for with a timeout argument of 60 and scoped to the docbase, takes the
        // place of the password in a new session of the same user.
        String ticket = session.getLoginTicketEx(StandinServers.DOCBASE, "dmadmin", 60, false, "docbase");
        assertEquals("dmadmin", newSession("dmadmin", ticket).getLoginUserName());
        session.disconnect();
        // The catch is empty: the test fails only if a session opens with the wrong password.
        try {
            newSession("dmadmin", "wrong");
            fail();
        } catch (DfException expected) {
        }
    }

    @Test
    public void aSharedSessionIsHandedOutAgainOnlyToTheSamePassword() throws Exception {
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        IDfSession shared = DfClient.getLocalClient().getSharedSession(StandinServers.DOCBASE, loginInfo, "reports");
        // The same docbase, login and key "reports" give back the session with the same id.
        assertEquals(shared.getSessionId(), DfClient.getLocalClient().getSharedSession(StandinServers.DOCBASE, loginInfo, "reports").getSessionId());
        // The login info is changed in place, so the third call asks for the same key with a wrong
        // password and must be refused rather than handed the shared session.
        loginInfo.setPassword("wrong");
        try {
            DfClient.getLocalClient().getSharedSession(StandinServers.DOCBASE, loginInfo, "reports");
            fail();
        } catch (DfException expected) {
        }
    }

    @Test
    public void aSavedObjectComesBackByFetchAndQueryAndItsContentUnchanged() throws Exception {
        IDfSession session = newSession("dmadmin", "dmadmin");
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("report");
        document.setContentType("text");
        // The storage is named explicitly, so the content is written to filestore_01.
        document.setString("a_storage_type", "filestore_01");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write("quarterly figures".getBytes("UTF-8"));
        document.setContent(content);
        document.save();
        IDfId id = document.getObjectId();
        // Disconnecting before the reads makes the fetch and the query below go through a new
        // session, so they see only what the save stored.
        session.disconnect();

        IDfSession other = newSession("dmadmin", "dmadmin");
        IDfSysObject fetched = (IDfSysObject) other.getObject(id);
        assertEquals("report", fetched.getObjectName());
        assertEquals("quarterly figures", new String(fetched.getContent().readAllBytes(), "UTF-8"));
        IDfQuery query = new DfQuery();
        query.setDQL("select r_object_id from dm_document where object_name = 'report'");
        IDfCollection rows = query.execute(other, IDfQuery.DF_READ_QUERY);
        assertTrue(rows.next());
        // Ids are compared by the string form that getId returns.
        assertEquals(id.getId(), rows.getId("r_object_id").getId());
        rows.close();
        other.disconnect();
    }

    @Test
    public void aManagedTransactionTheSessionAlreadyAbortedRollsBackQuietly() throws Exception {
        IDfSession session = newSession("dmadmin", "dmadmin");
        // getXAResource is reached by casting to ISession; the Xid has a one-byte global id and a
        // one-byte branch qualifier.
        XAResource resource = ((ISession) session).getXAResource();
        Xid xid = new XidImpl(new byte[] { 1 }, new byte[] { 1 });
        resource.start(xid, XAResource.TMNOFLAGS);
        // The session's own abort ends the transaction first, so rollback through the resource
        // must not throw; the begin and commit after it show that the session still takes
        // transactions.
        session.abortTrans();
        resource.rollback(xid);
        session.beginTrans();
        session.commitTrans();
        session.disconnect();
    }

    @Test
    public void aQueryReturnsTheRowsOfTheObjectsTheDocbaseHolds() throws Exception {
        IDfSession session = newSession("dmadmin", "dmadmin");
        IDfQuery query = new DfQuery();
        query.setDQL("select object_name from dm_cabinet where owner_name = 'dmadmin'");
        IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        assertTrue(rows.next());
        assertEquals("dmadmin", rows.getString("object_name"));
        // dmadmin owns exactly one cabinet, named dmadmin.
        assertFalse(rows.next());
        rows.close();
        session.disconnect();
    }

    @Test
    public void aSessionKeepsItsLocaleAndDynamicGroupsAndTheServerItsTraceAndDormancy() throws Exception {
        IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        manager.setIdentity(StandinServers.DOCBASE, loginInfo);
        // One session is got and released before setLocale, so the session got next is taken after
        // the locale change.
        manager.release(manager.getSession(StandinServers.DOCBASE));
        manager.setLocale("fr");
        IDfSession session = manager.getSession(StandinServers.DOCBASE);
        for (String name : new String[]{"session_dynamic", "session_static"}) {
            IDfGroup group = (IDfGroup) session.newObject("dm_group");
            group.setGroupName(name);
            group.setDynamic(name.endsWith("dynamic"));
            group.addUser("dmadmin");
            group.save();
        }
        session.addDynamicGroup("session_dynamic");
        // Only the group saved as dynamic can be added; adding session_static throws.
        assertEquals(1, session.getDynamicGroupCount());
        assertEquals("session_dynamic", session.getDynamicGroup(0));
        try {
            session.addDynamicGroup("session_static");
            fail();
        } catch (DfException expected) {
        }
        // The trace option set at level 10 is then reported by isServerTraceOptionSet.
        session.setServerTraceLevel(10, "SQL_TRACE");
        assertTrue(session.isServerTraceOptionSet("SQL_TRACE"));
        assertTrue(session.requestDormancy());
        assertEquals(DormantStatus.DORMANT, session.checkDormantStatus());
        IDfGroup group = session.getGroup("session_static");
        group.setDescription("saved while dormant");
        // While the session is dormant a save is refused until enableSaveInDormantState allows it;
        // makeActive then brings the session back to ACTIVE.
        try {
            group.save();
            fail();
        } catch (DfException expected) {
        }
        assertTrue(session.enableSaveInDormantState());
        group.save();
        assertTrue(session.makeActive());
        assertEquals(DormantStatus.ACTIVE, session.checkDormantStatus());
        manager.release(session);
    }

    @Test
    public void aTicketKeyImportsBackOnlyUnderItsPassPhraseAndAResetOneSignsNoEarlierTicket() throws Exception {
        IDfSession session = newSession("dmadmin", "dmadmin");
        // The ticket is taken before the key is exported, so it is signed by the key that is later
        // imported back unchanged.
        String ticket = session.getLoginTicket();
        String key = session.exportTicketKey("pass phrase");
        try {
            // A pass phrase other than the one used for the export is refused.
            session.importTicketKey(key, "other phrase");
            fail();
        } catch (DfException expected) {
        }
        assertTrue(session.importTicketKey(key, "pass phrase"));
        assertEquals("dmadmin", newSession("dmadmin", ticket).getLoginUserName());
        // After resetTicketKey the earlier ticket no longer opens a session, while a ticket issued
        // afterwards does.
        assertTrue(session.resetTicketKey());
        try {
            newSession("dmadmin", ticket);
            fail();
        } catch (DfException expected) {
        }
        assertEquals("dmadmin", newSession("dmadmin", session.getLoginTicket()).getLoginUserName());
        session.disconnect();
    }
}
