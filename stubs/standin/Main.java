/*
 * Stand-in for the docbroker and docbase servers, which can't be had here: starts both on this
 * machine's loopback address, holding the types, users and objects of repository.txt.
 * Usage: java standin.Main [docbase-name docbase-id docbroker-port docbase-port [docbase-name docbase-id docbase-port]],
 * the second docbase (from the same data) behind the same docbroker.
 */
package standin;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        String docbaseName = args.length > 0 ? args[0] : "standin";
        int docbaseId = args.length > 1 ? Integer.parseInt(args[1]) : 1;
        int docbrokerPort = args.length > 2 ? Integer.parseInt(args[2]) : 1489;
        int docbasePort = args.length > 3 ? Integer.parseInt(args[3]) : 1500;
        Repository repository = new Repository(docbaseName, docbaseId);
        try (InputStream in = Main.class.getResourceAsStream("repository.txt")) {
            repository.load(in);
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ServerSocket docbaseSocket = new ServerSocket(docbasePort, 50, loopback);
        Thread docbase = new Thread(new DocbaseServer(repository, docbaseSocket), "docbase");
        docbase.start();
        DocbrokerServer docbroker = new DocbrokerServer(repository, new ServerSocket(docbrokerPort, 50, loopback),
            loopback.getHostAddress(), docbaseSocket.getLocalPort());
        if (args.length > 6) {
            Repository second = new Repository(args[4], Integer.parseInt(args[5]));
            try (InputStream in = Main.class.getResourceAsStream("repository.txt")) {
                second.load(in);
            }
            ServerSocket secondSocket = new ServerSocket(Integer.parseInt(args[6]), 50, loopback);
            new Thread(new DocbaseServer(second, secondSocket), "docbase " + args[4]).start();
            docbroker.add(second, secondSocket.getLocalPort());
        }
        new Thread(docbroker, "docbroker").start();
        System.out.println("docbroker on " + docbrokerPort + ", docbase " + docbaseName + " (" + docbaseId + ") on " + docbasePort);
    }
}
