/*
 * Tests persistent objects of several types, documents, folders, users, groups, locations, ACLs
 * and relations, through one admin session opened once for the class. Each test creates an object
 * by type name, changes it, saves it and reads it back, sometimes through a newly opened session.
 * Refusals are checked by message id through assertMessage, and the Call interface lets each
 * failing call be passed as a lambda. The aspect tests also check that attach and detach callbacks
 * run once each and that their changes reach the object the caller holds.
 */
package com.seldevia.fc.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * Persistent objects of each type created, fetched, changed, saved and destroyed through a session.
 */
public class PersistentObjectJobTest {
    /**
     * Opened once in startServers and closed once in disconnect; every test works through it.
     */
    private static IDfSession session;

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        session = SessionJobTest.newSession("dmadmin", "dmadmin");
    }

    @AfterClass
    public static void disconnect() throws Exception {
        session.disconnect();
    }

    @Test
    public void aDocumentIsChangedSavedAndDestroyedAndThenCannotBeFetched() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("draft");
        document.save();
        IDfId id = document.getObjectId();
        // A second object for the same id; the change below goes through this one, not document.
        IDfSysObject fetched = (IDfSysObject) session.getObject(id);
        fetched.setTitle("final");
        fetched.save();
        // A new fetch returns the title saved through the other object.
        assertEquals("final", ((IDfSysObject) session.getObject(id)).getTitle());
        fetched.destroy();
        try {
            session.getObject(id);
            fail();
        } catch (DfException expected) {
        }
        try {
            // Saving the destroyed object fails with the not-found exception, not a plain
            // DfException.
            fetched.save();
            fail();
        } catch (DfIdNotFoundException expected) {
        }
    }

    @Test
    public void aFolderIsFoundByItsPathAndADocumentLinkedIntoIt() throws Exception {
        IDfFolder folder = (IDfFolder) session.newObject("dm_folder");
        folder.setObjectName("projects");
        // Linked before the save, so the folder is stored under /dmadmin and its path becomes
        // /dmadmin/projects.
        folder.link("/dmadmin");
        folder.save();
        IDfFolder found = session.getFolderByPath("/dmadmin/projects");
        assertEquals(folder.getObjectId().getId(), found.getObjectId().getId());
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("plan");
        document.link("/dmadmin/projects");
        document.save();
        IDfSysObject fetched = (IDfSysObject) session.getObject(document.getObjectId());
        // Folder index 0 is the only folder the document is linked into.
        assertEquals(folder.getObjectId().getId(), fetched.getFolderId(0).getId());
        // An object's path is its folder's path followed by its object_name.
        assertEquals(document.getObjectId().getId(), session.getObjectByPath("/dmadmin/projects/plan").getObjectId().getId());
    }

    @Test
    public void aUserIsSavedAndFoundByName() throws Exception {
        IDfUser user = (IDfUser) session.newObject("dm_user");
        user.setUserName("jsmith");
        user.save();
        // The user is found by the name set before the save.
        assertEquals(user.getObjectId().getId(), session.getUser("jsmith").getObjectId().getId());
    }

    @Test
    public void repeatingAndTypedValuesSurviveASave() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        // Traced: append b gives [b]; insert a at 0 gives [a, b]; append c gives [a, b, c];
        // removing index 1 leaves [a, c].
        document.appendString("keywords", "b");
        document.insertString("keywords", 0, "a");
        document.appendString("keywords", "c");
        document.remove("keywords", 1);
        // The second argument is the pattern that the first string is parsed with.
        IDfTime time = new DfTime("2020-05-06 07:08:09", "yyyy-mm-dd hh:mi:ss");
        document.setTime("r_lock_date", time);
        document.setBoolean("a_is_hidden", true);
        document.setId("i_antecedent_id", new DfId("0900000180000001"));
        document.save();
        IDfPersistentObject fetched = session.getObject(document.getObjectId());
        assertEquals(2, fetched.getValueCount("keywords"));
        assertEquals("a", fetched.getRepeatingString("keywords", 0));
        assertEquals("c", fetched.getRepeatingString("keywords", 1));
        assertEquals("a,c", fetched.getAllRepeatingStrings("keywords", ","));
        // Times are compared through their Date values.
        assertEquals(time.getDate(), fetched.getTime("r_lock_date").getDate());
        assertTrue(fetched.getBoolean("a_is_hidden"));
        assertEquals("0900000180000001", fetched.getId("i_antecedent_id").getId());
        fetched.remove("keywords", 0);
        // Removing index 0 of [a, c] leaves only c for the save.
        fetched.save();
        assertEquals("c", session.getObject(document.getObjectId()).getAllRepeatingStrings("keywords", ","));
    }

    @Test
    public void aLocationToBeValidatedIsSavedWithNoValidationOff() throws Exception {
        IDfLocation location = (IDfLocation) session.newObject("dm_location");
        location.setObjectName("shared_files");
        location.setFileSystemPath("/data/shared");
        // A new location reports that it is to be validated before anything is set.
        assertTrue(location.isValidate());
        location.setValidate(true);
        location.save();
        IDfLocation fetched = (IDfLocation) session.getObject(location.getObjectId());
        // Stored as the opposite flag: validate true is kept as no_validation false.
        assertFalse(fetched.getBoolean("no_validation"));
        assertTrue(fetched.isValidate());
    }

    @Test
    public void aGroupIsSavedWithItsMemberAndFoundByName() throws Exception {
        IDfGroup group = (IDfGroup) session.newObject("dm_group");
        group.setGroupName("staff");
        // The member is given by user name.
        group.addUser("dmadmin");
        group.save();
        IDfGroup found = session.getGroup("staff");
        assertEquals(group.getObjectId().getId(), found.getObjectId().getId());
        assertTrue(found.isUserInGroup("dmadmin"));
    }

    @Test
    public void aChildRelativeIsFoundFromItsParent() throws Exception {
        IDfSysObject parent = (IDfSysObject) session.newObject("dm_document");
        parent.save();
        IDfSysObject child = (IDfSysObject) session.newObject("dm_document");
        child.save();
        // No save follows; the relation can be read back at once.
        parent.addChildRelative("dm_annotation", child.getObjectId(), null, false, "note");
        IDfCollection children = parent.getChildRelatives("dm_annotation");
        assertTrue(children.next());
        // The child's id comes back in the child_id column.
        assertEquals(child.getObjectId().getId(), children.getId("child_id").getId());
        // Only the one relation exists for this parent and relation type.
        assertFalse(children.next());
        children.close();
    }

    @Test
    public void unknownAttributeAndTypeNamesAreRefused() throws Exception {
        IDfPersistentObject document = session.newObject("dm_document");
        // Unknown attribute names are refused both when read and when set.
        assertMessage("DM_API_E_BADATTRNAME", () -> document.getString("no_such_attr"));
        assertMessage("DM_API_E_BADATTRNAME", () -> document.setString("no_such_attr", "v"));
        try {
            // An unknown type name is refused with the not-found exception.
            session.newObject("no_such_type");
            fail();
        } catch (DfNameNotFoundException expected) {
        }
    }

    @Test
    public void valueIndexesOutsideTheValuesAreRefusedExceptWhereTheyAppendOrAreIgnored() throws Exception {
        IDfPersistentObject document = session.newObject("dm_document");
        // A repeating attribute with no values reads as null.
        assertNull(document.getString("keywords"));
        // Index 0 of an empty list is accepted and becomes the first value.
        document.setRepeatingString("keywords", 0, "a");
        assertMessage("DM_API_E_BADATTRINDX", () -> document.getRepeatingString("keywords", 1));
        // With one value, index 2 would leave a gap, so it is refused.
        assertMessage("DM_API_E_BADATTRINDX", () -> document.setRepeatingString("keywords", 2, "x"));
        // object_name is single-valued, so appending to it is refused.
        assertMessage("DM_API_E_BADATTRINDX", () -> document.appendString("object_name", "x"));
        assertMessage("DM_API_E_BADATTRINDX", () -> document.getRepeatingString("object_name", 1));
        // An insert index past the end appends: with one value, index 9 puts b after a.
        document.insertString("keywords", 9, "b");
        // A remove index past the end is ignored and the values are unchanged.
        document.remove("keywords", 7);
        assertEquals("a,b", document.getAllRepeatingStrings("keywords", ","));
    }

    @Test
    public void linkingToAMissingFolderTwiceOrUnlinkingWhatIsNotLinkedFails() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        try {
            // A folder path that does not exist is refused with the not-found exception.
            document.link("/dmadmin/missing");
            fail();
        } catch (DfNameNotFoundException expected) {
        }
        document.link("/dmadmin");
        // Linking into the same folder a second time is refused.
        assertMessage("DM_SYSOBJECT_E_ALREADY_LINKED", () -> document.link("/dmadmin"));
        document.unlink("/dmadmin");
        assertMessage("DM_SYSOBJECT_E_NOT_LINKED", () -> document.unlink("/dmadmin"));
        // After the unlink the document is in no folder.
        assertEquals(0, document.getFolderIdCount());
    }

    @Test
    public void aDocumentWithAspectsForADocumentAndForAnyTypeIsReadBackInANewSessionAndDetached() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("noted");
        ((IDfAspects) document).attachAspect("document_note", null);
        ((IDfAspects) document).attachAspect("any_note", null);
        document.save();
        IDfPersistentObject fetched = SessionJobTest.newSession("dmadmin", "dmadmin").getObject(document.getObjectId());
        // Both aspect names are stored in the order they were attached.
        assertEquals("document_note,any_note", fetched.getAllRepeatingStrings("r_aspect_name", ","));
        ((IDfAspects) fetched).detachAspect("document_note", null);
        ((IDfAspects) fetched).detachAspect("any_note", null);
        fetched.save();
        assertEquals(0, SessionJobTest.newSession("dmadmin", "dmadmin").getObject(document.getObjectId()).getValueCount("r_aspect_name"));
        // document_note cannot be attached to a folder.
        assertMessage("DFC_BOF_INCOMPATIBLE_ASPECT", () -> ((IDfAspects) session.newObject("dm_folder")).attachAspect("document_note", null));
    }

    @Test
    public void anAclIsCopiedWithItsEntriesAndAspectCallbacksAndClassesReachTheObjectCallersHoldWhichKeepsItsHashCode() throws Exception {
        IDfACL acl = (IDfACL) session.newObject("dm_acl");
        // Two entries, dm_world with permit 3 and dmadmin with permit 6, in that order.
        acl.grant("dm_world", 3, null);
        acl.grant("dmadmin", 6, null);
        acl.save();
        // saveAsNew returns the id of the copy, which is fetched fresh.
        IDfACL copy = (IDfACL) session.getObject(acl.saveAsNew());
        assertEquals(2, copy.getAccessorCount());
        // Entries keep their order: index 1 is the second one granted.
        assertEquals("dmadmin", copy.getAccessorName(1));
        assertEquals(6, copy.getAccessorPermit(1));

        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.save();
        // runs[0] counts attach callbacks and runs[1] counts detach callbacks.
        int[] runs = new int[2];
        // A hash set holding the document; finding the callback's object and later the document in
        // it shows both equality and hashCode hold across the attach.
        Set<IDfSysObject> held = new HashSet<>(Set.of(document));
        ((IDfAspects) document).attachAspect("document_note", object -> {
            runs[0]++;
            assertTrue(object instanceof IDfPredicate);
            assertTrue(held.contains(object));
            object.setString("title", "attached");
        });
        // The callback has already run once by the time attachAspect returns.
        assertEquals(1, runs[0]);
        assertTrue(held.contains(document));
        // Saves the title the callback set on the object held here.
        document.save();
        ((IDfAspects) document).detachAspect("document_note", object -> {
            runs[1]++;
            object.setString("subject", "detached");
        });
        assertEquals(1, runs[1]);
        document.save();
        IDfSysObject fetched = (IDfSysObject) SessionJobTest.newSession("dmadmin", "dmadmin").getObject(document.getObjectId());
        assertEquals("attached", fetched.getTitle());
        assertEquals("detached", fetched.getString("subject"));
        // Both callbacks' changes are stored and no aspect name remains.
        assertEquals(0, fetched.getValueCount("r_aspect_name"));
        assertArrayEquals(new int[] { 1, 1 }, runs);
        IDfPersistentObject other = session.newObject("dm_document");
        // Attaching without a callback returns an IDfPredicate that equals the object the caller
        // holds.
        IDfPersistentObject attached = ((IPersistentObjectInternal) other).attachAspect("document_note");
        assertTrue(attached instanceof IDfPredicate);
        assertEquals(other, attached);
    }

    /**
     * Lets lambdas that throw the checked DfException be passed to assertMessage.
     */
    interface Call {
        void run() throws DfException;
    }

    /**
     * Fails with the expected id as its message if the call does not throw; exceptions other than
     * DfException propagate.
     */
    private static void assertMessage(String messageId, Call call) {
        try {
            call.run();
            fail(messageId);
        } catch (DfException expected) {
            assertEquals(messageId, expected.getMessageId());
        }
    }
}
