/*
 * Tests object and version behaviour through the servers StandinServers starts, with one admin
 * session shared by the whole class. Most tests save through one session and check the result
 * through a newly opened one, so the check reads what the server kept rather than the object
 * already in hand. Refusals are checked by the message id the caught DfException carries. Tests
 * that need more than one actor open and disconnect their own extra sessions.
 */
package com.seldevia.fc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * Objects, versions, transactions and refusals as a caller meets them through a session: the server's
 * message ids, repeating values, the values the server keeps, checkin, an aborted transaction and
 * data-dictionary validation.
 */
public class ObjectsJobTest {
    /**
     * Opened once in startServers and closed once in disconnect; every test creates its objects
     * through it.
     */
    private static IDfSession session;

    @BeforeClass
    public static void startServers() throws Exception {
        // The servers must be up before the session below can connect.
        StandinServers.start();
        session = SessionJobTest.newSession("dmadmin", "dmadmin");
    }

    @AfterClass
    public static void disconnect() throws Exception {
        session.disconnect();
    }

    @Test
    public void refusalsReachTheCallerWithTheServersMessageId() throws Exception {
        try {
            // A wrong password must be refused before any session exists.
            SessionJobTest.newSession("dmadmin", "wrong");
            fail();
        } catch (DfAuthenticationException expected) {
            assertEquals("DM_SESSION_E_AUTHENTICATION_FAILURE", expected.getMessageId());
        }
        IDfQuery query = new DfQuery();
        // Malformed DQL; the refusal comes from executing the query, not from setting its text.
        query.setDQL("select from where");
        try {
            query.execute(session, IDfQuery.DF_READ_QUERY);
            fail();
        } catch (DfException expected) {
            assertEquals("DM_QUERY_E_SYNTAX", expected.getMessageId());
        }
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("short-lived");
        document.save();
        IDfId id = document.getObjectId();
        document.destroy();
        // A fresh session is used so the lookup of the destroyed id goes to the server.
        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        try {
            other.getObject(id);
            fail();
        } catch (DfException expected) {
            assertEquals("DM_API_E_EXIST", expected.getMessageId());
        } finally {
            // In a finally block so the extra session is disconnected even when the assertion
            // fails.
            other.disconnect();
        }
    }

