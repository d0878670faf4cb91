package com.seldevia.xml.xquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.dmcl.impl.DmclApiNativeAdapter;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.content.impl.NetworkStreamProvider;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfLoginInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * XQueries run by the docbase (the stand-in's served engine) over the objects it holds: the
 * interpreter's xquery command writes the result to a file, IDfXQuery hands out its stream.
 */
public class XQueryJobTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static IDfSession s_session;

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        s_session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        IDfSysObject catalog = (IDfSysObject) s_session.newObject("dm_document");
        catalog.setObjectName("xq catalog");
        catalog.setContentType("xml");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        // Two books, priced 12 and 30; only the second passes the price > 20 test of the first
        // query.
        content.write("<catalog><book price='12'>Java</book><book price='30'>XQuery</book></catalog>"
                .getBytes(StandardCharsets.UTF_8));
        catalog.setContent(content);
        catalog.save();
    }

    @Test
    public void theXqueryCommandWritesTheResultToItsFile() throws Exception {
        // connect answers a session identifier that the later commands take as their first
        // argument; this session is separate from s_session.
        String session = DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",dmadmin,dmadmin");
        File out = new File(folder.getRoot(), "result.xml");
        // The command's arguments are session, output path and query, separated by commas. On
        // success it answers the path it wrote.
        assertEquals(out.getPath(), DmclApiNativeAdapter.get("xquery," + session + "," + out.getPath()
                + ",for $b in //object[object_name='xq catalog']/content//book where $b/@price > 20 return string($b)"));
        // string($b) gives only the book's text, so the file holds XQuery with no markup around
        // it.
        assertEquals("XQuery", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        // A truncated query: the command answers null, and getmessage with argument 3 then returns
        // text containing the syntax error code.
        assertNull(DmclApiNativeAdapter.get("xquery," + session + "," + out.getPath() + ",for $b in"));
        assertTrue(DmclApiNativeAdapter.get("getmessage," + session + ",3").contains("DM_QUERY_E_SYNTAX"));
    }

    @Test
    public void anXQueryOnAStoreGivesTheStreamOfItsResult() throws Exception {
        IDfXQuery query = new DfClientX().getXQuery();
        // Selects the object_name element of the catalog object only when its storage type is
        // filestore_01, wrapped in a names element.
        query.setXQueryString("<names>{//object[a_storage_type='filestore_01' and object_name='xq catalog']/object_name}</names>");
        DfStoreXQueryTargets targets = new DfStoreXQueryTargets();
        targets.addName("filestore_01");
        // execute answers an int handle, not the result itself. NetworkStreamProvider reads the
        // content behind that handle through the session's implementation type, hence the cast to
        // ISession, and the try block closes the stream.
        int handle = query.execute(s_session, targets);
        try (InputStream result = new NetworkStreamProvider((ISession) s_session, handle, false).getContentInputStream()) {
            assertEquals("<names><object_name>xq catalog</object_name></names>",
                    new String(result.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
