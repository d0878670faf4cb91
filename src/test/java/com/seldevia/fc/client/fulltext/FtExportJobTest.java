/*
 * Builds a folder under /dmadmin holding two text documents, then calls exportForFtIndexing on
 * each object's implementation and reads the resulting dmftdoc XML with XPath. Setup runs once,
 * and its session, folder and id list are shared by every test. Tests that change documents, by
 * saving a title or checking in a new version, therefore alter what later tests read. Every export
 * passes a batch manager built from the two saved ids. Options come from two small option objects:
 * one answers no to every name, and the other forces getfile.
 */
package com.seldevia.fc.client.fulltext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.impl.DfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.DfFtFileStoreMapFactory;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

import standin.StandinServers;

/**
 * Documents with content exported for full-text indexing: the dmftdoc of each holds its attributes,
 * its content references and its folders.
 */
public class FtExportJobTest {
    /**
     * Static so the setup, which runs once, can fill it for all tests.
     */
    private static IDfSession s_session;
    /**
     * Holds the two document ids in creation order, so index 0 is "first report" and index 1 is
     * "second report". The assertions depend on that order.
     */
    private static final List<IDfId> s_ids = new ArrayList<IDfId>();
    private static IDfFolder s_folder;

    /** No options: content is read where the server's store keeps it (GET_PATH). */
    private static final IDfFtOptions NONE = new IDfFtOptions() {
        // Every boolean option reads as off.
        public boolean getBoolean(String name) {
            return false;
        }

        public String getString(String name) {
            return null;
        }
    };

