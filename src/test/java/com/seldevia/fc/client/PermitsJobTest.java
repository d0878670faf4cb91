/*
 * Checks how users, groups and ACLs decide what each user may do with an object, and how audit
 * registrations, audit entries and sign-offs are recorded, against the servers started by
 * StandinServers. startServers opens one dmadmin session kept in a static field and creates the
 * users and nested groups that most tests name, so the tests rely on that setup and share what it
 * created. A test that needs another user's view opens a second session through
 * SessionJobTest.newSession, with that user's name as the password. The private document helper
 * builds the ACL-guarded documents that the permit tests read.
 */
package com.seldevia.fc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * Users and groups given permits on an ACL and on a document by its ACL, an ACL's group entries marked and
 * its copy in the domain of the user who made it, a dynamic group counted once the session adds it, a
 * group's users read again, events registered for auditing, audit entries verified, an object signed off and given the
 * default ACL of its folder or of its owner.
 */
public class PermitsJobTest {
    /**
     * Opened once for the class and closed in disconnect; every object made through it is created
     * as dmadmin.
     */
    private static IDfSession session;

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        session = SessionJobTest.newSession("dmadmin", "dmadmin");
        // Each password equals the user name, which is what later sessions of these users log in
        // with; all three get the OS domain corp, which the first test reads back.
        for (String name : new String[] {"permit_alice", "permit_bob", "permit_carol"}) {
            IDfUser user = (IDfUser) session.newObject("dm_user");
            user.setUserName(name);
            user.setUserOSName(name, "corp");
            user.setDescription("user " + name);
            user.setUserPassword(name);
            user.save();
        }
        IDfGroup inner = (IDfGroup) session.newObject("dm_group");
        inner.setGroupName("permit_inner");
        inner.addUser("permit_bob");
        inner.save();
        // permit_outer holds permit_alice directly and permit_bob only through permit_inner, so
        // whatever is granted to either group reaches permit_bob by nesting.
        IDfGroup outer = (IDfGroup) session.newObject("dm_group");
        outer.setGroupName("permit_outer");
        outer.addUser("permit_alice");
        outer.addGroup("permit_inner");
        outer.save();
    }

    @AfterClass
    public static void disconnect() throws Exception {
        session.disconnect();
    }

    @Test
    public void anAclAnswersEachUsersPermitsAndAuditedEventsAndSignOffsAreKept() throws Exception {
        assertEquals("corp", session.getUser("permit_alice").getUserOSDomain());
        IDfGroup outer = session.getGroup("permit_outer");
        // The nested group is flattened: permit_bob, from permit_inner, follows the direct member
        // permit_alice in the tab-separated list.
        assertEquals("permit_alice\tpermit_bob", outer.getString("_all_users_names"));
        // The change goes through a separate session, so outer, read earlier, is stale until it is
        // fetched again.
        IDfGroup inner = SessionJobTest.newSession("dmadmin", "dmadmin").getGroup("permit_inner");
        inner.addUser("dmadmin");
        inner.save();
        // Without this fetch outer would keep the two-name list it was read with.
        outer.fetch(null);
        assertEquals("permit_alice\tpermit_bob\tdmadmin", outer.getString("_all_users_names"));
        IDfACL acl = (IDfACL) session.newObject("dm_acl");
        acl.setObjectName("permits_acl");
        acl.grant("dm_world", 2, null);
        acl.grant("permit_alice", 3, null);
        acl.grant("permit_inner", 6, "change_owner");
        acl.save();
        // Read back by id, so the permits come from the saved ACL and not from the object the
        // grants were made on.
        IDfACL fetched = (IDfACL) session.getObject(acl.getObjectId());
        // permit_alice gets her own entry's 3, and only the two extended permits that an entry
        // granted with null shows.
        assertEquals(3, fetched.getPermit("permit_alice"));
        assertEquals("execute_proc,change_location", fetched.getXPermitNames("permit_alice"));
        // permit_bob has no entry of his own; through permit_inner he gets its 6, and its
        // change_owner is added after the two extended permits.
        assertEquals(6, fetched.getPermit("permit_bob"));
        assertEquals("execute_proc,change_location,change_owner", fetched.getXPermitNames("permit_bob"));
        // A null accessor is expected to answer 7, higher than any entry granted above.
        assertEquals(7, fetched.getPermit(null));

        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("permits_audited");
        document.save();
        IDfAuditTrailManager audit = session.getAuditTrailManager();
        // The two registration calls must have the same effect: after them isEventAudited is true
        // for both events, and after unregistering each it is false for both.
        audit.registerEvent(document.getObjectId(), "dm_save");
        audit.registerEventForObject(document.getObjectId(), "dm_checkin", false, 0, null, null);
        assertTrue(audit.isEventAudited(document.getObjectId(), "dm_save") && audit.isEventAudited(document.getObjectId(), "dm_checkin"));
        audit.unregisterEvent(document.getObjectId(), "dm_save");
        audit.unregisterEvent(document.getObjectId(), "dm_checkin");
        assertFalse(audit.isEventAudited(document.getObjectId(), "dm_save") || audit.isEventAudited(document.getObjectId(), "dm_checkin"));

        // The entry carries one string and the document's id three times; verifyAudit on the
        // stored entry must accept it as written.
        IDfId entry = audit.createAudit(document.getObjectId(), "permits_review", new String[] {"seen"}, new IDfId[] {
            document.getObjectId(), document.getObjectId(), document.getObjectId()});
        assertTrue(((IDfAuditTrail) session.getObject(entry)).verifyAudit());
        // permit_bob signs with his own password; the sign-off is then found as a dm_audittrail
        // row whose user_name is the signer and whose string_1 holds the reason.
        document.signoff("permit_bob", "permit_bob", "approved");
        IDfCollection signoffs = new DfQuery("select user_name, string_1 from dm_audittrail where event_name='dm_signoff' and audited_obj_id='"
            + document.getObjectId() + "'").execute(session, IDfQuery.DF_READ_QUERY);
        assertTrue(signoffs.next());
        assertEquals("permit_bob approved", signoffs.getString("user_name") + " " + signoffs.getString("string_1"));
        signoffs.close();
    }

    @Test
    public void anAclMarksItsGroupEntriesAndItsCopyIsInTheDomainOfTheUserWhoMadeIt() throws Exception {
        // The ACL is created in permit_carol's session, while the copy below is saved by dmadmin.
        IDfACL acl = (IDfACL) SessionJobTest.newSession("permit_carol", "permit_carol").newObject("dm_acl");
        acl.setObjectName("permits_copied");
        acl.grant("permit_carol", 6, null);
        acl.grant("permit_outer", 3, null);
        acl.save();
        IDfACL fetched = (IDfACL) SessionJobTest.newSession("dmadmin", "dmadmin").getObject(acl.getObjectId());
        // saveAsNew stores a second ACL and returns its id; getACL finds it under dmadmin with the
        // same name, so the copy took the domain of the session that saved it.
        IDfId copyId = fetched.saveAsNew();
        IDfACL copy = session.getACL("dmadmin", "permits_copied");
        assertEquals(copyId, copy.getObjectId());
        assertEquals("dmadmin", copy.getDomain());
        // Both ACLs must list the entries in grant order, with isGroup true only for the group
        // permit_outer.
        for (IDfACL read : new IDfACL[] {fetched, copy}) {
            assertEquals("permit_carol 6 false, permit_outer 3 true", read.getAccessorName(0) + " " + read.getAccessorPermit(0) + " "
                + read.isGroup(0) + ", " + read.getAccessorName(1) + " " + read.getAccessorPermit(1) + " " + read.isGroup(1));
        }
    }

    @Test
    public void aDocumentGrantsEachUserWhatTheEntriesOfItsAclGrant() throws Exception {
        // The helper's ACL gives dm_world 1, dm_owner 7 and permit_bob 6, and here adds
        // permit_outer 4 with delete_object; the document is owned by permit_alice.
        IDfSysObject document = document("permits_by_acl", "permit_outer", 4, "delete_object");
        // permit_alice matches dm_owner (7) and permit_outer (4), and the higher value, 7, is
        // expected.
        assertEquals(7, document.getPermitEx("permit_alice"));
        // permit_bob matches his own 6 and, through permit_inner, permit_outer's 4; 6 is expected,
        // and his extended permits take in delete_object from the group entry.
        assertEquals(6, document.getPermitEx("permit_bob"));
        assertEquals("execute_proc,change_location,delete_object", document.getXPermitNames("permit_bob"));
        // permit_carol is in no group the ACL names, so only dm_world's 1 applies.
        assertEquals(1, document.getPermitEx("permit_carol"));
        // Without an accessor, the document answers for the dmadmin session with 7 and the full
        // list of extended permits.
        assertEquals(7, document.getPermit());
        assertEquals("execute_proc,change_location,change_state,change_permit,change_owner,delete_object,change_folder_links",
            document.getXPermitNames(null));
        // permit_bob's 6 must let his own session add a rendition, taken from an empty temporary
        // file; the test only requires that the call does not throw.
        IDfSysObject bobs = (IDfSysObject) SessionJobTest.newSession("permit_bob", "permit_bob").getObject(document.getObjectId());
        bobs.addRenditionEx2(File.createTempFile("permits", ".xml").getPath(), "xml", 0, null, null, true, false, false);
    }

    @Test
    public void aDynamicGroupCountsOnlyWhileTheSessionHasIt() throws Exception {
        IDfGroup dynamic = (IDfGroup) session.newObject("dm_group");
        dynamic.setGroupName("permit_dynamic");
        dynamic.setDynamic(true);
        dynamic.addUser("permit_carol");
        dynamic.save();
        IDfSession carols = SessionJobTest.newSession("permit_carol", "permit_carol");
        // The document is read again through permit_carol's session, so that getPermit answers for
        // her.
        IDfSysObject document = (IDfSysObject) carols.getObject(document("permits_dynamic", "permit_dynamic", 6, null).getObjectId());
        IDfACL acl = carols.getACL(document.getACLDomain(), document.getACLName());
        // Before addDynamicGroup only dm_world's 1 applies, through the document and through its
        // ACL alike.
        assertEquals(1, document.getPermit());
        assertEquals(1, acl.getPermit(""));
        // Adding the group makes its entry's 6 count at once for the objects already read, with no
        // fetch.
        carols.addDynamicGroup("permit_dynamic");
        assertEquals(6, document.getPermit());
        assertEquals(6, acl.getPermit(""));
        carols.removeDynamicGroup("permit_dynamic");
        assertEquals(1, acl.getPermit(""));
    }

    @Test
    public void aSaveNeedsWriteAndADestroyDeleteOfTheCaller() throws Exception {
        // Here permit_carol's entry is 4, too little to save, while permit_bob keeps the helper's
        // 6 and permit_alice owns the document.
        IDfId id = document("permits_changed", "permit_carol", 4, null).getObjectId();
        IDfSysObject carols = (IDfSysObject) SessionJobTest.newSession("permit_carol", "permit_carol").getObject(id);
        carols.setTitle("by carol");
        try {
            // Each refusal is told apart by message id: a save without write access and a destroy
            // without delete access give different ids.
            carols.save();
            fail();
        } catch (DfException expected) {
            assertEquals("DM_SYSOBJECT_E_NO_WRITE_ACCESS", expected.getMessageId());
        }
        try {
            carols.destroyAllVersions();
            fail();
        } catch (DfException expected) {
            assertEquals("DM_SYSOBJECT_E_NO_DELETE_ACCESS", expected.getMessageId());
        }
        IDfSysObject bobs = (IDfSysObject) SessionJobTest.newSession("permit_bob", "permit_bob").getObject(id);
        bobs.setTitle("by bob");
        // permit_bob's 6 is enough to save but not to destroy; only the owner, through dm_owner's
        // 7, may destroy.
        bobs.save();
        try {
            bobs.destroy();
            fail();
        } catch (DfException expected) {
            assertEquals("DM_SYSOBJECT_E_NO_DELETE_ACCESS", expected.getMessageId());
        }
        SessionJobTest.newSession("permit_alice", "permit_alice").getObject(id).destroy();
    }

    @Test
    public void useAclGivesTheObjectTheAclOfItsFolderOrOfItsOwnerAndRefusesAnotherKind() throws Exception {
        // All three ACLs grant dm_world 7, so the documents below stay usable whichever ACL they
        // end up with.
        for (String name : new String[] {"permits_folder", "permits_owner", "permits_other"}) {
            IDfACL acl = (IDfACL) session.newObject("dm_acl");
            acl.setObjectName(name);
            acl.grant("dm_world", 7, null);
            acl.save();
        }
        IDfUser owner = (IDfUser) session.newObject("dm_user");
        owner.setUserName("permit_dave");
        owner.setUserOSName("permit_dave", "corp");
        // The user's default ACL is given by name and domain; useACL("user") on a document owned
        // by permit_dave must pick it.
        owner.setString("acl_name", "permits_owner");
        owner.setString("acl_domain", "dmadmin");
        owner.save();
        IDfFolder folder = (IDfFolder) session.newObject("dm_folder");
        folder.setObjectName("permits_folder");
        folder.link("/dmadmin");
        folder.setACLName("permits_folder");
        folder.setACLDomain("dmadmin");
        folder.save();
        try {
            // An unknown kind is refused with DM_API_E_BADARG and leaves the folder's ACL name
            // unchanged.
            folder.useACL("bogus");
            fail();
        } catch (DfException expected) {
            assertEquals("DM_API_E_BADARG permits_folder", expected.getMessageId() + " " + folder.getACLName());
        }
        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        for (String kind : new String[] {"folder", "user"}) {
            IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
            document.setObjectName("permits_use_" + kind);
            // Each document sits in the folder, is owned by permit_dave and starts with
            // permits_other, so its ACL after useACL shows the source: folder gives
            // permits_folder, user gives permits_owner.
            document.link(folder.getObjectId().getId());
            document.setOwnerName("permit_dave");
            document.setACLName("permits_other");
            document.setACLDomain("dmadmin");
            document.save();
            document.useACL(kind);
            // The read through the other session relies on this save, which shows the chosen ACL
            // was stored and not only set on the local object.
            document.save();
            assertEquals("permits_" + (kind.equals("folder") ? "folder" : "owner"), document.getACLName());
            assertEquals(document.getACLName(), ((IDfSysObject) other.getObject(document.getObjectId())).getACLName());
        }
        other.disconnect();
    }

    /** A document of permit_alice with an ACL of dmadmin: dm_world NONE, dm_owner DELETE, permit_bob WRITE and the entry given. */
    private static IDfSysObject document(String name, String accessor, int permit, String extendedPermit) throws DfException {
        // Each call creates a new ACL in dmadmin's session, named like the document; accessor and
        // permit add a fourth entry after the three fixed ones.
        IDfACL acl = (IDfACL) session.newObject("dm_acl");
        acl.setObjectName(name);
        acl.grant("dm_world", 1, null);
        acl.grant("dm_owner", 7, null);
        acl.grant("permit_bob", 6, null);
        acl.grant(accessor, permit, extendedPermit);
        acl.save();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.setOwnerName("permit_alice");
        document.setACL(acl);
        document.setContentType("text");
        document.setContent(new ByteArrayOutputStream());
        document.save();
        return document;
    }

    @Test
    public void aSignOffWithAWrongPasswordIsRefusedAndAChangedAuditEntryNoLongerVerifies() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("permits_refused");
        document.save();
        try {
            // The password is checked at sign-off: a wrong one is refused with
            // DM_SIGNOFF_E_AUTHENTICATION_FAILED.
            document.signoff("permit_alice", "wrong", "approved");
            fail();
        } catch (DfException expected) {
            assertEquals("DM_SIGNOFF_E_AUTHENTICATION_FAILED", expected.getMessageId());
        }
        IDfAuditTrail entry = (IDfAuditTrail) session.getObject(session.getAuditTrailManager().createAudit(
            document.getObjectId(), "permits_review", new String[] {"seen"}, null));
        // Changing string_1 and saving makes verifyAudit fail on the entry read again, so the
        // check notices a change to a saved attribute.
        entry.setString("string_1", "forged");
        entry.save();
        assertFalse(((IDfAuditTrail) session.getObject(entry.getObjectId())).verifyAudit());
    }

    @Test
    public void anEventRegisteredForTheObjectItsTypeOrTheDocbaseIsAuditedUntilUnregistered() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("permits_events");
        // This first save comes before any registration and leaves no audit row.
        document.save();
        IDfAuditTrailManager audit = session.getAuditTrailManager();
        // Only the two saves made while dm_save is registered are recorded; the save after
        // unregisterEvent is not.
        audit.registerEvent(document.getObjectId(), "dm_save");
        document.save();
        document.save();
        audit.unregisterEvent(document.getObjectId(), "dm_save");
        document.save();
        // Three scopes: dm_checkin for this object, dm_checkout for every dm_document, and
        // dm_destroy for the whole docbase through DF_NULLID.
        audit.registerEvent(document.getObjectId(), "dm_checkin");
        audit.registerEventForType("dm_document", "dm_checkout", false, null, null, null, false, 0, null, null);
        audit.registerEvent(DfId.DF_NULLID, "dm_destroy");
        document.checkoutEx(null, null, null);
        // checkin returns the id of the new version, which is then destroyed; its entries share
        // the original's chronicle, so the query below finds them.
        session.getObject(document.checkin(false, null)).destroy();
        // The type-wide and docbase-wide registrations are removed so that they do not reach
        // objects saved later by other tests on the same servers.
        audit.unregisterEventForType("dm_document", "dm_checkout", null, null, null);
        audit.unregisterEvent(DfId.DF_NULLID, "dm_destroy");
        IDfCollection entries = new DfQuery("select event_name from dm_audittrail where chronicle_id='" + document.getObjectId()
            + "'").execute(session, IDfQuery.DF_READ_QUERY);
        String events = "";
        while (entries.next()) {
            events += entries.getString("event_name") + " ";
        }
        entries.close();
        // A space follows each event name, hence the trailing space; the expected order is the
        // order in which the rows come back.
        assertEquals("dm_save dm_save dm_checkout dm_checkin dm_destroy ", events);
    }
}
