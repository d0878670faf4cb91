package com.seldevia.fc.client.license;

import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * A program asks for a licence with the stand-in as its global registry (its docbase config names the role,
 * which a DQL UPDATE can't take away), which holds none: the request is refused.
 */
public class LicenseJobTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The program: tries to drop the registry's role, asks for a licence and says how each ended. */
    public static void main(String[] args) throws Exception {
        try {
            new DfQuery("update dm_docbase_config objects remove r_docbase_roles[0]").execute(DfClient.getLocalClient()
                .newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin")), IDfQuery.DF_QUERY).close();
        } catch (DfException e) {
            System.out.println("update refused: " + e.getMessageId());
        }
        try {
            DfClient.getInstance().getLicenseManager().getLicense("server", "high_volume", "1", "standin");
            System.out.println("granted");
        } catch (DfLicenseException e) {
            System.out.println("refused: " + e.getMessageId());
        }
    }

    @Test
    public void aLicenceRequestEndsInALicenceException() throws Exception {
        StandinServers.start();
        File config = folder.newFile("dfc.properties");
        try (InputStream in = getClass().getResourceAsStream("/dfc.properties")) {
            Files.copy(in, config.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.writeString(config.toPath(), "\ndfc.globalregistry.repository=" + StandinServers.DOCBASE
            + "\ndfc.globalregistry.username=dmadmin\ndfc.globalregistry.password=dmadmin\n", StandardOpenOption.APPEND);
        Process program = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.locale.providers=COMPAT,CLDR", "-Ddfc.config.file=" + config, "-cp", System.getProperty("java.class.path"),
            getClass().getName()).redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream in = program.getInputStream()) {
            in.transferTo(output);
        }
        program.waitFor();
        String text = output.toString("UTF-8");
        assertTrue(text, text.contains("update refused: DM_QUERY_E_READONLY_ATTR"));
        assertTrue(text, text.contains("refused: DFC_LICENSE_NOT_GRANTED"));
    }
}