    @Test
    public void changingOneRepeatingValueKeepsTheOthers() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("tagged");
        // Three values at indexes 0, 1 and 2, in this order.
        for (String keyword : new String[]{"alpha", "beta", "gamma"}) {
            document.appendString("keywords", keyword);
        }
        document.save();
        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        IDfSysObject fetched = (IDfSysObject) other.getObject(document.getObjectId());
        // Replaces only index 1, turning beta into BETA; values 0 and 2 must come back untouched.
        fetched.setRepeatingString("keywords", 1, "BETA");
        fetched.save();
        other.disconnect();
        IDfSession third = SessionJobTest.newSession("dmadmin", "dmadmin");
        // A third session reads the stored values joined by commas: alpha, BETA and gamma in their
        // original order.
        assertEquals("alpha,BETA,gamma", ((IDfSysObject) third.getObject(document.getObjectId())).getAllRepeatingStrings("keywords", ","));
        third.disconnect();
    }

    @Test
    public void aSavedDocumentHasTheValuesTheServerKeeps() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("kept");
        document.save();
        // The first save gives the object both the first version label and the symbolic CURRENT
        // label.
        assertEquals("1.0,CURRENT", document.getAllRepeatingStrings("r_version_label", ","));
        // For the first version of a chronicle the chronicle id is the object's own id.
        assertEquals(document.getObjectId().getId(), document.getChronicleId().getId());
        assertEquals("dmadmin", document.getOwnerName());
        // After a save the object holds no unsaved changes.
        assertFalse(document.isDirty());
        document.setTitle("again");
        document.save();
        // Two saves in all leave the version stamp at 1.
        assertEquals(1, document.getVStamp());
        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        IDfQuery query = new DfQuery();
        // a_is_hidden is never set in this test, so the row is found only if the server stored
        // FALSE for it.
        query.setDQL("select r_object_id from dm_document where object_name = 'kept' and a_is_hidden = FALSE");
        IDfCollection rows = query.execute(other, IDfQuery.DF_READ_QUERY);
        assertTrue(rows.next());
        rows.close();
        other.disconnect();
    }

    @Test
    public void checkinMakesANewVersionWhoseContentComesBack() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("versioned");
        document.setContentType("text");
        document.setContent(bytes("first"));
        // the other part (resource fork) of the page just set goes with it
        document.setContentEx2(bytes("first fork"), null, 0, true);
        document.save();
        // A checkout has to come before each checkin.
        document.checkoutEx(null, null, null);
        document.setContent(bytes("second"));
        document.setTitle("second title");
        // The returned id is the new version's; the document object keeps its old id.
        IDfId newId = document.checkin(false, null);
        // the object stands for the old version now: it reads that version's values and is not dirty
        assertEquals("", document.getTitle());
        assertFalse(document.isDirty());
        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        IDfSysObject version = (IDfSysObject) other.getObject(newId);
        IDfSysObject old = (IDfSysObject) other.getObject(document.getObjectId());
        // The new version takes 1.1 and CURRENT; the old one keeps only 1.0, so CURRENT has moved.
        assertEquals("1.1,CURRENT", version.getAllRepeatingStrings("r_version_label", ","));
        assertEquals("1.0", old.getAllRepeatingStrings("r_version_label", ","));
        // Both versions belong to the chronicle started by the first version.
        assertEquals(document.getObjectId().getId(), version.getChronicleId().getId());
        // The qualification has no (all), so of the two versions in the chronicle only the current
        // one, the new version, matches.
        assertEquals(newId, other.getIdByQualification("dm_document where i_chronicle_id = '" + document.getObjectId() + "'"));
        // The checkin leaves the new version unlocked.
        assertFalse(version.isCheckedOut());
        assertEquals("second", new String(version.getContent().readAllBytes(), "UTF-8"));
        assertEquals("first", new String(old.getContent().readAllBytes(), "UTF-8"));
        // The other part of the old version's page 0 is still there after the checkin.
        assertEquals("first fork", new String(old.getContentEx3("text", 0, null, true).readAllBytes(), "UTF-8"));
        other.disconnect();
    }

    @Test
    public void theVersionTreeOrdersTheTenthMinorVersionBeforeTheNinth() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("ten versions");
        document.save();
        // Ten checkins take the chronicle from 1.0 to 1.10.
        for (int i = 0; i < 10; i++) {
            document.checkoutEx(null, null, null);
            // The checked-in object stands for the old version, so each pass fetches the new
            // version before checking it out again.
            document = (IDfSysObject) session.getObject(document.checkin(false, null));
        }
        IDfVersionTreeLabels tree = session.getVersionTreeLabels(document.getObjectId());
        // The count is taken for its effect only; the labels are then read by index.
        tree.getVersionLabelCount(true, false);
        // Ordered by number, not by text: as strings 1.9 would sort after 1.10, but here 1.10 must
        // come first.
        assertEquals("1.10", tree.getVersionLabel(0));
        assertEquals("1.9", tree.getVersionLabel(1));
    }

    @Test
    public void theVersionTreeReadsItsLabelsAgainAfterAFailedQuery() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("labels after a failure");
        document.save();
        // the session's first query fails, as a passing server error would, and the rest go through
        boolean[] failed = {false};
        // The proxy passes every call on to the shared session, except the first call of a method
        // named query, which throws instead.
        IDfSession failingOnce = (IDfSession) Proxy.newProxyInstance(ISession.class.getClassLoader(), new Class[]{ISession.class}, (proxy, method, args) -> {
            if (method.getName().equals("query") && !failed[0]) {
                failed[0] = true;
                throw new DfException("DM_SESSION_E_CONNECTION_LOST");
            }
            try {
                return method.invoke(session, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the session's own exception.
                throw e.getCause();
            }
        });
        // The tree is built on the proxy, so its first label query is the one that fails.
        IDfVersionTreeLabels tree = new DfVersionTreeLabels(failingOnce, document.getChronicleId());
        try {
            // This first count meets the injected failure.
            tree.getVersionLabelCount(true, true);
            fail();
        } catch (DfException expected) {
        }
        // The tree reads its labels again instead of keeping the failed state: a document saved
        // once has two labels, 1.0 and CURRENT, and CURRENT comes first.
        assertEquals(2, tree.getVersionLabelCount(true, true));
        assertEquals("CURRENT", tree.getVersionLabel(0));
    }

    @Test
    public void eachBranchOfAVersionIsLabelledWithTheNextBranchNumber() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("branched");
        document.save();
        assertEquals("1.0.1.0", labels(document.branch(null)));
        assertEquals("1.0.2.0", labels(document.branch(null)));
        // a checkin of 1.0 once 1.1 is taken branches it the same way, CURRENT staying on 1.1
        document.checkoutEx(null, null, null);
        // Takes 1.1 with an empty label; current now stands for 1.1.
        IDfSysObject current = (IDfSysObject) session.getObject(document.checkin(false, ""));
        document.checkoutEx(null, null, null);
        assertEquals("1.0.3.0", labels(document.checkin(false, "")));
        current.checkoutEx(null, null, null);
        // Checking in 1.1 gives 1.2, and CURRENT moves to it.
        assertEquals("1.2,CURRENT", labels(current.checkin(false, "")));
        // a numeric label the chronicle holds is refused
        current.checkoutEx(null, null, null);
        try {
            // 1.2 already exists in this chronicle, so asking for it as the new version's label is
            // refused.
            current.checkin(false, "1.2");
            fail();
        } catch (DfException expected) {
            assertEquals("DM_SYSOBJECT_E_FIXED_ILABELS", expected.getMessageId());
        }
    }

    @Test
    public void anAbortedTransactionUndoesWhatItSaved() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("before");
        document.save();
        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        // Only the other session is in a transaction; the shared session saved the object outside
        // one.
        other.beginTrans();
        IDfSysObject changed = (IDfSysObject) other.getObject(document.getObjectId());
        changed.setObjectName("during");
        changed.save();
        // Aborting rolls back the save made inside the transaction, so a third session still reads
        // the original name.
        other.abortTrans();
        other.disconnect();
        IDfSession third = SessionJobTest.newSession("dmadmin", "dmadmin");
        assertEquals("before", ((IDfSysObject) third.getObject(document.getObjectId())).getObjectName());
        third.disconnect();
    }

    @Test
    public void validationRefusesAFolderThatBreaksTheDataDictionarysRule() throws Exception {
        IDfFolder folder = (IDfFolder) session.newObject("dm_folder");
        try {
            // A new folder has no object_name yet, which the data dictionary requires.
            folder.getValidator().validateAll(null, false);
            fail();
        } catch (DfException expected) {
            assertEquals("DM_VALIDATION_E_VALUE_REQUIRED", expected.getMessageId());
        }
        folder.setObjectName("named");
        // Once named, the folder passes validation without throwing.
        folder.getValidator().validateAll(null, false);
    }

    @Test
    public void lightObjectsShareTheirParentsValuesUntilOneIsMaterialized() throws Exception {
        IDfSysObject first = (IDfSysObject) session.newObject("shared_report");
        first.setObjectName("first report");
        first.save();
        IDfSysObject second = (IDfSysObject) session.newObject("shared_report");
        second.setObjectName("second report");
        second.save();
        // Both pages are created with first as their sharing parent.
        IDfPersistentObject a = session.newLightObject("report_page", first.getObjectId());
        a.save();
        IDfPersistentObject b = session.newLightObject("report_page", first.getObjectId());
        b.save();
        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        // A light object that has not been materialized reads object_name from its parent.
        assertEquals("first report", ((IDfSysObject) other.getObject(a.getObjectId())).getObjectName());
        DfList pages = new DfList();
        pages.appendId(a.getObjectId());
        pages.appendId(b.getObjectId());
        // Both pages move to second in one call, made from another session.
        other.reparentLightObjects(second.getObjectId(), pages);
        IDfLightObject materialized = (IDfLightObject) other.getObject(a.getObjectId());
        assertEquals(second.getObjectId(), materialized.getSharingParent());
        // Materializing gives page a its own copy of the values it shared, and the save stores
        // that copy.
        materialized.materialize();
        ((IDfPersistentObject) materialized).save();
        second.setObjectName("second report renamed");
        second.save();
        IDfSession third = SessionJobTest.newSession("dmadmin", "dmadmin");
        // a kept the name second had when a was materialized, while b still shares with second and
        // so sees the rename.
        assertEquals("second report", ((IDfSysObject) third.getObject(a.getObjectId())).getObjectName());
        assertEquals("second report renamed", ((IDfSysObject) third.getObject(b.getObjectId())).getObjectName());
        other.disconnect();
        third.disconnect();
    }

    @Test
    public void aLockHeldInATransactionIsRefusedToAnotherUntilItEnds() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("locked in a transaction");
        document.save();
        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        IDfSysObject held = (IDfSysObject) other.getObject(document.getObjectId());
        // The shared session takes the lock inside a transaction.
        session.beginTrans();
        document.lock();
        other.beginTrans();
        try {
            // While that transaction is open, the other session's lock attempt is refused.
            held.lock();
            fail();
        } catch (DfException expected) {
            assertEquals("DM_OBJ_MGR_E_LOCKED", expected.getMessageId());
        }
        session.commitTrans();
        // After the commit the other session can take the lock.
        held.lock();
        other.commitTrans();
        other.disconnect();
    }

    @Test
    public void anUpdateWithoutAllChangesTheCurrentVersionsOnly() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("updated versions");
        document.save();
        document.checkoutEx(null, null, null);
        // The chronicle now holds 1.0 and 1.1, with 1.1 current.
        document.checkin(false, null);
        // Without (all) only the current version gets the title.
        new DfQuery("update dm_document objects set title = 'current' where object_name = 'updated versions'").execute(session, IDfQuery.DF_QUERY).close();
        // With (all) every version gets the subject.
        new DfQuery("update dm_document (all) objects set subject = 'every' where object_name = 'updated versions'").execute(session, IDfQuery.DF_QUERY).close();
        // Sorting by title puts the old, untitled version first and the current version second.
        IDfCollection rows = new DfQuery("select title, subject from dm_document (all) where object_name = 'updated versions' order by title").execute(session, IDfQuery.DF_READ_QUERY);
        assertTrue(rows.next());
        assertEquals("|every", rows.getString("title") + "|" + rows.getString("subject"));
        assertTrue(rows.next());
        assertEquals("current|every", rows.getString("title") + "|" + rows.getString("subject"));
        assertFalse(rows.next());
        rows.close();
    }

    @Test
    public void aTransactionsLockRefusesAnotherSessionsSaveAndDestroyUntilCommitOrAbort() throws Exception {
        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        // Run once ending the transaction by commit and once by abort; either way must free the
        // object for the other session.
        for (boolean commit : new boolean[]{true, false}) {
            IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
            document.setObjectName("kept by a transaction's lock");
            document.save();
            IDfSysObject held = (IDfSysObject) other.getObject(document.getObjectId());
            held.setTitle("changed by another");
            session.beginTrans();
            document.lock();
            try {
                // The pending title change cannot be saved while the shared session holds the
                // lock.
                held.save();
                fail();
            } catch (DfException expected) {
                assertEquals("DM_OBJ_MGR_E_LOCKED", expected.getMessageId());
            }
            try {
                held.destroy();
                fail();
            } catch (DfException expected) {
                assertEquals("DM_OBJ_MGR_E_LOCKED", expected.getMessageId());
            }
            if (commit) {
                session.commitTrans();
            } else {
                session.abortTrans();
            }
            // Once the transaction ends, the same save and the destroy go through.
            held.save();
            held.destroy();
        }
        other.disconnect();
    }

    @Test
    public void noVersionIsDestroyedWhileOneHoldsARetainer() throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("versions kept by a retainer");
        // The document cannot be destroyed while this retainer is applied.
        document.applyRetention(new DfId("0800000100000099"));
        document.save();
        try {
            document.destroy();
            fail();
        } catch (DfException expected) {
            assertEquals("DM_SYSOBJECT_E_RETAINED", expected.getMessageId());
        }
        document.checkoutEx(null, null, null);
        // current is the new version made while the old one still holds the retainer.
        IDfSysObject current = (IDfSysObject) session.getObject(document.checkin(false, null));
        current.removeRetention(new DfId("0800000100000099"));
        current.save();
        try {
            // Even after current drops the retainer, destroying the chronicle is refused because
            // the old version still holds it.
            current.destroyAllVersions();
            fail();
        } catch (DfException expected) {
            assertEquals("DM_SYSOBJECT_E_RETAINED", expected.getMessageId());
        }
        // The document is read from the server again after the checkin before the retainer is
        // removed and saved.
        document.fetch(null);
        document.removeRetention(new DfId("0800000100000099"));
        document.save();
        // With no version holding a retainer, every version goes, and a query with (all) finds
        // none.
        document.destroyAllVersions();
        assertFalse(new DfQuery("select r_object_id from dm_document (all) where object_name = 'versions kept by a retainer'").execute(session, IDfQuery.DF_READ_QUERY).next());
        try {
            // current was destroyed with its chronicle, so destroying again fails.
            current.destroyAllVersions();
            fail();
        } catch (DfException expected) {
        }
    }

    /**
     * The labels of a version, read through the shared session and joined by commas.
     */
    private static String labels(IDfId version) throws DfException {
        return ((IDfSysObject) session.getObject(version)).getAllRepeatingStrings("r_version_label", ",");
    }

    /**
     * The text as UTF-8 bytes in the stream type the content setters take.
     */
    private static ByteArrayOutputStream bytes(String text) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(text.getBytes("UTF-8"));
        return out;
    }
}
