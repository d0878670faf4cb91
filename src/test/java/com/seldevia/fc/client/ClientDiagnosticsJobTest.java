/*
 * Checks what the client reports of itself and of a login ticket. The version string must match
 * VersionFinder's, and the diagnostics of a hand-built ticket, Base64-encoded after DM_TICKET=,
 * must show two times.
 */
package com.seldevia.fc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.impl.VersionFinder;

import java.nio.ByteBuffer;
import java.util.Base64;

import org.junit.Test;

/**
 * What the client tells of itself and of the tickets it is given: its version, a login ticket's times.
 */
public class ClientDiagnosticsJobTest {
    @Test
    public void theClientTellsItsVersion() throws Exception {
        String version = new DfClientX().getDFCVersion();
        assertTrue(version.length() > 0);
        assertEquals(VersionFinder.getDFCVersion(), version);
    }

    @Test
    public void aLoginTicketsDiagnosticsGiveItsTimes() throws Exception {
        long created = 1797100000L; // 2026-12-12 18:26:40 UTC
        // The buffer holds seven 4-byte ints and five 33-byte name fields: 28 + 165 = 193 bytes.
        ByteBuffer ticket = ByteBuffer.allocate(7 * 4 + 5 * 33);
        // The second int is the buffer's length, 193. The fifth and sixth ints are the times shown
        // in the dump, 300 seconds apart.
        ticket.putInt(2).putInt(ticket.capacity()).putInt(0).putInt(7).putInt((int) created).putInt((int) created + 300).putInt(0);
        for (String name : new String[] { "standin", "dmadmin", "", "standin", "localhost" }) {
            // Arrays.copyOf pads each name with zero bytes to exactly 33.
            ticket.put(java.util.Arrays.copyOf(name.getBytes("US-ASCII"), 33));
        }
        String dump = DfClient.getLocalClient().getLoginTicketDiagnostics(
                "DM_TICKET=" + Base64.getEncoder().encodeToString(ticket.array()));
        // Each time is printed as a UTC date followed by its seconds in parentheses; the second
        // time is 1797100000 + 300 = 1797100300.
        assertTrue(dump, dump.contains("2026-12-12 18:26:40 UTC (1797100000)"));
        assertTrue(dump, dump.contains("2026-12-12 18:31:40 UTC (1797100300)"));
    }
}
