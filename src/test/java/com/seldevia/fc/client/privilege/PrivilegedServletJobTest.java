/*
 * Starts a Jetty server on a loopback port with the privilege servlet and the shutdown listener,
 * then posts login forms to it over HTTP. StandinServers is started before the container so the
 * servlet has a docbase to log in to. Both tests share the static server and URL. A good password
 * must answer 200 with an empty body and leave a dm_client_rights row for the form's app name that
 * has the principal authentication privilege, which is read back through a separate session. A
 * wrong password must answer 500 with the authentication message id in the body.
 */
package com.seldevia.fc.client.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.web.ShutdownListener;
import com.seldevia.fc.common.DfLoginInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * The privilege servlet and the shutdown listener in a servlet container: a POST grants this client the
 * principal authentication privilege in the docbase's client rights; a wrong password is refused.
 */
public class PrivilegedServletJobTest {
    private static Server s_server;
    private static String s_url;

    @BeforeClass
    public static void startContainer() throws Exception {
        StandinServers.start();
        // Port 0 lets the system pick a free port, so the real port has to be read from the
        // connector once the server is running.
        s_server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        context.addServlet(PrivilegedDfcServlet.class, "/privilege");
        context.addEventListener(new ShutdownListener());
        s_server.setHandler(context);
        s_server.start();
        // The connector's local port is known only after start(), which is why the URL is built
        // here and not before.
        s_url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
            + ((ServerConnector) s_server.getConnectors()[0]).getLocalPort() + "/privilege";
    }

    @AfterClass
    public static void stopContainer() throws Exception {
        s_server.stop();
    }

    /** Posts the form; answers the status and the body. */
    private static String post(String password) throws Exception {
        // The password and app name are URL-encoded because the body is sent as form data; the app
        // name 'servlet job' is what the first test later looks for in dm_client_rights.
        String form = "docbase=" + StandinServers.DOCBASE + "&user=dmadmin&pwd=" + URLEncoder.encode(password, "UTF-8")
            + "&app_name=" + URLEncoder.encode("servlet job", "UTF-8") + "&is_globally_managed=true";
        HttpURLConnection connection = (HttpURLConnection) new URL(s_url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        // For a status other than 200, HttpURLConnection gives the body only through
        // getErrorStream, which may be null, so a missing body becomes an empty string; the answer
        // is the status, a space and the body, so a 200 with no body reads "200 ".
        try (InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            return status + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aGoodPostGrantsTheClientItsRights() throws Exception {
        // A successful grant is expected to answer with no body at all after the status.
        assertEquals("200 ", post("dmadmin"));
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        try {
            IDfCollection rights = new DfQuery("select client_id, principal_auth_priv from dm_client_rights"
                + " where app_name = 'servlet job'").execute(session, IDfQuery.DF_READ_QUERY);
            assertTrue(rights.next());
            // The client id is the assertion message, so a failure shows which client row lacks
            // the privilege.
            assertTrue(rights.getString("client_id"), rights.getBoolean("principal_auth_priv"));
            rights.close();
        } finally {
            // disconnect sits in finally so the session is released even when an assertion above
            // fails.
            session.disconnect();
        }
    }

    @Test
    public void aWrongPasswordIsAnsweredWithTheAuthenticationMessage() throws Exception {
        String answer = post("wrong");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("DM_SESSION_E_AUTH"));
    }
}
