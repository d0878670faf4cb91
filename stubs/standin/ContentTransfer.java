/*
 * Stand-in for the docbase server, which can't be had here, and for its content-transfer server (ACS),
 * which can't be had either: GET_ACS_SIGNATURE signs the text of a content request, and a plain HTTP
 * server (the JDK's com.sun.net.httpserver, on this machine's loopback address) serves at the URLs the
 * client builds from those requests the content pages the stand-in holds, once their signature and
 * time hold. The docbase's dm_acs_config and dm_bocs_config objects are pointed at that server when it starts.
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
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class ContentTransfer implements Methods {
    static final String PATH = "/ACS/servlet/ACS";

    private final Repository m_repository;
    private final byte[] m_key = new byte[32];

    ContentTransfer(Repository repository) throws IOException {
        m_repository = repository;
        new SecureRandom().nextBytes(m_key);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::read);
        server.start();
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + PATH;
        Repository.Type type = repository.type("dm_acs_config");
        for (Repository.Obj config : type == null ? java.util.Collections.<Repository.Obj>emptyList() : repository.objectsOf(type)) {
            Repository.Obj changed = config.copy();
            changed.values.put("acs_base_url", new java.util.ArrayList<String>(Arrays.asList(url)));
            changed.values.put("acs_supported_protocol", new java.util.ArrayList<String>(Arrays.asList("http")));
            repository.put(changed);
        }
        // a branch-office caching server serves the same content the same way
        type = repository.type("dm_bocs_config");
        for (Repository.Obj config : type == null ? java.util.Collections.<Repository.Obj>emptyList() : repository.objectsOf(type)) {
            Repository.Obj changed = config.copy();
            changed.values.put("base_url", new java.util.ArrayList<String>(Arrays.asList(url)));
            repository.put(changed);
        }
    }

    public List<String> names() {
        return Arrays.asList("GET_ACS_SIGNATURE");
    }

    /** GET_ACS_SIGNATURE (RPC 54): the signature of the DATA argument, one row with column signature. */
    public Object call(Call call) {
        Dql.Result result = new Dql.Result();
        result.columns.add(new Repository.Attr("signature", Repository.STRING, false, 64));
        Repository.Obj row = new Repository.Obj(null);
        row.set("signature", sign(call.arg("DATA")));
        result.rows.add(row);
        return result;
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(m_key, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(String.valueOf(text).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A read request: the signature covers command|servername|objectid|format|pagenum|pagemod|timestamp|
     * expire_delta|version, as the client signs them; the request holds until timestamp + expire_delta
     * (seconds). Answers the bytes of the content page of that object in that format.
     */
    private void read(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8").toLowerCase(),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        // a branch-office server hands a request on to the content-transfer server that signed it (acs_servername)
        String server = query.containsKey("acs_servername") ? query.get("acs_servername") : query.get("servername");
        String signed = query.get("command") + '|' + server + '|' + query.get("objectid") + '|'
            + query.get("format") + '|' + query.get("pagenum") + '|' + query.get("pagemod") + '|'
            + query.get("timestamp") + '|' + query.get("expire_delta") + '|' + query.get("version");
        byte[] body;
        int status;
        if (!sign(signed).equals(query.get("signature"))) {
            status = 403;
            body = "bad signature".getBytes(StandardCharsets.UTF_8);
        } else if (expired(query.get("timestamp"), query.get("expire_delta"))) {
            status = 403;
            body = "request expired".getBytes(StandardCharsets.UTF_8);
        } else {
            body = content(query.get("objectid"), query.get("format"), query.get("pagenum"), query.get("pagemod"));
            status = body == null ? 404 : 200;
            body = body == null ? "no such content".getBytes(StandardCharsets.UTF_8) : body;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean expired(String timestamp, String delta) {
        try {
            return System.currentTimeMillis() / 1000L > Long.parseLong(timestamp) + Long.parseLong(delta);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** The bytes of the object's content page in the format (none, "" and " " are the same page modifier). */
    private byte[] content(String objectId, String format, String page, String modifier) {
        Repository.Type contentType = m_repository.type("dmr_content");
        for (Repository.Obj content : m_repository.objectsOf(contentType)) {
            int i = content.get("parent_id").indexOf(objectId);
            Repository.Obj formatObj = m_repository.get(String.valueOf(content.getSingle("format")));
            String formatName = formatObj != null ? formatObj.getSingle("name") : content.getSingle("full_format");
            List<String> modifiers = content.get("page_modifier");
            String pageModifier = i < 0 || modifiers.size() <= i ? null : modifiers.get(i);
            String ticket = content.getSingle("data_ticket");
            if (i >= 0 && String.valueOf(content.get("page").get(i)).equals(page) && String.valueOf(format).equals(formatName)
                && trim(modifier).equals(trim(pageModifier)) && ticket != null) {
                return m_repository.content(Integer.parseInt(ticket));
            }
        }
        return null;
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }
}
