package com.seldevia.dmcl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * API commands that reach server methods beyond fetch, save and query, through the interpreter
 * against the stand-in servers.
 */
public class ApiCommandJobTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    private static String connect() {
        String session = DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",dmadmin,dmadmin");
        assertNotNull(DmclApiNativeAdapter.get("getmessage,a,3"), session);
        return session;
    }

    @Test
    public void anUnknownCommandReportsOnlyItsOwnError() throws Exception {
        String s = connect();
        assertNull(DmclApiNativeAdapter.get("get," + s + ",0900000000000bad,object_name"));
        assertFalse(DmclApiNativeAdapter.get("getmessage," + s + ",3").isEmpty());
        assertFalse(DmclApiNativeAdapter.exec("frobnicate," + s));
        String message = DmclApiNativeAdapter.get("getmessage," + s + ",3");
        assertEquals("DM_API_E_NO_SUCH_METHOD", message.trim());
    }
}
