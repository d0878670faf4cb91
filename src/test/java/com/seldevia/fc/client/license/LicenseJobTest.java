package com.seldevia.fc.client.license;

import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * A program asks for a licence with the stand-in as its global registry (its docbase config names the role,
 * which neither a DQL UPDATE nor a save can take away), which holds none: the request is refused.
 */
public class LicenseJobTest {
    /**
     * Holds the dfc.properties file the program is run with.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The program: tries to drop the registry's role (by a DQL UPDATE, by a save), asks for a licence and says how each ended. */
    public static void main(String[] args) throws Exception {
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        try {
            // Each attempt is caught separately, so the licence request still runs when a removal
            // is refused.
            new DfQuery("update dm_docbase_config objects remove r_docbase_roles[0]").execute(session, IDfQuery.DF_QUERY).close();
        } catch (DfException e) {
            System.out.println("update refused: " + e.getMessageId());
        }
        IDfPersistentObject config = session.getObjectByQualification("dm_docbase_config");
        // removeAll changes only the fetched copy; the server sees it only at save().
        config.removeAll("r_docbase_roles");
        try {
            config.save();
        } catch (DfException e) {
            System.out.println("save refused: " + e.getMessageId());
        }
        try {
            // Only DfLicenseException is caught; any other failure ends the program without a
            // "granted" or "refused" line.
            DfClient.getInstance().getLicenseManager().getLicense("server", "high_volume", "1", "standin");
            System.out.println("granted");
        } catch (DfLicenseException e) {
            System.out.println("refused: " + e.getMessageId());
        }
    }

    @Test
    public void aLicenceRequestEndsInALicenceException() throws Exception {
        // The returned text holds what main printed and doubles as the failure message, so a
        // failed check shows the program's whole output.
        String text = StandinServers.runWithGlobalRegistry(getClass(), folder.newFile("dfc.properties"));
        assertTrue(text, text.contains("update refused: DM_QUERY_E_READONLY_ATTR"));
        assertTrue(text, text.contains("save refused: DM_QUERY_E_READONLY_ATTR"));
        // contains() does not check order, and "update refused:" lines cannot match, because this
        // line needs the licence message id after "refused: ".
        assertTrue(text, text.contains("refused: DFC_LICENSE_NOT_GRANTED"));
    }
}
