package com.seldevia.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.inbound.impl.InboundOperation;
import com.seldevia.operations.outbound.DfCheckoutOperation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * Operations run against the stand-in docbase: import, export, checkout, cancel checkout, copy, move, delete, and the
 * default ACL that an import and a copy give.
 */
public class OperationJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    static IDfSession newSession() throws Exception {
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        // Every call opens a new session as dmadmin, so a test can read objects back in a session
        // other than the one that wrote them.
        return DfClient.getLocalClient().newSession(StandinServers.DOCBASE, loginInfo);
    }

    static String errors(IDfOperation operation) throws Exception {
        IDfList errors = operation.getErrors();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < errors.getCount(); i++) {
            IDfOperationError error = (IDfOperationError) errors.get(i);
            // One line per error with its code, message and exception. An empty result means no
            // errors, which is what the tests compare against.
            text.append(error.getErrorCode()).append(' ').append(error.getMessage()).append(' ').append(error.getException()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void aLocalFileIsImportedIntoACabinet() throws Exception {
        IDfSession session = newSession();
        // The dmadmin cabinet is both the import target and what the imported object's folder is
        // checked against.
        IDfFolder cabinet = (IDfFolder) session.getObjectByQualification("dm_cabinet where object_name = 'dmadmin'");
        File file = temp.newFile("minutes.txt");
        Files.write(file.toPath(), "meeting minutes".getBytes(StandardCharsets.UTF_8));

        IDfImportOperation operation = new DfClientX().getImportOperation();
        operation.setSession(session);
        ((InboundOperation) operation).setDestinationFolderId(cabinet.getObjectId());
        // the data dictionary validates the new object, with its content, before it is saved
        operation.getProperties().putBoolean("DDSValidation", true);
        // add takes a local path, and the assertions below expect the object name to be the file
        // name without its extension.
        operation.add(file.getPath());
        boolean done = operation.execute();
        // The errors are compared before done, so a failure shows their text instead of a bare
        // false.
        assertEquals("", errors(operation));
        assertTrue(done);
        IDfId id = ((IDfSysObject) operation.getObjects().get(0)).getObjectId();
        session.disconnect();

        // A second session reads the object back after the first is disconnected, so the checks
        // see what was saved.
        IDfSession other = newSession();
        IDfSysObject imported = (IDfSysObject) other.getObject(id);
        assertEquals("minutes", imported.getObjectName());
        // The .txt file is expected to get the text content type.
        assertEquals("text", imported.getContentType());
        assertEquals(cabinet.getObjectId(), imported.getFolderId(0));
        assertEquals("meeting minutes", new String(imported.getContent().readAllBytes(), StandardCharsets.UTF_8));
        other.disconnect();
    }

    @Test
    public void aFileGivenByItsFileUrlIsImported() throws Exception {
        IDfSession session = newSession();
        File file = temp.newFile("agenda.txt");
        Files.write(file.toPath(), "the agenda".getBytes(StandardCharsets.UTF_8));

        IDfImportOperation operation = new DfClientX().getImportOperation();
        operation.setSession(session);
        ((InboundOperation) operation).setDestinationFolderId(cabinetId(session));
        // The file is given as a file: URI rather than a path, and its content must still be read
        // from the local file.
        operation.add(file.toURI().toString());
        assertTrue(errors(operation), operation.execute());
        IDfSysObject imported = (IDfSysObject) operation.getObjects().get(0);
        assertEquals("the agenda", new String(imported.getContent().readAllBytes(), StandardCharsets.UTF_8));
        session.disconnect();
    }

    @Test
    public void anImportAndACopyGiveTheDefaultAclOfTheUser() throws Exception {
        // the stand-in's server config names the user's default ACL (default_acl 3)
        IDfSession session = newSession();
        for (String name : new String[] {"op_user_acl", "op_other_acl"}) {
            IDfACL acl = (IDfACL) session.newObject("dm_acl");
            acl.setObjectName(name);
            // Both ACLs grant dm_world the same permit; they differ only by name.
            acl.grant("dm_world", 7, null);
            acl.save();
        }
        IDfUser user = (IDfUser) session.newObject("dm_user");
        user.setUserName("op_acl_user");
        user.setUserOSName("op_acl_user", "corp");
        user.setUserPassword("op_acl_user");
        // acl_name and acl_domain give the user's default ACL, op_user_acl in the dmadmin domain.
        user.setString("acl_name", "op_user_acl");
        user.setString("acl_domain", "dmadmin");
        user.save();
        IDfFolder folder = newFolder(session, "acl_imports", cabinetId(session));
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("op_acl_user");
        loginInfo.setPassword("op_acl_user");
        IDfImportOperation operation = new DfClientX().getImportOperation();
        // The import runs in a session of the new user, and the expected result gives both
        // imported objects that user's default ACL.
        operation.setSession(DfClient.getLocalClient().newSession(StandinServers.DOCBASE, loginInfo));
        ((InboundOperation) operation).setDestinationFolderId(folder.getObjectId());
        operation.add(temp.newFile("acl_first.txt").getPath());
        operation.add(temp.newFile("acl_second.txt").getPath());
        assertTrue(errors(operation), operation.execute());

        // a copy of a document of the user, and of one of dmadmin, who names no default ACL; the originals stay
        IDfCopyOperation copy = new DfClientX().getCopyOperation();
        copy.setSession(session);
        ((DfCopyOperation) copy).setDestinationFolderId(newFolder(session, "acl_copies", cabinetId(session)).getObjectId());
        // Kept so that the originals' ACLs can be read later, showing the copy left them
        // unchanged.
        DfList originals = new DfList();
        for (String owner : new String[] {"op_acl_user", "dmadmin"}) {
            IDfSysObject document = newDocument(session, "acl_" + owner, folder.getObjectId());
            // The copy runs in dmadmin's session, yet the expected result gives the copy of the
            // user's document op_user_acl, so the copy's ACL follows the owner.
            document.setOwnerName(owner);
            document.setACLName("op_other_acl");
            document.save();
            copy.add(document);
            originals.append(document);
        }
        assertTrue(errors(copy), copy.execute());
        IDfSession other = newSession();
        String acls = "";
        // Each list is read through the fresh session in the order its objects were added. The
        // expected text relies on that order: two imports, the copy of the user's document, the
        // copy of dmadmin's, then both originals.
        for (IDfList objects : new IDfList[] {operation.getObjects(), copy.getObjects(), originals}) {
            for (int i = 0; i < objects.getCount(); i++) {
                acls += ((IDfSysObject) other.getObject(((IDfSysObject) objects.get(i)).getObjectId())).getACLName() + " ";
            }
        }
        // The imports and the user's copy take op_user_acl; dmadmin's copy keeps op_other_acl, as
        // do the originals.
        assertEquals("op_user_acl op_user_acl op_user_acl op_other_acl op_other_acl op_other_acl ", acls);
        other.disconnect();
        session.disconnect();
    }

    @Test
    public void aCheckinWithDDSValidationReportsADocumentThatBreaksARule() throws Exception {
        IDfSession session = newSession();
        // the stand-in's data dictionary holds a title to at most 40 characters
        for (String title : new String[] {"a short title", "a title far longer than the forty characters allowed"}) {
            // A new document each round, so the two titles are checked independently.
            IDfSysObject document = newDocument(session, "validated", cabinetId(session));
            IDfCheckoutOperation checkout = new DfClientX().getCheckoutOperation();
            checkout.setSession(session);
            checkout.setDestinationDirectory(temp.newFolder().getPath());
            checkout.add(document);
            // Checked out first so that the document can be checked in.
            assertTrue(checkout.execute());
            document.setTitle(title);
            IDfCheckinOperation checkin = new DfClientX().getCheckinOperation();
            checkin.setSession(session);
            checkin.getProperties().putBoolean("DDSValidation", true);
            checkin.add(document);
            // The 13-character title is accepted with no errors. The 52-character one makes the
            // checkin return false with error code 8198.
            assertEquals(title.length() > 40, !checkin.execute());
            assertEquals(title.length() > 40 ? 8198 : 0, firstErrorCode(checkin));
        }
        session.disconnect();
    }

    /** A document with text content, linked into the folder. */
    static IDfSysObject newDocument(IDfSession session, String name, IDfId folderId) throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.setContentType("text");
        document.setString("a_storage_type", "filestore_01");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write(("content of " + name).getBytes(StandardCharsets.UTF_8));
        // The content is "content of " plus the name, which the export test compares against.
        document.setContent(content);
        // Linked and then saved, so the returned document already exists in the folder.
        document.link(folderId.getId());
        document.save();
        return document;
    }

    static IDfFolder newFolder(IDfSession session, String name, IDfId parentId) throws Exception {
        IDfFolder folder = (IDfFolder) session.newObject("dm_folder");
        folder.setObjectName(name);
        folder.link(parentId.getId());
        folder.save();
        return folder;
    }

    static IDfId cabinetId(IDfSession session) throws Exception {
        // Looked up by name on each call; every test that uses it shares this one cabinet.
        return session.getObjectByQualification("dm_cabinet where object_name = 'dmadmin'").getObjectId();
    }

    @Test
    public void anObjectsContentIsExportedToALocalDirectory() throws Exception {
        IDfSession session = newSession();
        IDfSysObject document = newDocument(session, "budget", cabinetId(session));
        File directory = temp.newFolder("export");

        IDfExportOperation operation = new DfClientX().getExportOperation();
        operation.setSession(session);
        operation.setDestinationDirectory(directory.getPath());
        operation.add(document);
        boolean done = operation.execute();
        assertEquals("", errors(operation));
        assertTrue(done);
        // The exported file is named after the object, with the extension of its text format.
        assertEquals("content of budget", new String(Files.readAllBytes(new File(directory, "budget.txt").toPath()), StandardCharsets.UTF_8));
        session.disconnect();
    }

    @Test
    public void aCheckedOutObjectIsLockedAndACancelledCheckoutReleasesIt() throws Exception {
        IDfSession session = newSession();
        IDfSysObject document = newDocument(session, "plan", cabinetId(session));
        File directory = temp.newFolder("checkout");

        IDfCheckoutOperation checkout = new DfClientX().getCheckoutOperation();
        checkout.setSession(session);
        ((DfCheckoutOperation) checkout).setDestinationDirectory(directory.getPath());
        checkout.add(document);
        boolean done = checkout.execute();
        assertEquals("", errors(checkout));
        assertTrue(done);
        // fetch(null) rereads the object so that the lock owner set by the checkout is seen.
        document.fetch(null);
        assertEquals("dmadmin", document.getLockOwner());
        assertTrue(new File(directory, "plan.txt").exists());

        IDfCancelCheckoutOperation cancel = new DfClientX().getCancelCheckoutOperation();
        cancel.setSession(session);
        cancel.add(document);
        done = cancel.execute();
        assertEquals("", errors(cancel));
        assertTrue(done);
        document.fetch(null);
        // An empty lock owner means the lock is gone.
        assertEquals("", document.getLockOwner());
        session.disconnect();
    }

    @Test
    public void anObjectIsCopiedAndMovedBetweenFolders() throws Exception {
        IDfSession session = newSession();
        IDfId cabinetId = cabinetId(session);
        IDfFolder source = newFolder(session, "source", cabinetId);
        IDfFolder target = newFolder(session, "target", cabinetId);
        IDfSysObject document = newDocument(session, "letter", source.getObjectId());

        IDfCopyOperation copy = new DfClientX().getCopyOperation();
        copy.setSession(session);
        ((DfCopyOperation) copy).setDestinationFolderId(target.getObjectId());
        copy.add(document);
        boolean done = copy.execute();
        assertEquals("", errors(copy));
        assertTrue(done);
        IDfId copiedId = ((IDfSysObject) copy.getObjects().get(0)).getObjectId();
        // The copy is found by its name in the target folder, and its id must differ from the
        // original's, so it is a new object.
        IDfSysObject copied = (IDfSysObject) session.getObjectByQualification("dm_document where object_name = 'letter' and any i_folder_id = '" + target.getObjectId().getId() + "'");
        assertFalse(copied.getObjectId().equals(document.getObjectId()));

        IDfMoveOperation move = new DfClientX().getMoveOperation();
        move.setSession(session);
        ((DfMoveOperation) move).setSourceFolderId(source.getObjectId());
        ((DfMoveOperation) move).setDestinationFolderId(target.getObjectId());
        move.add(document);
        done = move.execute();
        assertEquals("", errors(move));
        assertTrue(done);
        document.fetch(null);
        // After the move the document lies in exactly one folder, the target, so source no longer
        // holds it.
        assertEquals(1, document.getFolderIdCount());
        assertEquals(target.getObjectId(), document.getFolderId(0));
        session.disconnect();
    }

    @Test
    public void aDeletedObjectIsGoneFromTheDocbase() throws Exception {
        IDfSession session = newSession();
        IDfSysObject document = newDocument(session, "draft", cabinetId(session));
        IDfId id = document.getObjectId();

        IDfDeleteOperation operation = new DfClientX().getDeleteOperation();
        operation.setSession(session);
        operation.add(document);
        boolean done = operation.execute();
        assertEquals("", errors(operation));
        assertTrue(done);
        // getObjectByQualification gives null when no object matches.
        assertNull(session.getObjectByQualification("dm_document where r_object_id = '" + id.getId() + "'"));
        session.disconnect();
    }

    static int firstErrorCode(IDfOperation operation) throws Exception {
        IDfList errors = operation.getErrors();
        // 0 stands for no errors at all, which the checkin test expects for the short title.
        return errors.getCount() == 0 ? 0 : ((IDfOperationError) errors.get(0)).getErrorCode();
    }

    @Test
    public void importingAFileThatIsNotThereFails() throws Exception {
        IDfSession session = newSession();
        IDfImportOperation operation = new DfClientX().getImportOperation();
        operation.setSession(session);
        ((InboundOperation) operation).setDestinationFolderId(cabinetId(session));
        // The path names a file under the temporary root that was never created.
        operation.add(new File(temp.getRoot(), "vanished.txt").getPath());
        assertFalse(operation.execute());
        assertEquals(1011, firstErrorCode(operation));
        // No document is left behind by the failed import.
        assertNull(session.getObjectByQualification("dm_document where object_name = 'vanished'"));
        session.disconnect();
    }

    @Test
    public void aLockedObjectIsNeitherCheckedOutAgainNorDeleted() throws Exception {
        IDfSession session = newSession();
        IDfSysObject document = newDocument(session, "locked", cabinetId(session));
        // Locks the document directly, outside any operation, so the operations below find it
        // locked.
        document.checkoutEx(null, null, null);

        IDfCheckoutOperation checkout = new DfClientX().getCheckoutOperation();
        checkout.setSession(session);
        ((DfCheckoutOperation) checkout).setDestinationDirectory(temp.newFolder("again").getPath());
        checkout.add(document);
        assertFalse(checkout.execute());
        // Checkout and delete each fail with their own code, and the lock owner stays dmadmin.
        assertEquals(1045, firstErrorCode(checkout));

        IDfDeleteOperation delete = new DfClientX().getDeleteOperation();
        delete.setSession(session);
        delete.add(document);
        assertFalse(delete.execute());
        assertEquals(1034, firstErrorCode(delete));
        document.fetch(null);
        assertEquals("dmadmin", document.getLockOwner());
        session.disconnect();
    }

    @Test
    public void aCopyWithoutADestinationFolderIsRefused() throws Exception {
        IDfSession session = newSession();
        IDfCopyOperation copy = new DfClientX().getCopyOperation();
        copy.setSession(session);
        copy.add(newDocument(session, "memo", cabinetId(session)));
        try {
            // With no destination, execute throws DfException 5004 instead of returning false.
            copy.execute();
            fail();
        } catch (DfException expected) {
            assertEquals(5004, expected.getErrorCode());
        }
        session.disconnect();
    }

    @Test(timeout = 10000)
    public void textIsReplacedWhereTheReplacementHoldsWhatItReplacesOrATableEntryKeepsItsKey() throws Exception {
        // Each \n becomes \r\n even though the replacement contains \n again. The 10-second
        // timeout turns a replacement that keeps matching its own output into a failure rather
        // than a hang.
        assertEquals("one\r\ntwo", DfOpUtils.replaceAll("one\ntwo", "\n", "\r\n"));
        Hashtable<String, String> lineEnds = new Hashtable<>();
        lineEnds.put("\n", "\r\n");
        assertEquals("one\r\ntwo", DfOpUtils.replaceFromHashHelper("one\ntwo", lineEnds));
        // E gives J, which a further pass turns into K; the entry D, kept as D, is tried last
        Hashtable<String, String> table = new Hashtable<>();
        table.put("E", "J");
        table.put("J", "K");
        table.put("D", "D");
        assertEquals("K D", DfOpUtils.replaceFromHashHelper("E D", table));
    }

    @Test
    public void aWritableDirectoryIsNotWriteProtected() throws Exception {
        DfOperation operation = (DfOperation) new DfClientX().getExportOperation();
        // A newly made temporary folder is writable, so it must not be reported as protected.
        assertFalse(operation.isWriteProtected(temp.newFolder("writable").getPath()));
    }

    @Test
    public void aRenamedFileIsFoundAtItsNewPathAndAFailedRenameIsReported() throws Exception {
        File notes = temp.newFile("notes.txt");
        File renamed = new File(temp.getRoot(), "renamed.txt");
        DfFile file = new DfFile(notes.getPath());
        // renameTo moves the file on disk and updates the path the DfFile reports.
        file.renameTo(renamed.getPath());
        assertTrue(renamed.exists());
        assertEquals(renamed.getCanonicalPath(), file.getFullPath());
        assertTrue(file.exists());
        try {
            // The missing directory makes this rename fail with DfRuntimeException.
            file.renameTo(new File(temp.getRoot(), "missing/renamed.txt").getPath());
            fail();
        } catch (DfRuntimeException expected) {
            // After the failed rename, the DfFile still reports the path of the last successful
            // one.
            assertEquals(renamed.getCanonicalPath(), file.getFullPath());
        }
    }
}
