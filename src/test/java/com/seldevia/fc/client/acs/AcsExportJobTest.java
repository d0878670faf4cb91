/*
 * Exports a saved text document with the content-transfer preference turned on. It then checks
 * that the export node recorded at least one request whose URL, opened over plain HTTP, gives back
 * the document's bytes. One session both saves the document and drives the export, so the document
 * is saved before export.add is called. The preferences are set on the operation before execute
 * runs.
 */
package com.seldevia.fc.client.acs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.outbound.DfExportOperation;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * An export that prefers the content-transfer server: its node gets a request whose URL gives the content.
 */
public class AcsExportJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    @Test
    public void anExportPreferringAcsReadsTheContentThroughItsUrl() throws Exception {
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, loginInfo);
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("through acs");
        document.setContentType("text");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write("read over http".getBytes("UTF-8"));
        // The stream holds the UTF-8 bytes written just above, so the URL read at the end must
        // return exactly "read over http".
        document.setContent(content);
        document.save();

        DfClientX clientx = new DfClientX();
        IDfAcsTransferPreferences preferences = clientx.getAcsTransferPreferences();
        preferences.preferAcsTransfer(true);
        preferences.setClientNetworkLocationId("nl1");
        DfExportOperation export = (DfExportOperation) clientx.getExportOperation();
        // Both preference settings reach the operation in this one call, so they have to be made
        // before it.
        export.setAcsTransferPreferences(preferences);
        export.setSession(session);
        // The rule deletes its temporary directory after the test, so the exported files do not
        // outlive it.
        export.setDestinationDirectory(tmp.getRoot().getPath());
        IDfExportNode node = (IDfExportNode) export.add(document);
        assertTrue(export.execute());

        // The requests are read from the node that add returned, and only after execute has
        // succeeded. Only the first request is opened.
        IDfEnumeration requests = node.getAcsRequests();
        assertTrue(requests.hasMoreElements());
        try (InputStream in = new URL(((IDfAcsRequest) requests.nextElement()).makeURL()).openStream()) {
            assertEquals("read over http", new String(in.readAllBytes(), "UTF-8"));
        }
        session.disconnect();
    }
}
