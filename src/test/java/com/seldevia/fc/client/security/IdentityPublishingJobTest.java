package com.seldevia.fc.client.security;

import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfLoginInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * A program started with the stand-in as its global registry publishes its identity there: its
 * registration and its certificate are found by a query afterwards.
 */
public class IdentityPublishingJobTest {
    /**
     * A fresh folder per test holds the properties file the program is run with.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The program: starts the client, then looks for its registration and certificate in the registry. */
    public static void main(String[] args) throws Exception {
        // This is the program runWithGlobalRegistry is given through getClass(). Only its printed
        // lines are matched by the test.
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        // The join keeps only registrations whose key has a certificate, so one printed line shows
        // both were published.
        IDfCollection found = new DfQuery("select cr.client_id, cr.host_name, pkc.certificate_value from dm_client_registration cr,"
            + " dm_public_key_certificate pkc where cr.public_key_identifier = pkc.key_identifier").execute(session, IDfQuery.DF_READ_QUERY);
        while (found.next()) {
            System.out.println("published " + found.getString("client_id") + " on " + found.getString("host_name") + " "
                + found.getString("certificate_value").startsWith("-----BEGIN CERTIFICATE-----"));
        }
        found.close();
        session.disconnect();
    }

    @Test
    public void theClientsRegistrationAndCertificateAreFoundInTheRegistry() throws Exception {
        String text = StandinServers.runWithGlobalRegistry(getClass(), folder.newFile("dfc.properties"));
        // This needs a "dfc_" client ID, a host name and true for the certificate header, followed
        // by a line break. (?s) lets .* cross lines.
        assertTrue(text, text.matches("(?s).*published dfc_\\w+ on \\S+ true\\R.*"));
        // Neither message ID may appear anywhere, even when the match above succeeds.
        assertTrue(text, !text.contains("DFC_SECURITY_REGISTRATION_FAILED"));
        assertTrue(text, !text.contains("DFC_SECURITY_PUBLICKEY_REFERENCE"));
    }
}
