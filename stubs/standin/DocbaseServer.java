/*
 * Stand-in for the docbase server, which can't be had here. It answers, over the client's wire
 * protocol, what the client sends on its way to a session and through it: new session, server info
 * with the method map and the type change count, the types changed since a count (GET_TYPES_CHANGED), authentication against the dm_user objects it holds, DQL (EXEC, next rows,
 * close; see Dql), fetch, save (changed repeating positions merged), checkin and branch, destroy and
 * fetch type, checkout and unlock, transactions, the data dictionary, server config and time, content
 * push and pull, the messages of a failed call (GET_ERRORS), close session, and the methods of the
 * topic files named in TOPICS (see Methods). Everything it answers is computed from what it holds.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Repository.Attr;
import standin.Repository.Obj;
import standin.Repository.Type;

public final class DocbaseServer implements Runnable {
    /** The methods it serves, by the number that the server info gives each; GET_ERRORS has a fixed number. */
    static final List<String> METHODS = Arrays.asList("AUTHENTICATE_USER", "EXEC",
        "SysObjFetch", "SysObjSave", "SysObjDestroy", "PersObjFetch", "PersObjSave", "PersObjDestroy",
        "AclObjFetch", "AclObjSave", "AclObjDestroy", "LiteObjSave", "LiteObjDestroy", "ProcFetch", "ProcSave", "ProcDestroy",
        "NEXT_ID", "NEXT_ID_LIST", "GET_DD_OBJECT", "GET_SERVER_CONFIG", "TIME", "MAKE_PUSHER", "START_PUSH", "END_PUSH_V2", "END_PUSH", "KILL_PUSHER",
        "MAKE_PULLER", "START_PULL", "END_PULL", "KILL_PULLER", "SET_PUSH_OBJECT_STATUS", "SysObjFlushCache",
        "FolderIdFindByPath", "SysObjCheckout", "SysObjUnlock", "CONVERT_ID", "RelationCopy", "SysObjCheckin",
        "SysObjBranch", "BEGIN_TRANS", "END_TRANS", "BEGIN_TRANS_EX", "END_TRANS_EX", "GET_TYPES_CHANGED", "PolicySaveAsNew");
    /** The topic files (see Methods) whose methods it serves too; a name whose class is not in the build is passed over. */
    static final List<String> TOPICS = Arrays.asList("AdminMethods", "ApiMethods", "ContentMethods", "ContentTransfer", "Licensing", "Lifecycles", "MessageQueues", "MessagingServer", "Objects", "Permits", "References",
        "SessionSettings", "VirtualDocuments", "Workflow", "WorkflowPackages", "XQuery");
    private static final int GET_ERRORS = 558;
    private static final int CALLBACK_BLOCK = 6, CALLBACK_DONE = 17023;

    private final Repository m_repository;
    private final ServerSocket m_serverSocket;
    private final Map<String, Connection> m_connections = java.util.Collections.synchronizedMap(new HashMap<String, Connection>());
    private final java.util.Set<String> m_sessionIds = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());
    private final Map<String, Methods> m_topics = new java.util.LinkedHashMap<String, Methods>();
    /** The thread that accepts connections: the listening socket is gone only once its accept has returned. */
    private Thread m_acceptor;

    public DocbaseServer(Repository repository, ServerSocket serverSocket) {
        m_repository = repository;
        m_serverSocket = serverSocket;
        for (String topic : TOPICS) {
            try {
                Class<?> topicClass = Class.forName("standin." + topic);
                Methods methods;
                try {
                    methods = (Methods) topicClass.getDeclaredConstructor(Repository.class).newInstance(repository);
                } catch (NoSuchMethodException e) {
                    methods = (Methods) topicClass.getDeclaredConstructor().newInstance();
                }
                for (String name : methods.names()) {
                    m_topics.put(name, methods);
                }
            } catch (ClassNotFoundException e) {
                // that topic file is not in this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void run() {
        m_acceptor = Thread.currentThread();
        while (!m_serverSocket.isClosed()) {
            try {
                final Socket socket = m_serverSocket.accept();
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        serve(socket);
                    }
                }, "docbase connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Connection connection = null;
        try {
            Wire wire = new Wire(new DataInputStream(new BufferedInputStream(socket.getInputStream())),
                new DataOutputStream(new BufferedOutputStream(socket.getOutputStream())));
            connection = new Connection(wire, socket);
            connection.serve();
        } catch (IOException e) {
            // the client went away
        } finally {
            m_connections.values().remove(connection);
            try {
                socket.close();
            } catch (IOException e) {
                // closed either way
            }
        }
    }

    /** One client connection and the session it carries. */
    private final class Connection implements Methods.Connection {
        private final Wire m_wire;
        private final Socket m_socket;
        private boolean m_stop;
        private String m_sessionId;
        private String m_user;
        private final Map<Integer, List<String>> m_collections = new HashMap<Integer, List<String>>();
        private final Map<Integer, ByteArrayOutputStream> m_pushers = new HashMap<Integer, ByteArrayOutputStream>();
        private final Map<Integer, byte[]> m_pullers = new HashMap<Integer, byte[]>();
        /** Where each puller's next block starts: its read position, which a seek moves. */
        private final Map<Integer, Long> m_positions = new HashMap<Integer, Long>();
        private final StringBuilder m_chunks = new StringBuilder();
        private final List<String[]> m_errors = new ArrayList<String[]>();
        private boolean m_chunking;
        private int m_nextHandle = 1;

        Connection(Wire wire, Socket socket) {
            m_wire = wire;
            m_socket = socket;
        }

        public int puller(byte[] content) {
            m_pullers.put(m_nextHandle, content);
            return m_nextHandle++;
        }

        public long seek(int handle, long offset, int origin) {
            byte[] content = m_pullers.get(handle);
            if (content == null) {
                return -1;
            }
            long from = origin == 2 ? m_positions.getOrDefault(handle, 0L) : origin == 3 ? content.length : 0;
            m_positions.put(handle, Math.max(0, Math.min(content.length, from + offset)));
            return m_positions.get(handle);
        }

        public boolean endSession(String sessionId) {
            Connection connection = m_connections.remove(sessionId);
            try {
                if (connection != null) {
                    connection.m_socket.close();
                }
            } catch (IOException e) {
                // closed either way
            }
            return connection != null;
        }

        public void stopServer() {
            m_stop = true;
        }

        void serve() throws IOException {
            while (m_wire.receive()) {
                int sequenceNumber = m_wire.readHeaderInt();
                int rpcId = m_wire.readHeaderInt();
                m_wire.readHeaderInt();
                m_wire.readHeaderInt();
                m_wire.readHeaderInt();
                switch (rpcId) {
                    case 51:
                        newSession(sequenceNumber);
                        break;
                    case 52:
                        m_wire.readId();
                        m_wire.responseHeader(sequenceNumber, 0).writeString("").send();
                        return;
                    case 53:
                        fetchType(sequenceNumber);
                        break;
                    case 56:
                        multiNext(sequenceNumber);
                        break;
                    case 57:
                        m_wire.readString();
                        m_collections.remove(m_wire.readInt());
                        m_wire.responseHeader(sequenceNumber, 0).writeString("").writeInt(0).send();
                        break;
                    case 6:
                        getBlock(sequenceNumber);
                        break;
                    case 27:
                        doPush(sequenceNumber);
                        break;
                    default:
                        apply(sequenceNumber, rpcId);
                }
            }
        }

        private void newSession(int sequenceNumber) throws IOException {
            int docbaseId = m_wire.readInt();
            m_wire.readString();
            m_wire.readString();
            m_wire.readString();
            m_wire.readIntArray();
            String hint = m_wire.readString();
            String status = docbaseId == m_repository.docbaseId ? "" : "DM_SESSION_E_NO_DOCBASE";
            // a client that reopens its connection names the session it had: it keeps that id
            m_sessionId = status.length() > 0 ? Wire.NULL_ID : m_sessionIds.contains(hint) ? hint : m_repository.newId(null);
            m_sessionIds.add(m_sessionId);
            m_connections.put(m_sessionId, this);
            int[] serverOptions = new int[10];
            serverOptions[6] = 1;
            m_wire.responseHeader(sequenceNumber, 0).writeString(status).writeIntArray(serverOptions).writeString(m_sessionId).send();
        }

        private void fetchType(int sequenceNumber) throws IOException {
            m_wire.readString();
            Type type = m_repository.type(m_wire.readString());
            int count = 0;
            for (Type t = type; t != null; t = t.superType) {
                count++;
            }
            m_wire.responseHeader(sequenceNumber, 0).writeString(type == null ? "" : ObjectText.typeChain(type)).writeInt(count).writeInt(0).send();
        }

        private void multiNext(int sequenceNumber) throws IOException {
            m_wire.readString();
            List<String> rows = m_collections.get(m_wire.readInt());
            int hint = m_wire.readInt();
            int max = hint > 0 ? hint : Integer.MAX_VALUE;
            StringBuilder out = new StringBuilder();
            int count = 0;
            while (rows != null && !rows.isEmpty() && count < max) {
                out.append(rows.remove(0));
                count++;
            }
            m_wire.responseHeader(sequenceNumber, 0).writeString(out.toString()).writeInt(count)
                .writeBoolean(rows != null && !rows.isEmpty()).writeBoolean(rows != null).writeInt(0).send();
        }

        private void getBlock(int sequenceNumber) throws IOException {
            int handle = m_wire.readInt();
            byte[] content = m_pullers.get(handle);
            m_wire.readInt(); // the block number: the blocks follow on from the puller's read position
            int blockSize = 64 * 1024;
            int start = (int) Math.min(content == null ? 0 : content.length, m_positions.getOrDefault(handle, 0L));
            int end = content == null ? 0 : Math.min(content.length, start + blockSize);
            m_positions.put(handle, (long) end);
            byte[] block = content == null ? new byte[0] : Arrays.copyOfRange(content, start, end);
            m_wire.responseHeader(sequenceNumber, 0).writeInt(block.length).writeBoolean(content == null || end == content.length)
                .writeByteArray(block).send();
        }

        /** Asks the client for the content block by block, then for the end, then answers the push. */
        private void doPush(int sequenceNumber) throws IOException {
            m_wire.readString();
            ByteArrayOutputStream content = m_pushers.get(m_wire.readInt());
            int callback = 0;
            boolean last;
            do {
                m_wire.requestHeader(++callback, CALLBACK_BLOCK).send();
                m_wire.receive();
                m_wire.readHeaderInt();
                m_wire.readHeaderInt();
                int bytesRead = m_wire.readInt();
                last = m_wire.readInt() != 0;
                byte[] bytes = m_wire.readByteArray();
                if (content != null) {
                    content.write(bytes, 0, bytesRead);
                }
            } while (!last);
            m_wire.requestHeader(++callback, CALLBACK_DONE).send();
            m_wire.receive();
            m_wire.responseHeader(sequenceNumber, 0).writeBoolean(content != null).send();
        }

        private void apply(int sequenceNumber, int rpcId) throws IOException {
            m_wire.readString();
            int methodNumber = m_wire.readInt();
            String objectId = m_wire.readId();
            String argText = m_wire.readString();
            List<String> methods = methods();
            String method = methodNumber == 0 ? null : methodNumber == GET_ERRORS ? "GET_ERRORS"
                : methodNumber <= methods.size() ? methods.get(methodNumber - 1) : "UNKNOWN";
            if (rpcId == 58 && argText != null && !argText.equals("_USE_SESSION_CHUNKED_OBJ_STRING_") && m_chunking) {
                m_chunks.append(argText);
                m_wire.responseHeader(sequenceNumber, 0).writeLong(1).writeBoolean(true).writeInt(0).send();
                return;
            }
            if ("_USE_SESSION_CHUNKED_OBJ_STRING_".equals(argText)) {
                argText = m_chunks.toString();
                m_chunks.setLength(0);
            }
            Object result;
            try {
                byte[] args = argText == null ? new byte[0] : argText.getBytes(StandardCharsets.UTF_8);
                result = call(method, rpcId, objectId, args);
            } catch (Methods.Refusal e) {
                List<String> error = new ArrayList<String>(Arrays.asList(e.arguments));
                error.add(0, e.messageId);
                m_errors.add(error.toArray(new String[0]));
                result = null;
            } catch (RuntimeException e) {
                // a query or call the stand-in can't do: its message id is the first word of what it says
                String text = String.valueOf(e.getMessage());
                m_errors.add(new String[]{text.split("[ :]")[0], text});
                result = null;
            }
            if (m_stop) {
                m_serverSocket.close();
                try {
                    m_acceptor.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            reply(sequenceNumber, rpcId, result);
        }

        /** Answers an apply in the form its RPC asks for; a null result is a failure. */
        private void reply(int sequenceNumber, int rpcId, Object result) throws IOException {
            boolean success = result != null;
            int oob = m_errors.isEmpty() ? 0 : 2; // messages wait for GET_ERRORS
            m_wire.responseHeader(sequenceNumber, 0);
            switch (rpcId) {
                case 54:
                    Dql.Result rows = (Dql.Result) result;
                    int collectionId = -1;
                    String typeText = "";
                    if (rows != null) {
                        collectionId = m_nextHandle++;
                        StringBuilder type = new StringBuilder();
                        ObjectText.type(type, "QUERY", "NULL", rows.columns);
                        typeText = rows.columns.isEmpty() ? "" : type.toString();
                        List<String> texts = new ArrayList<String>();
                        for (Obj row : rows.rows) {
                            StringBuilder text = new StringBuilder();
                            ObjectText.object(text, "QUERY", rows.columns, row);
                            texts.add(text.toString());
                        }
                        m_collections.put(collectionId, texts);
                    }
                    m_wire.writeString(typeText).writeInt(collectionId).writeBoolean(success).writeBoolean(success).writeInt(oob);
                    break;
                case 58:
                    m_wire.writeLong(success ? ((Number) result).longValue() : 0).writeBoolean(success).writeInt(oob);
                    break;
                case 59:
                    m_wire.writeBoolean(success && (Boolean) result).writeBoolean(success).writeInt(oob);
                    break;
                case 60:
                    m_wire.writeId(success ? (String) result : null).writeBoolean(success).writeInt(oob);
                    break;
                case 61:
                    m_wire.writeByteArray(!success ? new byte[0] : result instanceof byte[] ? (byte[]) result
                        : ((String) result).getBytes(StandardCharsets.UTF_8)).writeBoolean(success).writeInt(oob);
                    break;
                case 62:
                    m_wire.writeByteArray(success ? ((String) result).getBytes(StandardCharsets.UTF_8) : new byte[0])
                        .writeBoolean(success).writeBoolean(false).writeInt(oob);
                    break;
                case 63:
                    m_wire.writeLong(success ? ((Number) result).longValue() : 0).writeBoolean(success).writeInt(oob);
                    break;
                case 64:
                    m_wire.writeDouble(success ? ((Number) result).doubleValue() : 0).writeBoolean(success).writeInt(oob);
                    break;
                default:
                    m_wire.responseHeader(sequenceNumber, 1);
            }
            m_wire.send();
        }

        /** Does what the method asks and returns its result, or null when it fails. */
        private Object call(String method, int rpcId, String objectId, byte[] argText) {
            List<Attr> argAttrs = new ArrayList<Attr>();
            Map<String, List<String>> args = argText.length == 0 ? Collections.<String, List<String>>emptyMap()
                : new ObjectText.Reader(argText).object(m_repository, argAttrs);
            if (method == null) {
                return serverInfo();
            }
            if (method.equals("AUTHENTICATE_USER")) {
                return authenticate(first(args, "logon_name"), unobfuscate(first(args, "user_password")));
            }
            if (method.equals("GET_ERRORS")) {
                // the messages of the calls that failed since it was last asked: error severity, id, text
                Dql.Result errors = new Dql.Result();
                errors.columns.addAll(Arrays.asList(new Attr("severity", Repository.INT, false, 0),
                    new Attr("message", Repository.STRING, false, 0), new Attr("arguments", Repository.STRING, true, 0)));
                for (String[] error : m_errors) {
                    Obj row = new Obj(null);
                    row.set("severity", "3");
                    row.set("message", error[0]);
                    row.values.put("arguments", new ArrayList<String>(Arrays.asList(error).subList(1, error.length)));
                    errors.rows.add(row);
                }
                m_errors.clear();
                return errors;
            }
            if (m_user == null) {
                return null;
            }
            if (m_topics.containsKey(method)) {
                return m_topics.get(method).call(new Methods.Call(method, rpcId, objectId, args, m_repository, m_user,
                    isSuperuser(), m_sessionId, this));
            }
            if (method.equals("SysObjCheckin")) {
                return checkin(objectId, args);
            }
            if (method.equals("SysObjBranch")) {
                return branch(objectId, args);
            }
            if (method.startsWith("BEGIN_TRANS")) {
                m_repository.begin();
                return method.endsWith("_EX") ? (Object) 1 : Boolean.TRUE;
            }
            if (method.startsWith("END_TRANS")) {
                m_repository.end("T".equals(first(args, "commit")));
                return Boolean.TRUE;
            }
            if (method.equals("EXEC")) {
                return Dql.select(m_repository, first(args, "query"), m_user);
            }
            if (method.equals("CONVERT_ID")) {
                // the content of the object in the format (named, or by its dm_format id), page and page
                // modifier (none, "" and " " alike); no conversion
                String format = first(args, "format");
                String modifier = String.valueOf(first(args, "page_modifier")).replace("null", "").trim();
                for (Obj content : m_repository.objectsOf(m_repository.type("dmr_content"))) {
                    Obj formatObj = m_repository.get(String.valueOf(content.getSingle("format")));
                    String formatName = formatObj != null ? formatObj.getSingle("name") : content.getSingle("full_format");
                    for (int i = 0; i < content.get("parent_id").size(); i++) {
                        String pageModifier = content.get("page_modifier").size() <= i ? "" : String.valueOf(content.get("page_modifier").get(i));
                        if (content.get("parent_id").get(i).equals(objectId) && i < content.get("page").size()
                            && content.get("page").get(i).equals(first(args, "page")) && format != null && format.equals(formatName)
                            && modifier.equals(pageModifier.replace("null", "").trim())) {
                            return content.getSingle("r_object_id");
                        }
                    }
                }
                throw new Methods.Refusal("DM_CONTENT_E_NOT_FOUND", "No content of " + objectId + " in format " + format);
            }
            if (method.equals("SysObjCheckout") || method.equals("SysObjUnlock")) {
                // the lock is the object's r_lock_owner: checkout sets it when no other user holds it
                // and answers the locked object; unlock clears it for its holder or a superuser
                Obj obj = m_repository.get(objectId);
                String owner = obj == null ? "" : String.valueOf(obj.getSingle("r_lock_owner")).replace("null", "");
                boolean checkout = method.equals("SysObjCheckout");
                if (obj == null || (checkout ? owner.length() > 0 && !owner.equals(m_user)
                    : owner.length() == 0 || !owner.equals(m_user) && !isSuperuser())) {
                    return null;
                }
                obj = obj.copy();
                obj.set("r_lock_owner", checkout ? m_user : "");
                m_repository.put(obj);
                if (!checkout) {
                    return Boolean.TRUE;
                }
                Permits.audited(m_repository, m_user, obj, "dm_checkout");
                method = "SysObjFetch";
            }
            if (method.endsWith("Fetch") || method.equals("GET_SERVER_CONFIG")) {
                Obj obj = method.endsWith("Fetch") ? m_repository.get(objectId) : firstOf("dm_server_config");
                if (obj == null) {
                    throw new Methods.Refusal("DM_API_E_EXIST", objectId);
                }
                return fetchText(obj);
            }
            if (method.endsWith("Save") || method.equals("PolicySaveAsNew")) {
                return save(objectId, argText);
            }
            if (method.endsWith("Destroy")) {
                Objects.refuseRetained(m_repository, objectId);
                refusePermit(objectId, 7, "DM_SYSOBJECT_E_NO_DELETE_ACCESS");
                Obj destroyed = m_repository.get(objectId);
                boolean removed = m_repository.remove(objectId);
                if (removed) {
                    Permits.audited(m_repository, m_user, destroyed, "dm_destroy");
                }
                return removed;
            }
            if (method.equals("NEXT_ID")) {
                return nextId(Integer.parseInt(first(args, "tag")));
            }
            if (method.equals("NEXT_ID_LIST")) {
                Obj ids = new Obj(null);
                List<String> values = new ArrayList<String>();
                for (int i = Integer.parseInt(first(args, "how_many")); i > 0; i--) {
                    values.add(nextId(Integer.parseInt(first(args, "tag"))));
                }
                ids.values.put("next_id", values);
                return ObjectText.anonymous(Arrays.asList(new Attr("next_id", Repository.ID, true, 16)), ids);
            }
            if (method.equals("GET_DD_OBJECT")) {
                return dataDictionary(first(args, "dd_handle"));
            }
            if (method.equals("TIME")) {
                return System.currentTimeMillis() / 1000L;
            }
            if (method.equals("GET_TYPES_CHANGED")) {
                // the types changed since the client's type change count (CACHE_VSTAMP), and the count now
                List<String> changes = m_repository.typeChanges();
                Obj result = new Obj(null);
                result.set("type_change_count", Integer.toString(changes.size()));
                result.values.put("type_name", new ArrayList<String>(new java.util.LinkedHashSet<String>(
                    changes.subList(Math.min(Integer.parseInt(first(args, "cache_vstamp")), changes.size()), changes.size()))));
                return ObjectText.anonymous(Arrays.asList(new Attr("type_change_count", Repository.INT, false, 0),
                    new Attr("type_name", Repository.STRING, true, 0)), result);
            }
            if (method.equals("FolderIdFindByPath")) {
                for (Obj folder : m_repository.objectsOf(m_repository.type("dm_folder"))) {
                    if (folder.get("r_folder_path").contains(first(args, "_folder_path_"))) {
                        return folder.getSingle("r_object_id");
                    }
                }
                return Wire.NULL_ID;
            }
            if (method.equals("START_PUSH") || method.equals("START_PULL")
                || method.equals("END_PULL") || method.equals("SysObjFlushCache")) {
                return Boolean.TRUE;
            }
            if (method.equals("SET_PUSH_OBJECT_STATUS")) {
                m_chunking = "T".equals(first(args, "_push_status_"));
                return new Dql.Result();
            }
            if (method.equals("MAKE_PUSHER")) {
                m_pushers.put(m_nextHandle, new ByteArrayOutputStream());
                return m_nextHandle++;
            }
            if (method.equals("KILL_PUSHER")) {
                return m_pushers.remove(Integer.parseInt(first(args, "handle"))) != null;
            }
            if (method.equals("END_PUSH") || method.equals("END_PUSH_V2")) {
                // the pusher stays open for the next push (a content's other part) until KILL_PUSHER
                byte[] content = m_pushers.put(Integer.parseInt(first(args, "handle")), new ByteArrayOutputStream()).toByteArray();
                int ticket = m_repository.storeContent(content);
                if (method.equals("END_PUSH")) {
                    return ticket;
                }
                Obj result = new Obj(null);
                result.set("DATA_TICKET", Integer.toString(ticket));
                result.set("CONTENT_HASH", hash(content));
                result.set("CONTENT_ADDRESS", "");
                return ObjectText.anonymous(Arrays.asList(new Attr("DATA_TICKET", Repository.INT, false, 0),
                    new Attr("CONTENT_HASH", Repository.STRING, false, 0), new Attr("CONTENT_ADDRESS", Repository.STRING, false, 0)), result);
            }
            if (method.equals("MAKE_PULLER")) {
                ContentMethods.refuseOffLine(m_repository, first(args, "content"));
                String ticket = first(args, "ticket");
                byte[] content = ticket == null ? null : m_repository.content(Integer.parseInt(ticket));
                if (content == null) {
                    return 0;
                }
                return puller(content);
            }
            if (method.equals("KILL_PULLER")) {
                m_positions.remove(Integer.parseInt(first(args, "handle")));
                return m_pullers.remove(Integer.parseInt(first(args, "handle"))) != null;
            }
            if (method.equals("RelationCopy")) {
                // each relation whose parent is the object gets a copy whose parent is the new object
                for (Obj relation : m_repository.objectsOf(m_repository.type("dm_relation"))) {
                    if (objectId.equals(relation.getSingle("parent_id"))) {
                        Obj copy = m_repository.newObject(relation.type);
                        for (Map.Entry<String, List<String>> value : relation.values.entrySet()) {
                            if (!value.getKey().equals("r_object_id")) {
                                copy.values.put(value.getKey(), new ArrayList<String>(value.getValue()));
                            }
                        }
                        copy.set("parent_id", first(args, "_NEW_PARENT_"));
                        m_repository.put(copy);
                    }
                }
                return Boolean.TRUE;
            }
            return null;
        }

        /**
         * The data dictionary of a type (handle "type|locale|policy|state") or of one of its attributes
         * ("type.attr|..."): the values of the dmi_dd_type_info or dmi_dd_attr_info object it holds for
         * the type or its nearest supertype (none: no rules), the attribute's domain type, which
         * attributes have a default value (default_value: literal expressions it holds); this stand-in
         * holds no default aspects or storage.
         */
        private String dataDictionary(String handle) {
            String name = handle.substring(0, handle.indexOf('|'));
            String attrName = name.contains(".") ? name.substring(name.indexOf('.') + 1) : null;
            Type type = m_repository.type(attrName != null ? name.substring(0, name.indexOf('.')) : name);
            if (type == null) {
                throw new Methods.Refusal("DM_API_E_BADTYPE", "No type " + name);
            }
            Type infoType = m_repository.type(attrName != null ? "dmi_dd_attr_info" : "dmi_dd_type_info");
            Obj info = attrName != null ? attrInfo(type, attrName) : null;
            for (Type t = type; attrName == null && t != null && info == null; t = t.superType) {
                for (Obj entry : m_repository.objectsOf(infoType)) {
                    info = t.name.equals(entry.getSingle("type_name")) ? entry.copy() : info;
                }
            }
            info = info == null ? new Obj(null) : info;
            info.set("type_name", type.name);
            if (attrName != null && type.attr(attrName) != null) {
                info.set("domain_type", Integer.toString(type.attr(attrName).datatype));
            }
            List<String> hasDefault = new ArrayList<String>();
            for (Attr attr : attrName != null ? Arrays.asList(type.attr(attrName)) : type.attrs()) {
                Obj entry = attr == null ? null : attrInfo(type, attr.name);
                hasDefault.add(entry != null && !entry.get("default_value").isEmpty() ? "T" : "F");
            }
            info.values.put("r_has_default", hasDefault);
            info.values.put("default_aspects", new ArrayList<String>());
            info.set("i_type_features", "0");
            List<Attr> attrs = new ArrayList<Attr>(Arrays.asList(new Attr("r_has_default", Repository.BOOL, true, 0),
                new Attr("default_aspects", Repository.STRING, true, 0), new Attr("default_storage", Repository.ID, false, 16),
                new Attr("i_type_features", Repository.INT, false, 0)));
            for (Attr attr : infoType.attrs()) {
                if (!attr.name.equals("r_object_id") && !attr.name.equals("i_vstamp")) {
                    attrs.add(attr);
                }
            }
            return ObjectText.anonymous(attrs, info);
        }

        /** The dmi_dd_attr_info entry of an attribute, held for the type or its nearest supertype; or null. */
        private Obj attrInfo(Type type, String attrName) {
            for (Type t = type; t != null; t = t.superType) {
                for (Obj entry : m_repository.objectsOf(m_repository.type("dmi_dd_attr_info"))) {
                    if (t.name.equals(entry.getSingle("type_name")) && attrName.equalsIgnoreCase(entry.getSingle("attr_name"))) {
                        return entry.copy();
                    }
                }
            }
            return null;
        }

        /** Refuses the caller's save or destroy of a sysobject it holds without the permit needed (see Permits.refuse). */
        private void refusePermit(String objectId, int needed, String messageId) {
            Permits.refuse(new Methods.Call("SysObjGetPermit", 0, objectId, Collections.<String, List<String>>emptyMap(), m_repository, m_user,
                isSuperuser(), m_sessionId, this), m_repository.get(objectId), needed, messageId);
        }

        private boolean isSuperuser() {
            for (Obj user : m_repository.objectsOf(m_repository.type("dm_user"))) {
                if (m_user.equals(user.getSingle("user_name"))) {
                    return Integer.parseInt(String.valueOf(user.getSingle("user_privileges")).replace("null", "0")) >= 16;
                }
            }
            return false;
        }

        private String nextId(int tag) {
            return String.format("%02x%06x%s", tag, m_repository.docbaseId, m_repository.newId(null).substring(8));
        }

        private String serverInfo() {
            Obj info = new Obj(null);
            List<String> names = methods();
            List<String> numbers = new ArrayList<String>();
            for (int i = 1; i <= names.size(); i++) {
                numbers.add(Integer.toString(i));
            }
            names.add("GET_ERRORS");
            numbers.add(Integer.toString(GET_ERRORS));
            info.values.put("method_name", names);
            info.values.put("method_number", numbers);
            info.set("type_change_count", Integer.toString(m_repository.typeChanges().size()));
            return ObjectText.anonymous(Arrays.asList(new Attr("method_name", Repository.STRING, true, 0),
                new Attr("method_number", Repository.INT, true, 0), new Attr("type_change_count", Repository.INT, false, 0)), info);
        }

        /** The user whose user_login_name (or user_name) and user_password match, or a failure. */
        private String authenticate(String logonName, String password) {
            for (Obj user : m_repository.objectsOf(m_repository.type("dm_user"))) {
                String login = user.getSingle("user_login_name") != null && user.getSingle("user_login_name").length() > 0
                    ? user.getSingle("user_login_name") : user.getSingle("user_name");
                if (login != null && login.equals(logonName) && password != null && (password.equals(user.getSingle("user_password"))
                    || m_repository.takeTicket(password, user.getSingle("user_name")))) {
                    m_user = user.getSingle("user_name");
                    Obj result = new Obj(null);
                    result.set("AUTHENTICATION_LEVEL", "0");
                    result.set("r_user_name", m_user);
                    result.set("r_security_mode", "none");
                    result.set("network_requests", "0");
                    result.set("nfs_enabled", "F");
                    result.set("client_cache_size", "0");
                    return ObjectText.anonymous(Arrays.asList(new Attr("AUTHENTICATION_LEVEL", Repository.INT, false, 0),
                        new Attr("r_user_name", Repository.STRING, false, 0), new Attr("r_security_mode", Repository.STRING, false, 0),
                        new Attr("r_mac_protocol", Repository.STRING, false, 0), new Attr("r_events_location", Repository.STRING, false, 0),
                        new Attr("r_date_format", Repository.STRING, false, 0), new Attr("network_requests", Repository.INT, false, 0),
                        new Attr("nfs_enabled", Repository.BOOL, false, 0), new Attr("client_cache_size", Repository.INT, false, 0)), result);
                }
            }
            throw new Methods.Refusal("DM_SESSION_E_AUTHENTICATION_FAILURE", logonName, m_repository.docbaseName);
        }

        /**
         * The r_ attributes that the client sets itself on objects it saves (an ACL's accessors, a process's
         * activities and links, an activity's ports, packages and conditions, a sysobject's labels, content,
         * links and lifecycle state, a reference's source and refresh, a store's status, ...).
         */
        private static final java.util.Set<String> CLIENT_SET = new java.util.HashSet<String>(Arrays.asList(("r_accessor_name"
            + " r_accessor_permit r_accessor_xpermit r_act_def_id r_act_name r_act_priority r_act_type r_alias_set_id"
            + " r_application_permit r_aspect_name r_condition_name r_condition_port r_content_hash r_content_size"
            + " r_current_state r_folder_path r_has_events r_has_frzn_assembly r_immutable_flag r_is_group r_is_virtual_doc"
            + " r_link_cnt r_link_dest_act r_link_dest_port r_link_high_cnt r_link_name r_link_src_act r_link_src_port"
            + " r_modify_date r_object_type r_package_flag r_package_id r_package_label r_package_name r_package_oprtn"
            + " r_package_report_flag r_package_type r_page_cnt r_performer_cond_name r_performer_cond_user r_permit_type"
            + " r_policy_id r_port_name r_port_type r_predicate_id r_resume_state r_version_label r_mirror_object_id"
            + " r_ref_creator r_ref_object_id r_ref_version_id r_reference_info r_refresh_status r_last_refresh"
            + " r_next_refresh r_status").split(" ")));

        /**
         * Stores what the client sends of an object: for an object it holds, the changed values (a
         * repeating attribute's changed positions, "#_<attr>", merged into its values, which take the
         * length "##_ATTR_LENGTH" gives); for a new one, its values, its type being the one the object
         * text or r_object_type names, or else the first type of its id's tag (a change to the server's own
         * read-only values of an object it holds refused: see refuseReadOnly). Then the values the server
         * keeps (see kept). Values that are no attributes of its type (the client's extended data) are not
         * stored with it; the topics hear all that the save sent (see Methods.saved).
         */
        private Object save(String objectId, byte[] argText) {
            ((SessionSettings) m_topics.get("DATACENTER_OPERATION")).refuseDormantSave(m_sessionId);
            refusePermit(objectId, 6, "DM_SYSOBJECT_E_NO_WRITE_ACCESS");
            ObjectText.Reader reader = new ObjectText.Reader(argText);
            Map<String, List<String>> values = reader.object(m_repository, null);
            Obj obj = m_repository.get(objectId);
            boolean isNew = obj == null;
            if (!isNew) {
                obj = obj.copy();
            } else {
                List<String> typeName = values.get("r_object_type");
                Type type = m_repository.type(typeName != null && !typeName.isEmpty() ? typeName.get(0) : reader.typeName());
                type = type != null ? type : m_repository.typeOfTag(objectId.substring(0, 2));
                if (type == null) {
                    throw new Methods.Refusal("DM_API_E_BADTYPE", "No type for the object " + objectId);
                }
                obj = new Obj(type);
                obj.set("r_object_id", objectId);
                obj.set("r_object_type", type.name);
            }
            if (!isNew) {
                refuseReadOnly(obj, values);
            }
            merge(obj, values);
            if (obj.type.isA("dm_user") && values.containsKey("user_password")) {
                // the client sends a password obfuscated, as it signs in with it; it is held in plain text
                obj.set("user_password", unobfuscate(obj.getSingle("user_password")));
            }
            m_repository.save(obj, isNew, m_user);
            Permits.audited(m_repository, m_user, obj, "dm_save");
            for (Methods topic : new java.util.LinkedHashSet<Methods>(m_topics.values())) {
                topic.saved(obj, values);
            }
            return 1;
        }

        /**
         * Refuses the values sent if they change one of the server's own read-only values of an object it
         * holds (see Dql.refuseReadOnly), but for those the client sets itself (CLIENT_SET).
         */
        private void refuseReadOnly(Obj held, Map<String, List<String>> values) {
            Obj changed = held.copy();
            merge(changed, values);
            for (String name : values.keySet()) {
                if (held.type.attr(name) != null && !CLIENT_SET.contains(name) && !changed.get(name).equals(held.get(name))) {
                    Dql.refuseReadOnly(name);
                }
            }
        }

        /**
         * Sets the values sent: a repeating attribute's changed positions ("#_<attr>") merged into its
         * values, which take the length "##_ATTR_LENGTH" gives; links only into folders it holds.
         */
        private void merge(Obj obj, Map<String, List<String>> values) {
            Map<String, Integer> lengths = new HashMap<String, Integer>();
            List<String> lengthNames = values.containsKey("##_attr") ? values.get("##_attr") : Collections.<String>emptyList();
            for (int i = 0; i < lengthNames.size(); i++) {
                lengths.put(lengthNames.get(i).toLowerCase(), Integer.parseInt(values.get("##_attr_length").get(i)));
            }
            checkFolders(values.get("i_folder_id"));
            for (Map.Entry<String, List<String>> value : values.entrySet()) {
                Attr attr = obj.type.attr(value.getKey());
                if (attr == null || value.getKey().equals("r_object_id")) {
                    continue;
                }
                List<String> indexes = values.get("#_" + value.getKey());
                if (attr.repeating && indexes != null) {
                    List<String> merged = new ArrayList<String>(obj.get(attr.name));
                    int length = lengths.containsKey(value.getKey()) ? lengths.get(value.getKey()) : merged.size();
                    while (merged.size() > length) {
                        merged.remove(merged.size() - 1);
                    }
                    for (int i = 0; i < indexes.size(); i++) {
                        int index = Integer.parseInt(indexes.get(i));
                        while (merged.size() <= index) {
                            merged.add(null);
                        }
                        merged.set(index, value.getValue().get(i));
                    }
                    obj.values.put(value.getKey(), merged);
                } else {
                    obj.values.put(value.getKey(), value.getValue());
                }
            }
        }

        /**
         * A new version of a checked-out sysobject: the old one's values with the changes sent, a new id,
         * the labels sent (a numeric one first, refused when the chronicle holds it; the next minor one when
         * none is given, or where the chronicle holds that a branch label as branch gives it, CURRENT then
         * staying put) and CURRENT, which it takes from the old version, the same chronicle, the old version
         * as its antecedent, sharing the old version's content unless new content was sent; the lock released
         * unless kept (a change to the server's own read-only values refused, as a save refuses it). Answers
         * the new version's object text.
         */
        private String checkin(String objectId, Map<String, List<String>> values) {
            Obj old = m_repository.get(objectId);
            if (old == null || !m_user.equals(old.getSingle("r_lock_owner"))) {
                throw new Methods.Refusal("DM_SYSOBJECT_E_NOT_LOCKED", "The object " + objectId + " is not checked out by " + m_user);
            }
            refuseReadOnly(old, values);
            old = old.copy();
            String labels = first(values, "_version_labels_") == null ? "" : first(values, "_version_labels_");
            List<String> newLabels = new ArrayList<String>(Arrays.asList(labels.split(",")));
            List<String> held = chronicleLabels(old);
            boolean branched = false;
            if (!newLabels.get(0).trim().matches("\\d+(\\.\\d+)*")) {
                // no numeric label given: the next minor one, before the symbolic ones
                newLabels.add(0, "");
                String[] numbers = old.get("r_version_label").get(0).split("\\.");
                numbers[numbers.length - 1] = Integer.toString(Integer.parseInt(numbers[numbers.length - 1]) + 1);
                newLabels.set(0, String.join(".", numbers));
                branched = held.contains(newLabels.get(0));
                if (branched) {
                    newLabels.set(0, branchLabel(old, held));
                }
            } else if (held.contains(newLabels.get(0).trim())) {
                throw new Methods.Refusal("DM_SYSOBJECT_E_FIXED_ILABELS", newLabels.get(0).trim());
            }
            boolean newContent = values.containsKey("i_contents_id") && !values.get("i_contents_id").equals(old.get("i_contents_id"));
            Obj version = newVersion(old, newLabels, "T".equals(first(values, "_retain_lock_")), !newContent);
            if (newContent) {
                // the content the client saves next for the old version is the new version's
                m_repository.moveContent(values.get("i_contents_id").get(0), old.getSingle("r_object_id"), version.getSingle("r_object_id"));
            }
            merge(version, values);
            if (!branched && old.get("r_version_label").remove("CURRENT")) {
                version.get("r_version_label").add(1, "CURRENT");
            }
            old.set("r_lock_owner", "");
            m_repository.put(old);
            m_repository.save(version, true, m_user);
            Permits.audited(m_repository, m_user, old, "dm_checkin");
            return fetchText(version);
        }

        /** A branch from a version: a new version, locked by the user, labelled as asked or "<label>.N.0", the first N its chronicle doesn't hold. */
        private String branch(String objectId, Map<String, List<String>> args) {
            Obj old = m_repository.get(objectId);
            if (old == null) {
                throw new Methods.Refusal("DM_API_E_EXIST", objectId);
            }
            String label = first(args, "_version_label_");
            if (label == null || label.length() == 0) {
                label = branchLabel(old, chronicleLabels(old));
            }
            Obj version = newVersion(old, Arrays.asList(label), true, true);
            m_repository.save(version, true, m_user);
            return fetchText(version);
        }

        /** The labels of the versions in the version's chronicle. */
        private List<String> chronicleLabels(Obj old) {
            List<String> labels = new ArrayList<String>();
            for (Obj other : m_repository.objectsOf(old.type)) {
                if (old.getSingle("i_chronicle_id").equals(other.getSingle("i_chronicle_id"))) {
                    labels.addAll(other.get("r_version_label"));
                }
            }
            return labels;
        }

        /** "<label>.N.0" of the version's label, the first N the chronicle's labels don't hold. */
        private String branchLabel(Obj old, List<String> labels) {
            int branch = 1;
            while (labels.contains(old.get("r_version_label").get(0) + "." + branch + ".0")) {
                branch++;
            }
            return old.get("r_version_label").get(0) + "." + branch + ".0";
        }

        private String fetchText(Obj obj) {
            StringBuilder out = new StringBuilder(obj.type.name).append(' ').append(obj.getSingle("r_object_id")).append('\n');
            ObjectText.object(out, obj.type.name, obj.type.attrs(), obj);
            return out.toString();
        }

        /** A copy of a version under a new id and labels, in the same chronicle, its antecedent the version; it may share its content. */
        private Obj newVersion(Obj old, List<String> labels, boolean locked, boolean shareContent) {
            Obj version = old.copy();
            String id = nextId(Integer.parseInt(old.getSingle("r_object_id").substring(0, 2), 16));
            version.set("r_object_id", id);
            version.set("i_antecedent_id", old.getSingle("r_object_id"));
            version.values.put("r_version_label", new ArrayList<String>());
            for (String label : labels) {
                if (label.trim().length() > 0 && !label.trim().equals("CURRENT")) {
                    version.get("r_version_label").add(label.trim());
                }
            }
            version.set("r_lock_owner", locked ? m_user : "");
            version.set("i_sharing_parent", id);
            for (Obj content : m_repository.objectsOf(m_repository.type("dmr_content"))) {
                int i = content.get("parent_id").indexOf(old.getSingle("r_object_id"));
                if (i >= 0 && shareContent) {
                    content = content.copy();
                    content.get("parent_id").add(id);
                    content.get("page").add(content.get("page").get(i));
                    content.get("page_modifier").add(i < content.get("page_modifier").size() ? content.get("page_modifier").get(i) : "");
                    content.set("parent_count", Integer.toString(content.get("parent_id").size()));
                    m_repository.put(content);
                }
            }
            return version;
        }

        /** A server refuses to link an object into a folder it doesn't hold. */
        private void checkFolders(List<String> folderIds) {
            for (String folderId : folderIds == null ? Collections.<String>emptyList() : folderIds) {
                Obj folder = m_repository.get(folderId);
                if (folder == null || !folder.type.isA("dm_folder")) {
                    throw new Methods.Refusal("DM_SYSOBJECT_E_CANT_LINK", "No folder " + folderId + " to link to");
                }
            }
        }

        private Obj firstOf(String typeName) {
            List<Obj> objects = m_repository.objectsOf(m_repository.type(typeName));
            return objects.isEmpty() ? null : objects.get(0);
        }
    }

    /** The methods it serves, numbered from 1 in this order: its own, then those of its topic files. */
    private List<String> methods() {
        List<String> methods = new ArrayList<String>(METHODS);
        methods.addAll(m_topics.keySet());
        return methods;
    }

    private static String first(Map<String, List<String>> args, String name) {
        List<String> values = args.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Undoes the client's obfuscation of a password: hex digits of the reversed UTF-8 bytes, each XOR 0xB6. */
    static String unobfuscate(String hex) {
        if (hex == null) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            byte b = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            bytes[bytes.length - 1 - i] = b == (byte) 0xB6 ? b : (byte) (b ^ 0xB6);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static String hash(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(content)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
