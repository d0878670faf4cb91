/*
 * Checks how preferences are read from dfc.properties, in two ways. One is the running JVM's own
 * instance; the other is a separate JVM that run starts on a file written into a temporary folder.
 * That JVM runs PreferencesPrinter, which prints one name=value line for each preference named,
 * with repeating values joined by |. The file tests cover indexed names, old names, ${...}
 * references and how the docbroker lists come out at one length. The in-process test changes a
 * preference in code and always restores it.
 */
package com.seldevia.fc.common.impl.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.client.DfPreferenceException;
import com.seldevia.fc.common.DfPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Preferences read from dfc.properties: repeating values written name[i], old names (aliases),
 * references to other preferences, and the correlated docbroker lists kept at one length.
 */
public class PreferencesLoadingTest {
    /**
     * A fresh folder for each test; it holds the config file, the child's working directory and
     * its output files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theClientReadsTheDocbrokerOfItsDfcProperties() throws Exception {
        DfPreferences prefs = DfPreferences.getInstance();
        assertEquals(1, prefs.getValueCount(DfPreferences.DFC_DOCBROKER_HOST));
        assertEquals("127.0.0.1", prefs.getRepeatingString(DfPreferences.DFC_DOCBROKER_HOST, 0));
        assertEquals(21489, prefs.getRepeatingInt(DfPreferences.DFC_DOCBROKER_PORT, 0));
        // an old name reads the same preference
        assertEquals("127.0.0.1", prefs.getRepeatingString("primary_host", 0));
    }

    @Test
    public void indexedValuesAliasesAndReferencesOfAFileAreLoaded() throws Exception {
        // Backslashes become slashes so the paths are read back unchanged, since a backslash in a
        // properties file starts an escape.
        String dir = tmp.getRoot().getPath().replace('\\', '/');
        // The indexes come out of order and with gaps. host has 0 and 1, port has only 1, timeout
        // has only 0 under its old name primary_timeout, and service has none.
        List<String> lines = run(Arrays.asList(
                "dfc.docbroker.host[1]=host1",
                "dfc.docbroker.host[0]=host0",
                "dfc.docbroker.port[1]=1500",
                "primary_timeout[0]=5",
                "dfc.data.dir=" + dir + "/data",
                "dfc.user.dir=" + dir + "/user",
                "dfc.data.checkout_dir=${dfc.data.user_dir}/co"),
                "dfc.docbroker.host", "dfc.docbroker.port", "dfc.docbroker.timeout", "dfc.docbroker.service",
                "dfc.data.user_dir", "dfc.data.checkout_dir", "dfc.config.dir");
        // Each docbroker list comes out at the host list's length, two. The missing port 0 takes
        // 1489, the missing timeout 1 takes 0, and both services take dmdocbroker. dfc.user.dir
        // supplies dfc.data.user_dir, which checkout_dir then references. The config dir is the
        // folder of the file.
        assertEquals(Arrays.asList(
                "dfc.docbroker.host=host0|host1",
                "dfc.docbroker.port=1489|1500",
                "dfc.docbroker.timeout=5|0",
                "dfc.docbroker.service=dmdocbroker|dmdocbroker",
                "dfc.data.user_dir=" + dir + "/user",
                "dfc.data.checkout_dir=" + dir + "/user/co",
                "dfc.config.dir=" + tmp.getRoot().getAbsolutePath()), lines);
    }

    @Test
    public void valuesSetInCodeResolveReferencesAndOnlyDynamicPreferencesChange() throws Exception {
        // This works on the shared running instance, so the finally block puts the original value
        // back.
        DfPreferences prefs = DfPreferences.getInstance();
        String name = DfPreferences.DFC_SEARCH_ECIS_HOST;
        String old = prefs.getString(name);
        String dataDir = prefs.getDataDirectory();
        try {
            // a preference and a system property
            prefs.setString(name, "${dfc.data.dir}/${java.io.tmpdir}");
            // ${dfc.data.dir} resolves to the data directory, and ${java.io.tmpdir}, which is not
            // a preference, resolves to the system property.
            assertEquals(dataDir + "/" + System.getProperty("java.io.tmpdir"), prefs.getString(name));
            // A value set under the literal name dfc.search.ecis.host is read back through the
            // constant's name.
            prefs.setString("dfc.search.ecis.host", "by-old-name");
            assertEquals("by-old-name", prefs.getString(name));
            // Each row gives a preference, a value and the expected message id. The values are a
            // reference to no preference, an unclosed ${, and a preference that code may not set.
            String[][] refused = {
                {name, "${no.such.preference}", "DFC_PREFERENCE_UNKNOWN_REFERENCE"},
                {name, "${dfc.data.dir", "DFC_PREFERENCE_BAD_SYNTAX"},
                {DfPreferences.DFC_DATA_DIR, "/elsewhere", "DFC_PREFERENCE_NOT_PROGRAMMATIC"}};
            for (String[] change : refused) {
                try {
                    prefs.setString(change[0], change[1]);
                    fail(change[1]);
                } catch (DfPreferenceException e) {
                    assertEquals(change[2], e.getMessageId());
                }
            }
            assertEquals("by-old-name", prefs.getString(name));
            // The refused change left the data directory where it was.
            assertEquals(dataDir, prefs.getDataDirectory());
        } finally {
            // Puts the value back even when an assert failed.
            prefs.setString(name, old);
        }
    }

    @Test
    public void aChangedValueOfTheFileIsReloadedWithoutLosingTheOtherValues() throws Exception {
        // Every docbroker host value the child prints after the run must still be there.
        List<String> lines = run(Arrays.asList(
                "dfc.config.check_interval=1",
                "dfc.docbroker.host[0]=host0",
                "dfc.docbroker.host[1]=host1"),
                "-append", "dfc.docbroker.host[1]=other1", "dfc.docbroker.host");
        // host[1] now reads other1 while host[0] keeps host0, so the changed value replaced the
        // old one without losing the other.
        assertEquals(Arrays.asList("dfc.docbroker.host=host0|other1"), lines);
    }

    /**
     * Writes the lines as the whole config file and runs PreferencesPrinter in a new JVM with the
     * test's classpath. The JVM finds the file through dfc.config.file and works in the temporary
     * folder. The method returns that JVM's standard output lines.
     */
    private List<String> run(List<String> properties, String... args) throws Exception {
        // The file always takes the same name, so each call replaces the file of the call before
        // it.
        File config = new File(tmp.getRoot(), "dfc.properties");
        try (FileOutputStream out = new FileOutputStream(config)) {
            out.write((String.join("\n", properties) + "\n").getBytes("UTF-8"));
        }
        File output = tmp.newFile();
        List<String> command = new ArrayList<String>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Ddfc.config.file=" + config.getPath(),
                "-cp", System.getProperty("java.class.path"), PreferencesPrinter.class.getName()));
        // The extra arguments follow the class name, in the order given.
        command.addAll(Arrays.asList(args));
        // stderr goes to its own file so it cannot mix into the printed lines the tests compare.
        Process process = new ProcessBuilder(command).directory(tmp.getRoot()).redirectOutput(output)
                .redirectError(tmp.newFile()).start();
        // Fails if the child runs longer than 60 seconds or exits with anything but 0.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue());
        return Files.readAllLines(output.toPath());
    }
}
