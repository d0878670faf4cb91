/*
 * Stand-in for the messaging server that carries content-transfer messages (such as predictive caching
 * requests to branch-office caching servers), which can't be had here: a plain HTTP server (the JDK's
 * com.sun.net.httpserver, on this machine's loopback address) takes each message the client posts as a
 * form, keeps it, and answers the id it gave it. The docbase's dm_dms_config objects are pointed at that
 * server when it starts. It serves no server method of its own.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessagingServer implements Methods {
    static final String PATH = "/dms/post";

    /** The messages taken, each field name with its values, in the order they came. */
    private final List<Map<String, List<String>>> m_messages = new ArrayList<Map<String, List<String>>>();

    MessagingServer(Repository repository) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::post);
        server.start();
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + PATH;
        Repository.Type type = repository.type("dm_dms_config");
        for (Repository.Obj config : type == null ? Collections.<Repository.Obj>emptyList() : repository.objectsOf(type)) {
            Repository.Obj changed = config.copy();
            changed.values.put("message_post_url", new ArrayList<String>(Arrays.asList(url)));
            repository.put(changed);
        }
    }

    public List<String> names() {
        return Collections.emptyList();
    }

    public Object call(Call call) {
        return null;
    }

    /** A posted message: a form with a name and at least one destination (dest_id); the answer is its id. */
    private void post(HttpExchange exchange) throws IOException {
        Map<String, List<String>> message = new LinkedHashMap<String, List<String>>();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.isEmpty() ? new String[0] : form.split("&")) {
            int equals = field.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? field : field.substring(0, equals), "UTF-8");
            String value = equals < 0 ? "" : URLDecoder.decode(field.substring(equals + 1), "UTF-8");
            message.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
        }
        int status;
        String answer;
        if (!"POST".equals(exchange.getRequestMethod()) || !message.containsKey("name") || !message.containsKey("dest_id")) {
            status = 400;
            answer = "A message needs a name and a destination";
        } else {
            synchronized (m_messages) {
                m_messages.add(message);
                status = 200;
                answer = "dms-" + m_messages.size();
            }
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
