/*
 * Starts DqlTool as a separate JVM, with the test's own java.home and classpath, once per JDBC
 * option. The tool reads the statements in QUERIES from a temporary file, and the test inspects
 * the merged output text. StandinServers.start runs once first, and the child connects as dmadmin
 * with the password given to the docbase named by StandinServers.DOCBASE.
 */
package com.seldevia.fc.tools;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * The DQL tool's JDBC passes (-jdbc, -oca), started as a program against the stand-in servers through
 * the stand-in drivers: the rows of each column type are read; a wrong password is a connect error.
 */
public class DqlToolJdbcTest {
    /** Strings, ids, times, booleans, integers, repeating values and doubles. */
    private static final String QUERIES = "select r_object_id, object_name, r_modify_date, i_has_folder, r_link_cnt,"
        + " r_folder_path from dm_cabinet\nselect r_object_id, full_content_size from dmr_content\n";

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    /**
     * The exit status is not checked, so a failed connect still returns its output for the
     * assertions.
     */
    private static String run(String interfaceOption, String password) throws Exception {
        Path statements = Files.createTempFile("queries", ".dql");
        // The temporary file is removed when the test JVM exits.
        statements.toFile().deleteOnExit();
        Files.writeString(statements, QUERIES);
        // Standard error is merged into standard output, so error lines appear in the returned
        // text. The statements file is passed with an @ prefix.
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.locale.providers=COMPAT,CLDR", "-cp", System.getProperty("java.class.path"), DqlTool.class.getName(),
            interfaceOption, "-docbase", StandinServers.DOCBASE, "-username", "dmadmin", "-password", password, "@" + statements)
            .redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // All output is drained before waitFor, so the child never stalls on a full pipe.
        try (InputStream in = process.getInputStream()) {
            in.transferTo(output);
        }
        process.waitFor();
        return output.toString("UTF-8");
    }

    @Test
    public void eachJdbcInterfaceReadsTheRowsOfEveryColumnType() throws Exception {
        for (String option : new String[] {"-jdbc", "-oca"}) {
            String output = run(option, "dmadmin");
            // (?s) lets . cross lines and \R matches any line break, so "begin execution" must
            // come somewhere before "disconnected" in the output.
            assertTrue(output, output.matches("(?s).*Thread-0: begin execution\\R.*Thread-0: disconnected\\R.*"));
            assertTrue(output, !output.contains("execute error"));
        }
    }

    @Test
    public void aWrongPasswordEndsInAConnectError() throws Exception {
        String output = run("-oca", "wrong");
        // The authentication failure must be reported under the same thread name that passes which
        // succeed use.
        assertTrue(output, output.contains("Thread-0: connect error: DM_SESSION_E_AUTHENTICATION_FAILURE"));
    }
}
