/*
 * Sends API commands as comma-separated strings through DmclApiNativeAdapter's get, set and exec
 * against servers that StandinServers.start brings up, and checks what comes back. The commands
 * name a session handle that connect answers. get answers a string or null, and exec and set
 * answer a boolean. After a failure, getmessage tells why. The tests cover create, set, save and
 * fetch across sessions, queries and their collections, content files, repeating values, the c and
 * current aliases, the byte-array entry points, and sessions opened through IDfSession.
 */
package com.seldevia.dmcl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfLoginInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * API commands through the interpreter's front door against the stand-in servers.
 */
public class DmclApiJobTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    /**
     * Connects as dmadmin and answers the session handle. The assertion message is getmessage's
     * text, so a failed connect reports its reason.
     */
    static String connect() {
        String session = DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",dmadmin,dmadmin");
        assertNotNull(DmclApiNativeAdapter.get("getmessage,a,3"), session);
        return session;
    }

    @Test
    public void anObjectCreatedSetAndSavedComesBackByFetchAndQuery() throws Exception {
        String s = connect();
        // create answers the new object's id, which later set, save, get and fetch commands name.
        String id = DmclApiNativeAdapter.get("create," + s + ",dm_document");
        assertNotNull(DmclApiNativeAdapter.get("getmessage,a,3"), id);
        // set takes the value as its own argument, so commas in a value are not split as the
        // command is; the query test below relies on this.
        assertTrue(DmclApiNativeAdapter.set("set," + s + "," + id + ",object_name", "api report"));
        assertTrue(DmclApiNativeAdapter.exec("save," + s + "," + id));
        assertTrue(DmclApiNativeAdapter.exec("disconnect," + s));

        // A fresh session must fetch the object before reading it, so the value read back is the
        // one the save stored.
        String t = connect();
        assertTrue(DmclApiNativeAdapter.exec("fetch," + t + "," + id));
        assertEquals("api report", DmclApiNativeAdapter.get("get," + t + "," + id + ",object_name"));
        // readquery answers a collection handle; next moves row by row and answers false past the
        // last row.
        String coll = DmclApiNativeAdapter.get("readquery," + t + ",select r_object_id from dm_document where object_name = 'api report'");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + t + ",3"), coll);
        assertTrue(DmclApiNativeAdapter.exec("next," + t + "," + coll));
        // Only this document carries the name, so the single row holds id, and the next call after
        // it answers false.
        assertEquals(id, DmclApiNativeAdapter.get("get," + t + "," + coll + ",r_object_id"));
        assertFalse(DmclApiNativeAdapter.exec("next," + t + "," + coll));
        assertTrue(DmclApiNativeAdapter.exec("close," + t + "," + coll));
        assertTrue(DmclApiNativeAdapter.exec("disconnect," + t));
    }

    @Test
    public void theSessionsApiMethodsPutItsOwnIdBeforeTheArguments() throws Exception {
        // The session is opened through DfClient instead of connect. Its apiGet, apiSet and
        // apiExec put the session's own id in front of the arguments given.
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        String id = session.apiGet("create", "dm_document");
        assertNotNull(id);
        // The object id and the attribute name are joined into one argument, which splits into two
        // tokens once the session id is put before it.
        assertTrue(session.apiSet("set", id + ",object_name", "through session"));
        assertTrue(session.apiExec("save", id));
        assertEquals("through session", session.apiGet("get", id + ",object_name"));
        String sessionId = session.getSessionId();
        session.disconnect();
        // the interpreter forgets a session it adopted once that session is gone
        assertNull(DmclApiNativeAdapter.get("get," + sessionId + "," + id + ",object_name"));
        assertTrue(DmclApiNativeAdapter.get("getmessage,a,3").contains("DM_API_E_BADSESS"));
    }

    @Test
    public void contentGoesInBySetfileAndComesBackByGetfile() throws Exception {
        String s = connect();
        String id = DmclApiNativeAdapter.get("create," + s + ",dm_document");
        File in = folder.newFile("in.txt");
        Files.write(in.toPath(), "api content".getBytes(StandardCharsets.UTF_8));
        // a_storage_type is set before setfile, so the content goes to filestore_01.
        assertTrue(DmclApiNativeAdapter.set("set," + s + "," + id + ",a_storage_type", "filestore_01"));
        // setfile reads the local file in as content of format text; getmessage gives the
        // assertion its reason on failure.
        assertTrue(DmclApiNativeAdapter.get("getmessage," + s + ",3"), DmclApiNativeAdapter.exec("setfile," + s + "," + id + "," + in.getPath() + ",text"));
        assertTrue(DmclApiNativeAdapter.get("getmessage," + s + ",3"), DmclApiNativeAdapter.exec("save," + s + "," + id));
        File out = new File(folder.getRoot(), "out.txt");
        // getfile answers the path it wrote, and the test reads that path rather than assuming it
        // equals out.
        String path = DmclApiNativeAdapter.get("getfile," + s + "," + id + "," + out.getPath());
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), path);
        assertEquals("api content", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        DmclApiNativeAdapter.exec("disconnect," + s);
    }

    @Test
    public void aBadCommandOrSessionAnswersNullOrFalseAndLeavesItsMessage() throws Exception {
        // An unknown command answers null and leaves a nonempty message.
        assertNull(DmclApiNativeAdapter.get("nosuchcommand,c"));
        assertTrue(DmclApiNativeAdapter.get("getmessage,a,3").length() > 0);
        // s987 names no open session, so exec answers false with DM_API_E_BADSESS, and get below
        // answers null.
        assertFalse(DmclApiNativeAdapter.exec("save,s987,0900000000000001"));
        String message = DmclApiNativeAdapter.get("getmessage,a,3");
        assertTrue(message, message.contains("DM_API_E_BADSESS"));
        assertNull(DmclApiNativeAdapter.get("get,s987,0900000000000001,object_name"));
        // a later good command drops the errors of the one before
        String s = connect();
        // After the successful connect, getmessage answers an empty string.
        assertEquals("", DmclApiNativeAdapter.get("getmessage,a,3"));
        DmclApiNativeAdapter.exec("disconnect," + s);
    }

    @Test
    public void anIndexAddressesARepeatingValueAndABadOneInvalidatesTheObject() throws Exception {
        String s = connect();
        String id = DmclApiNativeAdapter.get("create," + s + ",dm_document");
        // An index in brackets addresses one value of a repeating attribute. Setting index 0 and
        // then index 1 gives keywords two values.
        assertTrue(DmclApiNativeAdapter.set("set," + s + "," + id + ",keywords[0]", "first"));
        assertTrue(DmclApiNativeAdapter.set("set," + s + "," + id + ",keywords[1]", "second"));
        assertEquals("second", DmclApiNativeAdapter.get("get," + s + "," + id + ",keywords[1]"));
        // With no index, get answers the value at index 0, here first.
        assertEquals("first", DmclApiNativeAdapter.get("get," + s + "," + id + ",keywords"));
        assertTrue(DmclApiNativeAdapter.set("set," + s + "," + id + ",title[0]", "a title"));
        assertEquals("a title", DmclApiNativeAdapter.get("get," + s + "," + id + ",title"));
        // title accepts index 0, but index 1 fails with DM_API_E_BADATTRINDX.
        assertFalse(DmclApiNativeAdapter.set("set," + s + "," + id + ",title[1]", "no"));
        assertTrue(DmclApiNativeAdapter.get("getmessage," + s + ",3").contains("DM_API_E_BADATTRINDX"));
        // a failed set leaves the object it reached invalid, so it cannot be saved
        assertFalse(DmclApiNativeAdapter.exec("save," + s + "," + id));
        assertTrue(DmclApiNativeAdapter.get("getmessage," + s + ",3").contains("DM_API_E_CANTUPDATE"));
        DmclApiNativeAdapter.exec("disconnect," + s);
    }

    @Test
    public void aQueryIsTakenWholeWithItsCommas() throws Exception {
        String s = connect();
        String id = DmclApiNativeAdapter.get("create," + s + ",dm_document");
        assertTrue(DmclApiNativeAdapter.set("set," + s + "," + id + ",object_name", "a,b'c"));
        assertTrue(DmclApiNativeAdapter.exec("save," + s + "," + id));
        // The tokenizer hands readquery the rest of the line unsplit, so the commas in the select
        // list and in the literal survive. The doubled quote in 'a,b''c' matches the saved value
        // a,b'c.
        String coll = DmclApiNativeAdapter.get("readquery," + s
                + ",select r_object_id, object_name from dm_document where object_name = 'a,b''c'");
        assertNotNull(DmclApiNativeAdapter.get("getmessage," + s + ",3"), coll);
        assertTrue(DmclApiNativeAdapter.exec("next," + s + "," + coll));
        assertEquals("a,b'c", DmclApiNativeAdapter.get("get," + s + "," + coll + ",object_name"));
        DmclApiNativeAdapter.exec("close," + s + "," + coll);
        DmclApiNativeAdapter.exec("disconnect," + s);
    }

    @Test
    public void theCurrentAliasAndTheByteEntryPointsReachTheLastSession() throws Exception {
        String s = connect();
        // c stands for the session connected last, here s; the set below reaches the same session
        // through current.
        String id = DmclApiNativeAdapter.get("create,c,dm_document");
        assertNotNull(DmclApiNativeAdapter.get("getmessage,a,3"), id);
        String name = "Z\u00fcrich \u20ac";
        // The byte-array set takes the command and the value as UTF-8 bytes. Decoding the
        // byte-array get as UTF-8 must give the same non-ASCII name.
        assertTrue(DmclApiNativeAdapter.set(("set,current," + id + ",object_name").getBytes(StandardCharsets.UTF_8),
                name.getBytes(StandardCharsets.UTF_8)));
        // an exec method asked through get answers T or F
        assertEquals("T", DmclApiNativeAdapter.get("save,c," + id));
        byte[] value = DmclApiNativeAdapter.get(("get," + s + "," + id + ",object_name").getBytes(StandardCharsets.UTF_8));
        assertEquals(name, new String(value, StandardCharsets.UTF_8));
        DmclApiNativeAdapter.exec("disconnect," + s);
    }
}
