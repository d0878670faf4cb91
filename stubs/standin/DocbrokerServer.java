/*
 * Stand-in for the docbroker, which can't be had here. Over the client's wire protocol it answers the
 * two questions the client's docbroker client asks: the map of the docbases it knows (RPC 1), and the
 * map of the servers of one docbase (RPC 2, with the docbase name). Each map is one anonymous object
 * in the object text, its repeating attributes holding one value per docbase or server. It knows one
 * docbase or more, each on its own port.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import standin.Repository.Attr;
import standin.Repository.Obj;

public final class DocbrokerServer implements Runnable {
    static final int RPC_GET_DOCBASE_MAP = 1;
    static final int RPC_GET_SERVER_MAP = 2;

    private final List<Repository> m_repositories = new java.util.concurrent.CopyOnWriteArrayList<Repository>();
    private final List<Integer> m_docbasePorts = new java.util.concurrent.CopyOnWriteArrayList<Integer>();
    private final ServerSocket m_serverSocket;
    private final String m_host;

    public DocbrokerServer(Repository repository, ServerSocket serverSocket, String host, int docbasePort) {
        m_serverSocket = serverSocket;
        m_host = host;
        add(repository, docbasePort);
    }

    /** Lists another docbase, served on the port. */
    public void add(Repository repository, int docbasePort) {
        m_repositories.add(repository);
        m_docbasePorts.add(docbasePort);
    }

    public void run() {
        while (!m_serverSocket.isClosed()) {
            // Clients are served one at a time on this thread, and a second connection waits until
            // the first closes, unlike a docbroker, which answers several clients at once.
            try (Socket socket = m_serverSocket.accept()) {
                Wire wire = new Wire(new DataInputStream(new BufferedInputStream(socket.getInputStream())),
                    new DataOutputStream(new BufferedOutputStream(socket.getOutputStream())));
                while (wire.receive()) {
                    int sequenceNumber = wire.readHeaderInt();
                    int rpcId = wire.readHeaderInt();
                    wire.readHeaderInt();
                    wire.readHeaderInt();
                    wire.readHeaderInt();
                    String map = rpcId == RPC_GET_DOCBASE_MAP ? docbaseMap()
                        : rpcId == RPC_GET_SERVER_MAP ? serverMap(wire.readString()) : null;
                    wire.responseHeader(sequenceNumber, map == null ? 1 : 0).writeString(map).send();
                }
            } catch (IOException e) {
                // the client went away; wait for the next one
            }
        }
    }

    private String docbaseMap() {
        List<Attr> attrs = new ArrayList<Attr>();
        Obj map = new Obj(null);
        put(attrs, map, "i_host_name", m_host, false);
        String[] names = {"r_docbase_name", "r_auth_protocol", "r_docbase_id", "r_docbase_description", "r_server_version",
            "r_federation_name", "r_governing_docbase", "r_docbase_roles", "r_dormancy_status"};
        for (String name : names) {
            attrs.add(new Attr(name, Repository.STRING, true, 0));
            map.values.put(name, new ArrayList<String>());
        }
        for (Repository repository : m_repositories) {
            String[] values = {repository.docbaseName, "", Integer.toString(repository.docbaseId), repository.docbaseName,
                serverVersion(repository), "", "", "", ""};
            for (int i = 0; i < names.length; i++) {
                map.get(names[i]).add(values[i]);
            }
        }
        return ObjectText.anonymous(attrs, map);
    }

    /** One server, this machine's docbase stand-in, for the docbase it holds; none for another name. */
    private String serverMap(String docbaseName) {
        Repository repository = m_repositories.get(0);
        int docbasePort = m_docbasePorts.get(0);
        boolean known = false;
        for (int i = 0; i < m_repositories.size(); i++) {
            if (m_repositories.get(i).docbaseName.equals(docbaseName)) {
                repository = m_repositories.get(i);
                docbasePort = m_docbasePorts.get(i);
                known = true;
            }
        }
        List<Attr> attrs = new ArrayList<Attr>();
        Obj map = new Obj(null);
        map.set("i_docbase_id", Integer.toString(known ? repository.docbaseId : 0));
        attrs.add(new Attr("i_docbase_id", Repository.INT, false, 0));
        String[][] row = {
            {"r_server_name", repository.docbaseName}, {"r_host_name", m_host}, {"r_server_version", serverVersion(repository)},
            {"r_process_id", "0"}, {"r_last_status", "Open"}, {"r_last_checkpoint", "nulldate"}, {"r_next_checkpoint", "nulldate"},
            {"r_client_proximity", "1"}, {"r_keep_entry_interval", "0"}, {"a_silent_login", "F"}, {"i_connection_protocol", "rpc_static"},
            {"i_server_connection_address", String.format("INET_ADDR: 02 %x 7f000001 %s", docbasePort, m_host)},
            {"i_logon_support", ""}, {"i_docbroker_version", serverVersion(repository)}, {"i_host_addr", m_host}, {"i_host_name", m_host},
            {"i_port_number", Integer.toString(m_serverSocket.getLocalPort())}, {"server_dormancy_status", ""}};
        for (String[] attr : row) {
            int datatype = attr[0].equals("a_silent_login") ? Repository.BOOL : attr[0].endsWith("checkpoint") ? Repository.TIME
                : attr[0].equals("r_process_id") || attr[0].equals("r_client_proximity") || attr[0].equals("r_keep_entry_interval")
                || attr[0].equals("i_port_number") ? Repository.INT : Repository.STRING;
            attrs.add(new Attr(attr[0], datatype, true, 0));
            if (known) {
                map.set(attr[0], attr[1]);
            } else {
                map.values.put(attr[0], new ArrayList<String>());
            }
        }
        return ObjectText.anonymous(attrs, map);
    }

    private static String serverVersion(Repository repository) {
        Obj config = null;
        for (Obj obj : repository.objectsOf(repository.type("dm_server_config"))) {
            config = obj;
        }
        return config == null ? "" : config.getSingle("r_server_version");
    }

    private static void put(List<Attr> attrs, Obj map, String name, String value, boolean repeating) {
        attrs.add(new Attr(name, Repository.STRING, repeating, 0));
        map.set(name, value);
    }
}
