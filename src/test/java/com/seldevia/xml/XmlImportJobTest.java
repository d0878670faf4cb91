/*
 * Imports single XML and HTML files into the dmadmin cabinet through an import operation and
 * checks which objects it creates. Each test writes its files into a temporary folder and imports
 * one of them through importFile, which fails on any operation error. It then inspects the
 * returned objects by name prefix, exact name or content. The first returned object is taken as
 * the imported file itself, and the other objects are the parts and linked files made from it.
 */
package com.seldevia.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.inbound.impl.InboundOperation;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * Importing XML and HTML files: the default application of each decides which parts become
 * objects of their own and which references become linked objects.
 */
public class XmlImportJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    @Test
    public void anXmlFileImportsWithItsChunksLinkedFileAndExternalEntity() throws Exception {
        // book.xml pulls this file in through the external entity legal and refers to figure.txt
        // through a link element, so both must sit next to it in the same folder.
        write("legal.xml", "<legal>All rights kept.</legal>");
        write("figure.txt", "a figure");
        // The internal entity author expands to plain text, while legal is a SYSTEM entity whose
        // content comes from legal.xml.
        File book = write("book.xml", "<?xml version=\"1.0\"?>\n<!DOCTYPE book [\n<!ENTITY author \"A. Writer\">\n"
            + "<!ENTITY legal SYSTEM \"legal.xml\">\n]>\n<book>\n<title>Notes by &author;</title>\n"
            + "<chapter><title>One</title><para>First.</para></chapter>\n"
            + "<chapter><title>Two</title><para>See <link href=\"figure.txt\">the figure</link>.</para></chapter>\n"
            + "&legal;\n</book>\n");

        List<IDfSysObject> objects = importFile(book);

        IDfSysObject root = objects.get(0);
        assertEquals("book", root.getObjectName());
        assertTrue(root.isVirtualDocument());
        String content = new String(root.getContent().readAllBytes(), StandardCharsets.UTF_8);
        // The root must hold the expanded author text yet keep the &legal; reference, and the
        // entity's text is checked below as an object of its own.
        assertTrue(content, content.contains("<title>Notes by A. Writer</title>") && content.contains("&legal;"));
        // Each of the two chapter elements must become an object whose name starts with chapter_,
        // and figure.txt exactly one object whose name starts with figure.
        assertEquals(2, count(objects, "chapter_"));
        assertEquals(1, count(objects, "figure"));
        // Exactly one imported object must hold the text of legal.xml in its content.
        assertEquals(1, countWithContent(objects, "<legal>All rights kept.</legal>"));
    }

    @Test
    public void anHtmlFileImportsWithTheFilesItLinksTo() throws Exception {
        write("other.html", "<html><body>other</body></html>");
        write("logo.gif", "GIF89a");
        File page = write("page.html", "<html><head><title>Page</title></head><body><p>See <a href=\"other.html\">other</a>.</p>"
            + "<img src=\"logo.gif\"></body></html>");

        List<IDfSysObject> objects = importFile(page);

        assertEquals("page", objects.get(0).getObjectName());
        String content = new String(objects.get(0).getContent().readAllBytes(), StandardCharsets.UTF_8);
        // each reference is replaced by the id of its link, which carries the file's name
        assertTrue(content, content.contains("other.html_") && !content.contains("href=\"other.html\"")
            && content.contains("logo.gif_") && !content.contains("src=\"logo.gif\""));
        assertEquals(1, count(objects, "other"));
        // indexOf returns -1 when no object is named logo, which makes get throw rather than fail
        // the assertion.
        assertEquals("gif", objects.get(indexOf(objects, "logo")).getContentType());
    }

    @Test
    public void anHtmlFileThatCannotBeParsedIsNotImportedAsIfItWere() throws Exception {
        // the quote of the attribute is never closed
        File page = write("broken.html", "<html><body><p class=\"note>text</p></body></html>");
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        IDfFolder cabinet = (IDfFolder) session.getObjectByQualification("dm_cabinet where object_name = 'dmadmin'");
        IDfImportOperation operation = new DfClientX().getImportOperation();
        operation.setSession(session);
        ((InboundOperation) operation).setDestinationFolderId(cabinet.getObjectId());
        operation.add(page.getPath());

        // Unlike importFile, this test expects execute to report failure and to record exactly one
        // error for the one file added.
        boolean done = operation.execute();

        assertFalse(done);
        assertEquals(1, operation.getErrors().getCount());
    }

    private File write(String name, String text) throws Exception {
        File file = new File(temp.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Opens a new session on each call and sets the dmadmin cabinet as destination through the
     * InboundOperation cast before the file is added.
     */
    private static List<IDfSysObject> importFile(File file) throws Exception {
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        IDfFolder cabinet = (IDfFolder) session.getObjectByQualification("dm_cabinet where object_name = 'dmadmin'");
        IDfImportOperation operation = new DfClientX().getImportOperation();
        operation.setSession(session);
        ((InboundOperation) operation).setDestinationFolderId(cabinet.getObjectId());
        operation.add(file.getPath());
        boolean done = operation.execute();
        IDfList errors = operation.getErrors();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < errors.getCount(); i++) {
            text.append(((IDfOperationError) errors.get(i)).getMessage()).append('\n');
        }
        // The error messages are joined and compared with the empty string before done is checked,
        // so a failed import shows every message rather than a bare false.
        assertEquals("", text.toString());
        assertTrue(done);
        List<IDfSysObject> objects = new ArrayList<IDfSysObject>();
        IDfList imported = operation.getObjects();
        // Objects are copied in the order getObjects lists them, and the tests rely on that order
        // for the root at index 0.
        for (int i = 0; i < imported.getCount(); i++) {
            objects.add((IDfSysObject) imported.get(i));
        }
        return objects;
    }

    private static int count(List<IDfSysObject> objects, String namePrefix) throws Exception {
        int n = 0;
        for (IDfSysObject object : objects) {
            // Matches by prefix, so a name such as figure counts any object whose name only begins
            // with it.
            n += object.getObjectName().startsWith(namePrefix) ? 1 : 0;
        }
        return n;
    }

    private static int indexOf(List<IDfSysObject> objects, String name) throws Exception {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i).getObjectName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static int countWithContent(List<IDfSysObject> objects, String text) throws Exception {
        int n = 0;
        for (IDfSysObject object : objects) {
            // Objects with no content pages are skipped before getContent is read, and the content
            // is decoded as UTF-8 before it is searched for the text.
            if (object.getPageCount() > 0 && new String(object.getContent().readAllBytes(), StandardCharsets.UTF_8).contains(text)) {
                n++;
            }
        }
        return n;
    }
}
