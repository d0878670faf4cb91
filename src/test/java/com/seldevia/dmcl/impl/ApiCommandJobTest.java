/*
 * Drives server methods through DmclApiNativeAdapter's string commands: each command is a
 * comma-separated list of the method name, the session and the arguments. get returns a value or
 * null, exec returns whether the call succeeded, and set passes one further value as its second
 * argument. After a call fails, getmessage at level 3 returns the error text, and most assertions
 * use that text as their failure message. Each test opens its own session with connect and builds
 * its objects, with names that begin with "job".
 */
package com.seldevia.dmcl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * API commands that reach server methods beyond fetch, save and query, through the interpreter
 * against the stand-in servers.
 */
public class ApiCommandJobTest {
    /**
     * Starts the servers once, before any test in the class.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    /**
     * Connects as the admin user. On failure the assertion message is the last error, read with
     * "a" in place of a session because no session exists yet.
     */
    private static String connect() {
        String session = DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",dmadmin,dmadmin");
        assertNotNull(DmclApiNativeAdapter.get("getmessage,a,3"), session);
        return session;
    }

    @Test
    public void anUnknownCommandReportsOnlyItsOwnError() throws Exception {
        String s = connect();
        // A next on a collection id that was never opened fails and leaves an error message
        // behind.
        assertFalse(DmclApiNativeAdapter.exec("next," + s + ",q999"));
        assertFalse(DmclApiNativeAdapter.get("getmessage," + s + ",3").isEmpty());
        // The unknown method then fails, and the message read afterward must be its own code
        // alone, not joined to the earlier error.
        assertFalse(DmclApiNativeAdapter.exec("frobnicate," + s));
        String message = DmclApiNativeAdapter.get("getmessage," + s + ",3");
        assertEquals("DM_API_E_NO_SUCH_METHOD", message.trim());
        // the server's refusal is reported once, and dropped by the unknown command after it
        assertFalse(DmclApiNativeAdapter.exec("fetch," + s + ",0900000000009999"));
        assertEquals("DM_API_E_EXIST", DmclApiNativeAdapter.get("getmessage," + s + ",3").trim());
        assertFalse(DmclApiNativeAdapter.exec("frobnicate," + s));
        assertEquals("DM_API_E_NO_SUCH_METHOD", DmclApiNativeAdapter.get("getmessage," + s + ",3").trim());
    }

    /**
     * Creates an object of the type, sets its object_name and returns its id; callers then call
     * save to store it.
     */
    private static String create(String s, String type, String name) {
        String id = DmclApiNativeAdapter.get("create," + s + "," + type);
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), id);
        assertTrue(DmclApiNativeAdapter.set("set," + s + "," + id + ",object_name", name));
        return id;
    }

    /**
     * Saves the object; if the save fails, the test fails with the session's last error.
     */
    private static void save(String s, String id) {
        assertTrue(DmclApiNativeAdapter.get("getmessage," + s + ",3"), DmclApiNativeAdapter.exec("save," + s + "," + id));
    }

    /**
     * Runs a command that must succeed; the failure message joins the command to the last error,
     * which is read under "a".
     */
    private static void exec(String command) {
        assertTrue(command + ": " + DmclApiNativeAdapter.get("getmessage,a,3"), DmclApiNativeAdapter.exec(command));
    }

    @Test
    public void aLifecycleMovesTheDocumentThroughThePolicysStates() throws Exception {
        String s = connect();
        String p = create(s, "dm_policy", "job lifecycle");
        // Each row is a state name, its number and its exception state. Review's exception state
        // is held, so suspend moves the document to held and resume brings it back to review.
        String[][] states = {{"draft", "0", ""}, {"review", "1", "held"}, {"held", "2", ""}};
        for (String[] state : states) {
            // The three repeating attributes are appended in step, so index i of each one
            // describes the same state.
            assertTrue(DmclApiNativeAdapter.set("append," + s + "," + p + ",state_name", state[0]));
            assertTrue(DmclApiNativeAdapter.set("append," + s + "," + p + ",i_state_no", state[1]));
            assertTrue(DmclApiNativeAdapter.set("append," + s + "," + p + ",exception_state", state[2]));
        }
        save(s, p);
        String d = create(s, "dm_document", "job lifecycle document");
        save(s, d);

        // attach starts the document in draft, state 0; promote then takes it to review, 1.
        exec("attach," + s + "," + d + "," + p + ",draft");
        assertEquals("0", DmclApiNativeAdapter.get("get," + s + "," + d + ",r_current_state"));
        exec("promote," + s + "," + d + ",,F,F");
        assertEquals("1", DmclApiNativeAdapter.get("get," + s + "," + d + ",r_current_state"));
        // suspend moves it from review to review's exception state, held, 2; resume returns it to
        // review, 1.
        exec("suspend," + s + "," + d + ",,F,F");
        assertEquals("2", DmclApiNativeAdapter.get("get," + s + "," + d + ",r_current_state"));
        exec("resume," + s + "," + d + ",,F,F,F");
        assertEquals("1", DmclApiNativeAdapter.get("get," + s + "," + d + ",r_current_state"));
        // demote takes it from review back to draft, 0.
        exec("demote," + s + "," + d + ",");
        assertEquals("0", DmclApiNativeAdapter.get("get," + s + "," + d + ",r_current_state"));
        // A second demote fails, because draft, state 0, is the first state of the policy.
        assertFalse(DmclApiNativeAdapter.exec("demote," + s + "," + d + ","));
        // A new client session reads the document back, and its state name must agree: draft.
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        assertEquals("draft", ((IDfSysObject) session.getObject(new DfId(d))).getCurrentStateName());
    }

    @Test
    public void anEventRegisteredOnADocumentPutsAnItemInTheInboxUntilItIsDequeued() throws Exception {
        String s = connect();
        String d = create(s, "dm_document", "job watched document");
        save(s, d);
        // Registers the dm_print event on the document, with "printed" passed as set's separate
        // value.
        assertTrue(DmclApiNativeAdapter.set("register," + s + "," + d + ",dm_print,0,F", "printed"));
        // print returns the id of a queued item, and that item's name must be the printer name
        // given.
        String item = DmclApiNativeAdapter.get("print," + s + "," + d + ",job_printer,2,0");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), item);
        assertEquals("job_printer", DmclApiNativeAdapter.get("get," + s + "," + item + ",name"));
        // queue puts a job_review item into dmadmin's inbox and returns its id.
        String queued = DmclApiNativeAdapter.get("queue," + s + "," + d + ",dmadmin,job_review,1,F,,please review");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), queued);

        // anyevents reports T because the print and queue calls above left events.
        assertEquals("T", DmclApiNativeAdapter.get("anyevents," + s));
        String events = DmclApiNativeAdapter.get("getevents," + s);
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), events);
        StringBuilder seen = new StringBuilder();
        // Rows about other objects are skipped, so only this document's events are collected.
        while (DmclApiNativeAdapter.exec("next," + s + "," + events)) {
            if (d.equals(DmclApiNativeAdapter.get("get," + s + "," + events + ",item_id"))) {
                seen.append(DmclApiNativeAdapter.get("get," + s + "," + events + ",event")).append(' ');
            }
        }
        exec("close," + s + "," + events);
        // Both events must appear, in the order print then queue, each followed by a space.
        assertEquals("dm_print job_review ", seen.toString());
        exec("dequeue," + s + "," + queued);
        // Dequeuing sets the item's delete_flag to T.
        assertEquals("T", DmclApiNativeAdapter.get("get," + s + "," + queued + ",delete_flag"));
        exec("unregister," + s + "," + d + ",dm_print");
        // A second unregister fails, because the registration is already gone.
        assertFalse(DmclApiNativeAdapter.exec("unregister," + s + "," + d + ",dm_print"));
    }

    @Test
    public void grantAndRevokeEditTheDocumentsOwnAcl() throws Exception {
        String s = connect();
        String d = create(s, "dm_document", "job shared document");
        save(s, d);
        // Granting permit 3 to job_reader gives the document its own ACL, whose name must start
        // with dm_45.
        exec("grant," + s + "," + d + ",job_reader,3");
        String acl = DmclApiNativeAdapter.get("get," + s + "," + d + ",acl_name");
        assertTrue(acl, acl.startsWith("dm_45"));
        // retrieve takes a qualification and returns the id of a dm_acl whose object_name is that
        // ACL's name.
        String aclId = DmclApiNativeAdapter.get("retrieve," + s + ",dm_acl where object_name = '" + acl + "'");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), aclId);
        // The grant must be the ACL's first accessor entry, at index 0, with permit 3.
        assertEquals("job_reader", DmclApiNativeAdapter.get("get," + s + "," + aclId + ",r_accessor_name[0]"));
        assertEquals("3", DmclApiNativeAdapter.get("get," + s + "," + aclId + ",r_accessor_permit[0]"));
        exec("revoke," + s + "," + d + ",job_reader,");
        // After the revoke, values, read through a fresh session, must report 0 accessor names.
        String t = connect();
        assertEquals("0", DmclApiNativeAdapter.get("values," + t + "," + aclId + ",r_accessor_name"));
    }

    @Test
    public void anElectronicSignatureVerifiesOnlyWhileTheDocumentStaysAsSigned() throws Exception {
        String s = connect();
        String d = create(s, "dm_document", "job signed document");
        save(s, d);
        // Verification fails before any signature exists.
        assertFalse(DmclApiNativeAdapter.exec("verifyesignature," + s + "," + d));
        // With a wrong password, addesignature returns null.
        assertNull(DmclApiNativeAdapter.get("addesignature," + s + "," + d + ",dmadmin,wrong,approved,,,,,,,"));
        // With the right password, addesignature returns the id of an audit entry whose event is
        // dm_addesignature and whose audited object is this document.
        String audit = DmclApiNativeAdapter.get("addesignature," + s + "," + d + ",dmadmin,dmadmin,approved,,,,,,,");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), audit);
        assertEquals("dm_addesignature", DmclApiNativeAdapter.get("get," + s + "," + audit + ",event_name"));
        assertEquals(d, DmclApiNativeAdapter.get("get," + s + "," + audit + ",audited_obj_id"));
        exec("verifyesignature," + s + "," + d);
        // Changing the title and saving after signing makes verification fail.
        assertTrue(DmclApiNativeAdapter.set("set," + s + "," + d + ",title", "changed after signing"));
        save(s, d);
        assertFalse(DmclApiNativeAdapter.exec("verifyesignature," + s + "," + d));
    }

    @Test
    public void aDigitalSignatureAndAnArchiveRequestAreRecordedForTheirUsers() throws Exception {
        String s = connect();
        String d = create(s, "dm_document", "job archived document");
        save(s, d);
        // adddigsignature returns an audit entry id, and that entry's string_1 holds the text
        // passed last, "reviewed".
        String audit = DmclApiNativeAdapter.get("adddigsignature," + s + "," + d + ",dmadmin,reviewed");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), audit);
        assertEquals("dm_adddigsignature", DmclApiNativeAdapter.get("get," + s + "," + audit + ",event_name"));
        assertEquals("reviewed", DmclApiNativeAdapter.get("get," + s + "," + audit + ",string_1"));

        // archive takes a qualification in place of an id. It returns a request item named after
        // the operator, with event dm_archive.
        String request = DmclApiNativeAdapter.get("archive," + s + ",object_name = 'job archived document',job_operator,2,F,");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), request);
        assertEquals("job_operator", DmclApiNativeAdapter.get("get," + s + "," + request + ",name"));
        assertEquals("dm_archive", DmclApiNativeAdapter.get("get," + s + "," + request + ",event"));
    }

    @Test
    public void anAliasResolvesThroughTheAliasSetThatHoldsIt() throws Exception {
        String s = connect();
        String set = create(s, "dm_alias_set", "job_aliases");
        assertTrue(DmclApiNativeAdapter.set("append," + s + "," + set + ",alias_name", "approver"));
        assertTrue(DmclApiNativeAdapter.set("append," + s + "," + set + ",alias_value", "dmadmin"));
        save(s, set);
        // With no alias set id, the alias must name its set as %set.alias; given the set's id,
        // %alias alone resolves.
        assertEquals("dmadmin", DmclApiNativeAdapter.get("resolvealias," + s + ",,%job_aliases.approver"));
        assertEquals("dmadmin", DmclApiNativeAdapter.get("resolvealias," + s + "," + set + ",%approver"));
        // An alias that the set does not hold resolves to null.
        assertNull(DmclApiNativeAdapter.get("resolvealias," + s + "," + set + ",%nobody"));
    }

    @Test
    public void theServerReinitializesAndPublishesTheDataDictionaryOfTypesItHolds() throws Exception {
        String s = connect();
        // reinit, flush and a publish_dd on an existing attribute must all succeed.
        exec("reinit," + s + ",,F");
        exec("flush," + s + ",aclcache,,F,F");
        exec("publish_dd," + s + ",dm_document,title,F");
        // publish_dd fails for an attribute that the type does not have.
        assertFalse(DmclApiNativeAdapter.exec("publish_dd," + s + ",dm_document,no_such_attribute,F"));
    }

    @Test
    public void aUserChangesTheirPasswordAndSignsInWithTheNewOne() throws Exception {
        String s = connect();
        // The create helper is not used here, because a dm_user is named by user_name rather than
        // object_name.
        String u = DmclApiNativeAdapter.get("create," + s + ",dm_user");
        assertTrue(DmclApiNativeAdapter.set("set," + s + "," + u + ",user_name", "job_user"));
        assertTrue(DmclApiNativeAdapter.set("set," + s + "," + u + ",user_password", "old secret"));
        save(s, u);
        String t = DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",job_user,old secret");
        assertNotNull(DmclApiNativeAdapter.get("getmessage,a,3"), t);
        // changepassword fails when the old password given is wrong.
        assertFalse(DmclApiNativeAdapter.exec("changepassword," + t + ",wrong,new secret"));
        exec("changepassword," + t + ",old secret,new secret");
        // After the change, the old password no longer connects and the new one does.
        assertNull(DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",job_user,old secret"));
        assertNotNull(DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",job_user,new secret"));
    }

    @Test
    public void aLoginTicketAndAnApplicationTokenSignTheUserIn() throws Exception {
        String s = connect();
        String ticket = DmclApiNativeAdapter.get("getlogin," + s + ",dmadmin,,60,T,");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), ticket);
        // dumploginticket is called with "a" as its session, and its dump must name the ticket's
        // user.
        String dump = DmclApiNativeAdapter.get("dumploginticket,a," + ticket);
        assertTrue(dump, dump.contains("dmadmin"));
        // The ticket connects once; a second connect with the same ticket fails.
        assertNotNull(DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",dmadmin," + ticket));
        assertNull(DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",dmadmin," + ticket));
        // The application token is tried for one connect only.
        String token = DmclApiNativeAdapter.get("gettoken," + s + ",dmadmin,docbase,60,job,F");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), token);
        assertNotNull(DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",dmadmin," + token));
    }

    @Test
    public void killEndsTheServerSessionItNames() throws Exception {
        String s = connect();
        String t = connect();
        // Session s kills session t; killing t again fails, because t has already ended.
        exec("kill," + s + "," + t + ",");
        assertFalse(DmclApiNativeAdapter.exec("kill," + s + "," + t + ","));
    }

    /**
     * Checks the object out, then checks it in with the given version labels, and returns the id
     * of the new version.
     */
    private static String checkin(String s, String id, String labels) {
        exec("checkout," + s + "," + id);
        String version = DmclApiNativeAdapter.get("checkin," + s + "," + id + "," + labels + ",F");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), version);
        return version;
    }

    @Test
    public void pruneDropsTheOlderVersionsKeepingLabelledOnesWhenAsked() throws Exception {
        String s = connect();
        String first = create(s, "dm_document", "job versioned document");
        save(s, first);
        // This builds three versions: first, then reviewed from first, then current from reviewed.
        String reviewed = checkin(s, first, "");
        String current = checkin(s, reviewed, "");
        // The label is saved on the middle version so that prune with T has a labelled version to
        // keep.
        exec("mark," + s + "," + reviewed + ",reviewed");
        save(s, reviewed);
        // "(all)" counts every version, not only the current one.
        String versions = "select count(*) as n from dm_document (all) where object_name = 'job versioned document'";
        // prune with T removes first but keeps the labelled reviewed version, which leaves current
        // and reviewed: 2.
        exec("prune," + s + "," + current + ",T");
        String q = DmclApiNativeAdapter.get("readquery," + s + "," + versions);
        assertTrue(DmclApiNativeAdapter.exec("next," + s + "," + q));
        assertEquals("2", DmclApiNativeAdapter.get("get," + s + "," + q + ",n"));
        exec("close," + s + "," + q);
        // prune with F also removes reviewed, which leaves current alone: 1.
        exec("prune," + s + "," + current + ",F");
        q = DmclApiNativeAdapter.get("readquery," + s + "," + versions);
        assertTrue(DmclApiNativeAdapter.exec("next," + s + "," + q));
        assertEquals("1", DmclApiNativeAdapter.get("get," + s + "," + q + ",n"));
    }
}
