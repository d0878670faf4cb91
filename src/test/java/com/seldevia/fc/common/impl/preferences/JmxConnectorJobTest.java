/*
 * Starts a second JVM running this class's main, configured through a copied dfc.properties that
 * adds JMX lines. Those lines name the library's MBean server provider class, a free connector
 * port, a read-only user and a read-write user. main connects a session through the native API
 * adapter, prints a session line and then blocks on standard input, so the child stays alive until
 * the test destroys it. The test waits for that line and retries the first read-write connection
 * until the connector answers. It then checks what each user may read and write, and that a wrong
 * password is turned away.
 */
package com.seldevia.fc.common.impl.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.dmcl.impl.DmclApiNativeAdapter;
import com.seldevia.fc.client.DfPreferenceException;
import com.seldevia.fc.common.DfUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Map;

import javax.management.Attribute;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * A program that connects through the API interpreter with the library's own MBean server provider
 * opens the JMX connector; remote JMX clients reach the preferences through it as its users.
 */
public class JmxConnectorJobTest {
    /**
     * A preference that the read-write user changes over JMX and both users read back.
     */
    private static final String MAX_RESULTS = "dfc.search.max_results";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The program: connects, says so, and runs until its input ends. */
    public static void main(String[] args) throws Exception {
        // The printed line tells the parent that the session is up; the text after "session " is
        // what get returned.
        System.out.println("session " + DmclApiNativeAdapter.get("connect," + StandinServers.DOCBASE + ",dmadmin,dmadmin"));
        // Blocks on standard input, which the parent never writes, so the process lives until
        // program.destroy.
        System.in.read();
    }

    private static MBeanServerConnection connect(JMXServiceURL url, String user, String password) throws Exception {
        // The credentials go as a user and password array under JMXConnector.CREDENTIALS.
        JMXConnector connector = JMXConnectorFactory.connect(url, Map.of(JMXConnector.CREDENTIALS, new String[] {user, password}));
        return connector.getMBeanServerConnection();
    }

    @Test
    public void usersReadAndWritePreferencesThroughTheConnectorByTheirRights() throws Exception {
        StandinServers.start();
        int port;
        // Port 0 lets the operating system pick a free port, which the socket gives up on closing
        // so the child can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        File config = folder.newFile("dfc.properties");
        // Starts from the test classpath's dfc.properties so its settings carry over, and the JMX
        // lines are appended after them.
        try (InputStream in = getClass().getResourceAsStream("/dfc.properties")) {
            Files.copy(in, config.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        Files.writeString(config.toPath(), "\ndfc.jmx.mbean_server_provider=" + EmcMBeanServerProvider.class.getName()
            + "\ndfc.jmx.connector.port=" + port + "\ndfc.jmx.connector.readonly.user=watcher\ndfc.jmx.connector.readonly.password=watchpw"
            + "\ndfc.jmx.connector.readwrite.user=keeper\ndfc.jmx.connector.readwrite.password=keeppw\n",
            java.nio.file.StandardOpenOption.APPEND);
        // The child gets the test's own classpath, so main runs with the same classes, and it
        // finds its configuration through dfc.config.file. Its stderr is merged into the output
        // the test reads.
        Process program = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.locale.providers=COMPAT,CLDR", "-Ddfc.config.file=" + config, "-cp", System.getProperty("java.class.path"),
            getClass().getName()).redirectErrorStream(true).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(program.getInputStream()));
            String line;
            // Skips any earlier output, such as merged log lines, until the session line or the
            // end of the stream.
            while ((line = out.readLine()) != null && !line.startsWith("session ")) {
            }
            // line is null if the child ended without printing the session line.
            assertTrue(line, line != null && line.matches("session \\w+"));
            // The standard RMI connector address on this host and the chosen port.
            JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + DfUtil.getMyHostName() + ":" + port + "/jmxrmi");
            ObjectName active = null;
            // The connector may not be listening yet. An IOException before active is set leads to
            // another try after 250 ms, and on attempt 20 it is rethrown, so the wait lasts about
            // five seconds at most.
            for (int attempt = 0; active == null; attempt++) {
                try {
                    MBeanServerConnection keeper = connect(url, "keeper", "keeppw");
                    // The preferences bean is registered under the server's default domain with
                    // type DfcPreferences and name active.
                    active = new ObjectName(keeper.getDefaultDomain() + ":type=DfcPreferences,name=active");
                    keeper.setAttribute(active, new Attribute(MAX_RESULTS, 321));
                    assertEquals(321, keeper.getAttribute(active, MAX_RESULTS));
                    try {
                        // Even the read-write user may not change a connector preference over JMX.
                        // The refusal arrives as an MBeanException wrapping a
                        // DfPreferenceException.
                        keeper.setAttribute(active, new Attribute("dfc.jmx.connector.port", 1));
                        fail("a connector preference written over JMX");
                    } catch (MBeanException e) {
                        assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof DfPreferenceException);
                    }
                } catch (java.io.IOException e) {
                    if (attempt == 20) {
                        throw e;
                    }
                    Thread.sleep(250);
                }
            }
            // The read-only user sees the 321 the read-write user wrote, so both users reach the
            // same preferences in the child.
            MBeanServerConnection watcher = connect(url, "watcher", "watchpw");
            assertEquals(321, watcher.getAttribute(active, MAX_RESULTS));
            try {
                // A write by the read-only user must be refused with SecurityException.
                watcher.setAttribute(active, new Attribute(MAX_RESULTS, 5));
                fail("the read-only user wrote");
            } catch (SecurityException expected) {
            }
            try {
                // A wrong password must be refused at connect with SecurityException.
                connect(url, "keeper", "wrong");
                fail("a wrong password let in");
            } catch (SecurityException expected) {
            }
        } finally {
            // Ends the child on every path; otherwise it would keep waiting on its input.
            program.destroy();
        }
    }
}