    /** Content is read by getfile. */
    private static final IDfFtOptions GETFILE = new IDfFtOptions() {
        public boolean getBoolean(String name) {
            // Only forceGetfile reads as on. Any other name reads as false.
            return name.equals("forceGetfile");
        }

        public String getString(String name) {
            return null;
        }
    };

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        s_session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, loginInfo);
        s_folder = (IDfFolder) s_session.newObject("dm_folder");
        s_folder.setObjectName("ft export");
        // The folder is linked before it is saved, so it is stored already filed under /dmadmin
        // and the documents can link to its path.
        s_folder.link("/dmadmin");
        s_folder.save();
        for (String text : new String[] {"first report", "second report"}) {
            IDfSysObject document = (IDfSysObject) s_session.newObject("dm_document");
            document.setObjectName(text);
            document.setContentType("text");
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(text.getBytes(StandardCharsets.UTF_8));
            document.setContent(content);
            // Each document is filed in the new folder by path, and the first test expects that
            // folder as the document's i_folder_id.
            document.link("/dmadmin/ft export");
            document.save();
            s_ids.add(document.getObjectId());
        }
    }

    private static IDfFtExportResult export(IDfId id) throws DfException {
        // The session returns a proxy, and ____getImp____ reaches the DfPersistentObject behind
        // it. Its exportForFtIndexing is called for "add" with the option object that has every
        // option off and with the session's file store map.
        return ((DfPersistentObject) ((IProxyHandler) s_session.getObject(id)).____getImp____()).exportForFtIndexing("add", NONE,
                DfFtFileStoreMapFactory.getFileStoreMap(s_session, null), new DfFtBatchOpManager(s_ids));
    }

    @Test
    public void twoDocumentsExportTheirAttributesContentReferencesAndFolders() throws Exception {
        XPath xpath = XPathFactory.newInstance().newXPath();
        for (int i = 0; i < 2; i++) {
            Document doc = export(s_ids.get(i)).getDocument();
            String id = s_ids.get(i).getId();
            // dmftkey is the exported object's id, for example s_ids.get(0).getId() for the first
            // document.
            assertEquals(id, xpath.evaluate("/dmftdoc/@dmftkey", doc));
            assertEquals(i == 0 ? "first report" : "second report",
                    xpath.evaluate("/dmftdoc/dmftmetadata/dm_document/object_name", doc));
            // The count must be exactly one, so the object id appears only once in the metadata.
            assertEquals("1", xpath.evaluate("count(/dmftdoc/dmftmetadata/dm_document/r_object_id)", doc));
            assertEquals(s_folder.getObjectId().getId(), xpath.evaluate("/dmftdoc/dmftfolders/i_folder_id", doc));
            String uri = xpath.evaluate("/dmftdoc/dmftcontents/dmftcontent/dmftcontentref", doc);
            // dmftcontentref is a file URI. Reading that file must give the text written at setup,
            // which shows the reference points at the stored content.
            assertEquals(i == 0 ? "first report" : "second report",
                    new String(Files.readAllBytes(Paths.get(URI.create(uri))), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aFolderExportsItsFolderWithItsAncestorsAndNoContents() throws Exception {
        Document doc = export(s_folder.getObjectId()).getDocument();
        XPath xpath = XPathFactory.newInstance().newXPath();
        String cabinet = s_session.getFolderByPath("/dmadmin").getObjectId().getId();
        // The folder's own parent is the cabinet, which is also its only ancestor, so i_folder_id
        // and i_ancestor_id give the same id. Since a folder has no content, dmftcontents is
        // absent.
        assertEquals(cabinet, xpath.evaluate("/dmftdoc/dmftfolders/i_folder_id", doc));
        assertEquals(cabinet, xpath.evaluate("/dmftdoc/dmftfolders/i_ancestor_id", doc));
        assertEquals("0", xpath.evaluate("count(/dmftdoc/dmftcontents)", doc));
    }

    @Test
    public void anObjectWithUnsavedChangesIsNotExportedButOneJustSavedAndReadIs() throws Exception {
        IDfSysObject document = (IDfSysObject) s_session.getObject(s_ids.get(0));
        document.setTitle("saved");
        // Saving clears the dirty state, so the GETFILE export just after it is allowed and must
        // not throw.
        document.save();
        assertEquals("saved", document.getTitle());
        ((DfPersistentObject) ((IProxyHandler) document).____getImp____()).exportForFtIndexing("add", GETFILE,
                DfFtFileStoreMapFactory.getFileStoreMap(s_session, null), new DfFtBatchOpManager(s_ids));
        // The unsaved title makes the object dirty, so the second export must be refused with
        // DFC_FULLTEXT_CANT_EXPORT_DIRTY_OBJECT.
        document.setTitle("changed");
        assertTrue(document.isDirty());
        try {
            ((DfPersistentObject) ((IProxyHandler) document).____getImp____()).exportForFtIndexing("add", GETFILE,
                    DfFtFileStoreMapFactory.getFileStoreMap(s_session, null), new DfFtBatchOpManager(s_ids));
            fail();
        } catch (DfException expected) {
            assertEquals("DFC_FULLTEXT_CANT_EXPORT_DIRTY_OBJECT", expected.getMessageId());
        } finally {
            // Runs whether or not the export threw. It drops the unsaved title, so later tests
            // sharing this session see the saved object.
            document.revert();
        }
    }

    @Test
    public void aNewVersionCheckedInWithContentIsCleanAndExported() throws Exception {
        IDfSysObject document = (IDfSysObject) s_session.getObject(s_ids.get(1));
        document.checkoutEx(null, null, null);
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write("second report, revised".getBytes(StandardCharsets.UTF_8));
        document.setContent(content);
        // checkin returns the id of the new version, and that id is what gets exported below.
        IDfId newId = document.checkin(false, null);
        // The new version, fetched by its id, has no pending changes, so export(newId) is not
        // refused as dirty. Its dmftkey must be the new id.
        assertFalse(s_session.getObject(newId).isDirty());
        Document doc = export(newId).getDocument();
        assertEquals(newId.getId(), XPathFactory.newInstance().newXPath().evaluate("/dmftdoc/@dmftkey", doc));
    }
}
