/*
 * Checks DfAdminUtils against the docbase that StandinServers starts: finding a method object by a
 * name that holds a quote, and telling the server platform. It also checks the message text that
 * DfAdminException builds from a message number and its arguments.
 */
package com.seldevia.fc.common.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * The administration functions against the stand-in docbase, and the messages of their errors.
 */
public class DfAdminUtilsTest {
    @BeforeClass
    public static void startServers() throws Exception {
        // Started once for the class; each test opens its own session if it needs one.
        StandinServers.start();
    }

    @Test
    public void aMethodIsFoundByItsQuotedNameAndTheServerPlatformIsTold() throws Exception {
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        IDfSysObject method = (IDfSysObject) session.newObject("dm_method");
        // The apostrophe in the name tests that the lookup quotes the name correctly.
        method.setObjectName("o'clock check");
        method.save();
        assertEquals(method.getObjectId(), DfAdminUtils.getMethodId(session, "o'clock check"));
        IDfId none = DfAdminUtils.getMethodId(session, "no such method");
        // A missing method may come back as null or as the null id; either one is accepted.
        assertTrue(none == null || none.isNull());
        // The server reports a Unix platform, so the Windows check has to say no.
        assertTrue(DfAdminUtils.isUnixDocbase(session));
        assertFalse(DfAdminUtils.isWinDocbase(session));
        session.disconnect();
    }

    @Test
    public void anAdminErrorFillsTheNumberedPlacesOfItsMessage() {
        // Message 6409 puts its first argument into the job name; message 6421 takes no arguments
        // at all.
        String message = new DfAdminException(6409, "nightly clean", null, null).getMessage();
        assertTrue(message, message.contains("The job, nightly clean, does not exist"));
        message = new DfAdminException(6421).getMessage();
        assertTrue(message, message.contains("The command type is not recognized."));
    }
}
