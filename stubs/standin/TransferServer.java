/*
 * Stand-in for the content-transfer (ACS) and messaging (DMS) servers, which can't be had here: a plain
 * HTTP server of the JDK on this machine's loopback address, started with each stand-in docbase. The
 * config objects the docbase holds name it where repository.txt writes "{http}". It keeps the messages
 * posted to /dms/post (form fields) and answers each with its id.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import standin.Repository.Obj;

final class TransferServer {
    private final List<String> m_messages = new ArrayList<String>();

    /** Starts it and gives its address to the values of the objects held that name "{http}". */
    static TransferServer start(Repository repository) throws IOException {
        TransferServer transfer = new TransferServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 10);
        server.createContext("/dms/post", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                byte[] form = exchange.getRequestBody().readAllBytes();
                String id;
                synchronized (transfer) {
                    transfer.m_messages.add(new String(form, StandardCharsets.UTF_8));
                    id = Integer.toString(transfer.m_messages.size());
                }
                answer(exchange, 200, id);
            }
        });
        server.setExecutor(null);
        Thread thread = new Thread(new Runnable() {
            public void run() {
                server.start();
            }
        }, "transfer");
        thread.setDaemon(true);
        thread.start();
        String address = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        for (Obj obj : repository.objectsOf(repository.type("dm_persistent"))) {
            for (List<String> values : obj.values.values()) {
                for (ListIterator<String> value = values.listIterator(); value.hasNext(); ) {
                    String text = value.next();
                    if (text != null && text.contains("{http}")) {
                        value.set(text.replace("{http}", address));
                    }
                }
            }
        }
        return transfer;
    }

    /** The messages posted so far, each its form text. */
    synchronized List<String> messages() {
        return new ArrayList<String>(m_messages);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
