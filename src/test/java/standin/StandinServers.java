package standin;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Starts the stand-in docbroker and docbase (once per test run) on the docbroker port that the tests'
 * dfc.properties names, and behind it a second docbase, SECOND (id 2), from the same data.
 */
public final class StandinServers {
    public static final String DOCBASE = "standin";
    public static final String SECOND = "standin2";
    /**
     * Read and written only inside the synchronized start.
     */
    private static boolean s_started;

    private StandinServers() {
    }

    public static synchronized void start() throws Exception {
        // Later calls return at once, so every test class may call start.
        if (s_started) {
            return;
        }
        // The second docbase loads the same repository.txt under id 2, so it holds the same
        // objects under another name.
        Repository repository = load(DOCBASE, 1);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port for each docbase. Only the docbroker needs a
        // fixed port, the one dfc.properties names.
        ServerSocket docbaseSocket = new ServerSocket(0, 50, loopback);
        daemon(new DocbaseServer(repository, docbaseSocket));
        Repository second = load(SECOND, 2);
        ServerSocket secondSocket = new ServerSocket(0, 50, loopback);
        daemon(new DocbaseServer(second, secondSocket));
        java.util.Properties properties = new java.util.Properties();
        try (InputStream in = StandinServers.class.getResourceAsStream("/dfc.properties")) {
            properties.load(in);
        }
        // A missing entry gives a null property, and parseInt then throws NumberFormatException.
        int port = Integer.parseInt(properties.getProperty("dfc.docbroker.port[0]"));
        // The docbroker is bound after both docbases listen, because it must be given their chosen
        // ports.
        DocbrokerServer docbroker = new DocbrokerServer(repository, bind(port, loopback), loopback.getHostAddress(), docbaseSocket.getLocalPort());
        docbroker.add(second, secondSocket.getLocalPort());
        daemon(docbroker);
        // Set only after every server is started. If a step throws, the next call starts over.
        s_started = true;
    }

    /**
     * Runs the class's main as a program of its own, whose dfc.properties (written to config) also names the
     * stand-in docbase as the global registry; answers what it printed.
     */
    public static String runWithGlobalRegistry(Class<?> program, java.io.File config) throws Exception {
        // The child process connects to the servers run by this JVM, so they must be up first.
        start();
        try (InputStream in = StandinServers.class.getResourceAsStream("/dfc.properties")) {
            java.nio.file.Files.copy(in, config.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // Appended after the copied properties. The leading newline keeps the first entry on a
        // line of its own even if the copy lacks a final newline.
        java.nio.file.Files.writeString(config.toPath(), "\ndfc.globalregistry.repository=" + DOCBASE
            + "\ndfc.globalregistry.username=dmadmin\ndfc.globalregistry.password=dmadmin\n", java.nio.file.StandardOpenOption.APPEND);
        // The child uses this JVM's java and class path. Its stderr is merged into the output
        // returned.
        Process process = new ProcessBuilder(new java.io.File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.locale.providers=COMPAT,CLDR", "-Ddfc.config.file=" + config, "-cp", System.getProperty("java.class.path"),
            program.getName()).redirectErrorStream(true).start();
        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
        // The output is read to its end before waitFor, so a child that prints a lot cannot block
        // on a full pipe.
        try (InputStream in = process.getInputStream()) {
            in.transferTo(output);
        }
        process.waitFor();
        return output.toString("UTF-8");
    }

    private static Repository load(String docbase, int id) throws Exception {
        Repository repository = new Repository(docbase, id);
        // repository.txt is looked up relative to Main's package, not this class's.
        try (InputStream in = Main.class.getResourceAsStream("repository.txt")) {
            repository.load(in);
        }
        return repository;
    }

    /** Another test run on this machine may hold the port for a while: wait for it. */
    private static ServerSocket bind(int port, InetAddress address) throws Exception {
        // Attempts 0 to 120 are 121 tries with 500 ms between them, about a minute before the last
        // BindException is thrown.
        for (int attempt = 0; ; attempt++) {
            try {
                return new ServerSocket(port, 50, address);
            } catch (java.net.BindException e) {
                if (attempt == 120) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    private static void daemon(Runnable server) {
        Thread thread = new Thread(server);
        // Daemon threads, so the servers never keep the JVM running after the tests end.
        thread.setDaemon(true);
        thread.start();
    }
}
