/*
 * Starts DqlTool as its own JVM, with the test's java.home and classpath, and checks the merged
 * output of three passes. The first runs a plain DQL query, the second reads a repeating attribute
 * through the -dfc option, and the third uses a wrong password. Every run must end with exit
 * status 0, including the one that fails to connect.
 */
package com.seldevia.fc.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * The DQL tool, started as a program against the stand-in servers, times each step of a pass.
 */
public class DqlToolTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    private static String run(String... args) throws Exception {
        // Five fixed entries come first: the java binary, the locale providers setting, -cp, the
        // classpath and the tool's class name. The caller's arguments follow from index 5.
        String[] command = new String[args.length + 5];
        command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        command[1] = "-Djava.locale.providers=COMPAT,CLDR";
        command[2] = "-cp";
        command[3] = System.getProperty("java.class.path");
        command[4] = DqlTool.class.getName();
        System.arraycopy(args, 0, command, 5, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            // Output is read to the end before waiting, so the child can't block on a full pipe.
            in.transferTo(output);
        }
        // Exit status 0 is required of every run, the wrong-password run too.
        assertEquals(0, process.waitFor());
        return output.toString("UTF-8");
    }

    @Test
    public void aQueryIsExecutedAndEachStepTimed() throws Exception {
        // The query is passed as separate words, one argument each.
        String output = run("-docbase", StandinServers.DOCBASE, "-username", "dmadmin", "-password", "dmadmin",
            "select", "object_name", "from", "dm_cabinet");
        // Each step line starts with two decimal numbers, the second in parentheses, followed by
        // the thread name. (?s) and \R let the pattern span lines.
        assertTrue(output, output.matches("(?s).*\\d+\\.\\d+\\(\\d+\\.\\d+\\): Thread-0: begin execution\\R.*: Thread-0: disconnected\\R.*"));
        assertTrue(output, !output.contains("execute error"));
    }

    @Test
    public void repeatingAttributesWithNoValuesAreReadThroughTheDfc() throws Exception {
        // keywords is a repeating attribute, and only folders whose names start with S are
        // selected.
        String output = run("-dfc", "-docbase", StandinServers.DOCBASE, "-username", "dmadmin", "-password", "dmadmin",
            "select r_object_id, object_name, keywords from dm_folder where object_name like 'S%'");
        assertTrue(output, output.contains("Thread-0: disconnected"));
        assertTrue(output, !output.contains("execute error"));
    }

    @Test
    public void aWrongPasswordEndsThePassWithAConnectError() throws Exception {
        String output = run("-docbase", StandinServers.DOCBASE, "-username", "dmadmin", "-password", "wrong", "select * from dm_cabinet");
        assertTrue(output, output.contains("Thread-0: connect error"));
        // After a connect error, the pass must stop before any execution begins.
        assertTrue(output, !output.contains("begin execution"));
    }
}
