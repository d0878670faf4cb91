/*
 * Exercises content through one session that opens before all tests and closes after them. The
 * tests read a large document from seek positions, set content attributes, add and remove a
 * rendition, bind the pages of another object, store bytes in turbo_01, and move filestore_02
 * between r_status values. Helpers save a text document made from bytes, wrap bytes in a stream,
 * drain a content collection, and count dmr_content rows with a DQL read query. Each flow that
 * changes filestore_02 ends by setting it back to 0.
 */
package com.seldevia.fc.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * Content and stores as a caller meets them through a session: reading from a seek position,
 * content attributes, renditions, binding another object's pages, a turbo store and a store's state.
 */
public class ContentJobTest {
    /**
     * Shared by every test and helper, opened in startServers and closed in disconnect.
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
    public void contentIsReadFromASeekPositionBoundAndKeptInTheStoresAsked() throws Exception {
        // The 150000 bytes follow a pattern that changes with position, so a read from a wrong
        // offset shows as a mismatch.
        byte[] bytes = new byte[150000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31 + i / 7);
        }
        IDfSysObject big = document("big", bytes, null);
        // Opens big's text content as a collection that next and getCurrentBuffer read piece by
        // piece.
        IDfContentCollection collection = (IDfContentCollection) big.getCollectionForContentEx3("text", 0, null, false);
        assertTrue(collection.isSeekable());
        // Origin 0 counts from the start, so offset 100000 leaves the last 50000 bytes.
        collection.seekEx(100000, 0);
        assertArrayEquals(Arrays.copyOfRange(bytes, 100000, 150000), read(collection));
        // Origin 2 counts from the end, so -1000 from 150000 starts the read at 149000.
        collection.seekEx(-1000, 2);
        assertArrayEquals(Arrays.copyOfRange(bytes, 149000, 150000), read(collection));
        collection.close();

        // After the object id, text, 0 and an empty field come the name=value pairs. The quoted
        // author value is kept as a string and pages=12 as a number.
        assertTrue(session.apiExec("setcontentattrs", big.getObjectId() + ",text,0,,author='Ann',pages=12"));
        IDfPersistentObject content = (IDfPersistentObject) session.getObject(big.getContentsId());
        // Names line up with values by index: author is index 0 in content_attr_value, and pages
        // is index 1 in content_attr_num_value.
        assertEquals("author,pages", content.getAllRepeatingStrings("content_attr_name", ","));
        assertEquals("Ann", content.getRepeatingString("content_attr_value", 0));
        assertEquals(12.0, content.getRepeatingDouble("content_attr_num_value", 1), 0);

        File rendition = File.createTempFile("rendition", ".xml");
        Files.write(rendition.toPath(), "<a/>".getBytes("UTF-8"));
        big.addRenditionEx2(rendition.getPath(), "xml", 0, null, null, true, false, false);
        // The added xml rendition shows as one dmr_content row with nonzero rendition and big
        // among its parent_id values; removing it by format leaves zero such rows.
        assertEquals(1, count("rendition != 0 and any parent_id = '" + big.getObjectId() + "'"));
        big.removeRenditionEx2("xml", 0, null, true);
        assertEquals(0, count("rendition != 0 and any parent_id = '" + big.getObjectId() + "'"));

        IDfSysObject source = document("source", "page zero".getBytes("UTF-8"), null);
        // appendContent adds a second page, so source has pages 0 and 1 to bind.
        source.appendContent(stream("page one".getBytes("UTF-8")));
        source.save();
        IDfSysObject bound = (IDfSysObject) session.newObject("dm_document");
        bound.setContentType("text");
        // bindFile gives bound's pages 0 and 1 the content of source's pages 0 and 1.
        bound.bindFile(0, source.getObjectId(), 0);
        bound.bindFile(1, source.getObjectId(), 1);
        bound.save();
        // A second session fetches bound, so page 1 is read from what was saved.
        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        IDfSysObject fetched = (IDfSysObject) other.getObject(bound.getObjectId());
        assertEquals("page one", new String(fetched.getContentEx("text", 1).readAllBytes(), "UTF-8"));

        // Bytes 0xE9 and 0xFF are included, so the turbo_01 round trip must keep raw bytes
        // unchanged.
        byte[] small = {'t', 'u', 'r', 'b', 'o', (byte) 0xe9, (byte) 0xff};
        IDfSysObject turbo = document("turbo", small, "turbo_01");
        assertArrayEquals(small, ((IDfSysObject) other.getObject(turbo.getObjectId())).getContent().readAllBytes());
        other.disconnect();

        IDfPersistentObject store = (IDfPersistentObject) session.getObjectByQualification("dm_store where name = 'filestore_02'");
        // With r_status 1, saving new content to filestore_02 fails with
        // DM_STORAGE_E_NOT_WRITABLE.
        store.setInt("r_status", 1);
        store.save();
        try {
            document("offline", small, "filestore_02");
            fail();
        } catch (DfException expected) {
            assertEquals("DM_STORAGE_E_NOT_WRITABLE", expected.getMessageId());
        }
        // The store is fetched again and set back to 0, after which a new document's content lands
        // there: its storage_id equals the store's id.
        store = (IDfPersistentObject) session.getObjectByQualification("dm_store where name = 'filestore_02'");
        store.setInt("r_status", 0);
        store.save();
        assertEquals(store.getObjectId(), ((IDfPersistentObject) session.getObject(
            document("online", small, "filestore_02").getContentsId())).getId("storage_id"));
    }

    @Test
    public void aSourceUnderARetentionHoldIsNotBound() throws Exception {
        IDfSysObject source = document("held", "held".getBytes("UTF-8"), null);
        // The retention is applied by the given id and saved, so binding a page of source below is
        // refused.
        source.applyRetention(new DfId("2f00000100000099"));
        source.save();
        IDfSysObject target = (IDfSysObject) session.newObject("dm_document");
        target.setContentType("text");
        try {
            target.bindFile(0, source.getObjectId(), 0);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("retention hold"));
        }
    }

    @Test
    public void contentOfAnOffLineStoreIsRefusedAndReadOnlyAndOnLineStoresRead() throws Exception {
        IDfSysObject document = document("read by the store's state", "stored".getBytes("UTF-8"), "filestore_02");
        // Status 1 must refuse the read, and 2 and 0 must read the content. The loop ends at 0, so
        // the store is usable afterwards.
        for (int status : new int[]{1, 2, 0}) {
            IDfPersistentObject store = (IDfPersistentObject) session.getObjectByQualification("dm_store where name = 'filestore_02'");
            store.setInt("r_status", status);
            store.save();
            try {
                assertEquals("stored", new String(document.getContent().readAllBytes(), "UTF-8"));
                // This line runs only when the read succeeded, so it fails if status 1 read
                // without error.
                assertTrue(status != 1);
            } catch (DfException expected) {
                // Joining the message id with the status checks both in one assert: only status 1
                // may throw.
                assertEquals("DM_STORAGE_E_STORE_UNREACHABLE:1", expected.getMessageId() + ":" + status);
            }
        }
    }

    /**
     * Makes and saves a text dm_document from bytes. A null storageType leaves a_storage_type
     * untouched.
     */
    private static IDfSysObject document(String name, byte[] bytes, String storageType) throws DfException {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.setContentType("text");
        if (storageType != null) {
            document.setString("a_storage_type", storageType);
        }
        document.setContent(stream(bytes));
        document.save();
        return document;
    }

    /**
     * Wraps the bytes in the ByteArrayOutputStream form that setContent and appendContent take
     * here.
     */
    private static ByteArrayOutputStream stream(byte[] bytes) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(bytes, 0, bytes.length);
        return stream;
    }

    /**
     * Drains the collection from its current position, joining each buffer until next answers
     * false.
     */
    private static byte[] read(IDfContentCollection collection) throws Exception {
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        while (collection.next()) {
            read.write(collection.getCurrentBuffer().readAllBytes());
        }
        return read.toByteArray();
    }

    /**
     * Counts dmr_content rows matching condition. The single result column's name is taken from
     * getAttr(0) rather than written out.
     */
    private static int count(String condition) throws DfException {
        IDfQuery query = new DfQuery();
        query.setDQL("select count(*) from dmr_content where " + condition);
        IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        // A count query yields one row, so next is called once without checking its answer.
        rows.next();
        int count = rows.getInt(rows.getAttr(0).getName());
        rows.close();
        return count;
    }
}
