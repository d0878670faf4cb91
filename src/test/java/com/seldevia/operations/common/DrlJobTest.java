/*
 * Checks that a DfDRL built from a docbase and an object spec resolves through a session. The
 * first test stores a document with text content plus an xml rendition and reads the DRL as a URL
 * stream, once with no format named and once naming xml. The second test resolves a path-based DRL
 * twice and expects the same object both times. StandinServers.start() runs once before any
 * session is made, and each test opens its own session with newSession and disconnects it at its
 * end.
 */
package com.seldevia.operations.common;

import static org.junit.Assert.assertEquals;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * A DRL (repository locator) that names a format, opened as a stream: the content in that format.
 */
public class DrlJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    @Test
    public void aDrlNamingAFormatGivesThatFormatsContent() throws Exception {
        IDfSession session = newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("two formats");
        document.setContentType("text");
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        text.write("plain text".getBytes("UTF-8"));
        document.setContent(text);
        document.save();
        File xml = tmp.newFile("rendition.xml");
        Files.write(xml.toPath(), "<text/>".getBytes("UTF-8"));
        // The second format comes from the file just written to the temporary folder, and the
        // document is saved again once the rendition is added.
        document.addRenditionEx2(xml.getPath(), "xml", 0, null, null, false, false, false);
        document.save();

        DfDRL drl = new DfDRL();
        drl.docbase(StandinServers.DOCBASE);
        drl.objectIdObjSpec(document.getObjectId().getId());
        // With no format set, the stream gives the primary text content; after format("xml") the
        // same DRL object, built again by read, gives the rendition instead.
        assertEquals("plain text", read(drl, session));
        drl.format("xml");
        assertEquals("<text/>", read(drl, session));
        session.disconnect();
    }

    @Test
    public void aDrlNamingAPathFindsItsObjectEachTime() throws Exception {
        IDfSession session = newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("found by path");
        document.link("/dmadmin");
        document.save();

        DfDRL drl = new DfDRL();
        drl.docbase(StandinServers.DOCBASE);
        drl.pathObjSpec("dmadmin/found by path");
        // Resolved twice, so the path lookup is shown to give the same object id on a repeated
        // call, not only on the first.
        assertEquals(document.getObjectId(), drl.getObject(session).getObjectId());
        assertEquals(document.getObjectId(), drl.getObject(session).getObjectId());
        session.disconnect();
    }

    private static String read(DfDRL drl, IDfSession session) throws Exception {
        // The URL is built with a DfDRLStreamHandler over the given session, so openStream goes
        // through that handler and not through a protocol handler registered with the JVM;
        // try-with-resources closes the stream, and its bytes are decoded as UTF-8.
        try (InputStream in = new URL(null, drl.buildDRL(), new DfDRLStreamHandler(session)).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    private static IDfSession newSession() throws Exception {
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        return DfClient.getLocalClient().newSession(StandinServers.DOCBASE, loginInfo);
    }
}
