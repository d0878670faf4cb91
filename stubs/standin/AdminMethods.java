/*
 * Stand-in for the docbase server, which can't be had here: the administration methods that the
 * client's admin commands apply, each answering a collection computed from what the stand-in holds
 * (its indexes, contents, stores, groups, audit trail and methods). EXEC_SQL hands its statement to an
 * in-memory H2 database (one per stand-in docbase), which stands for the server's database.
 */
package standin;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import standin.Repository.Attr;
import standin.Repository.Obj;
import standin.Repository.Type;

final class AdminMethods implements Methods {
    private java.sql.Connection m_database;
    private String m_workflowAgent = "running";
    /** The folder GET_PATH writes content files into (one per docbase server, made when first asked). */
    private java.nio.file.Path m_files;

    public List<String> names() {
        return Arrays.asList("PING", "EXEC_SQL", "MAKE_INDEX", "DROP_INDEX", "MOVE_INDEX", "FINISH_INDEX_MOVES",
            "DO_METHOD", "DUMP_FTINDEX", "ESTIMATE_SEARCH", "GETSTYLE_FTINDEX", "RMSTYLE_FTINDEX", "RESET_FTINDEX",
            "MARK_ALL", "MARK_FOR_RETRY", "MIGRATE_CONTENT", "MODIFY_TRACE", "PURGE_AUDIT", "REPLICATE",
            "RESTORE_CONTENT", "GET_PATH", "ROLES_FOR_USER", "GET_WORKFLOW_AGENT_STATUS", "SHUTDOWN_WORKFLOW_AGENT");
    }

    public synchronized Object call(Call call) {
        String m = call.method;
        if (m.equals("PING")) {
            return result(Repository.BOOL, "T");
        }
        if (m.equals("EXEC_SQL")) {
            return execSql(call);
        }
        if (!call.superuser && !m.equals("ESTIMATE_SEARCH") && !m.equals("ROLES_FOR_USER") && !m.equals("GET_WORKFLOW_AGENT_STATUS")) {
            throw new Refusal("DM_API_E_NO_PRIV", "Only a superuser may apply " + m + ".");
        }
        if (m.equals("MAKE_INDEX")) {
            return makeIndex(call);
        }
        if (m.equals("DROP_INDEX") || m.equals("MOVE_INDEX")) {
            // the index by its object id or its name; moving keeps it and records its new index space
            Obj index = index(call);
            if (index != null && m.equals("DROP_INDEX")) {
                call.repository.remove(index.getSingle("r_object_id"));
            } else if (index != null && call.arg("name") != null && !call.arg("name").equals(index.getSingle("name"))) {
                index.set("index_space", call.arg("name"));
            }
            return result(Repository.BOOL, index == null ? "F" : "T");
        }
        if (m.equals("FINISH_INDEX_MOVES")) {
            // MOVE_INDEX finishes each move at once: none is left to finish
            return result(Repository.BOOL, "T");
        }
        if (m.equals("MARK_FOR_RETRY")) {
            // marks the content whose update of the full-text index NAME failed: the stand-in holds no
            // full-text index (none of any name, as DUMP_FTINDEX finds) and so no failed update of one
            return result(Repository.INT, "0");
        }
        if (m.equals("MARK_ALL")) {
            // the documents to index: all sysobjects with a_full_text set
            int count = 0;
            for (Obj obj : call.repository.objectsOf(call.repository.type("dm_sysobject"))) {
                count += "T".equals(obj.getSingle("a_full_text")) ? 1 : 0;
            }
            return result(Repository.INT, Integer.toString(count));
        }
        if (m.equals("ESTIMATE_SEARCH")) {
            return estimateSearch(call);
        }
        if (m.equals("DUMP_FTINDEX") || m.equals("GETSTYLE_FTINDEX")
            || m.equals("RMSTYLE_FTINDEX") || m.equals("RESET_FTINDEX")) {
            // the stand-in holds no full-text index: there is none of that name to work on
            return result(Repository.BOOL, fullTextIndex(call) == null ? "F" : "T");
        }
        if (m.equals("MIGRATE_CONTENT")) {
            return migrateContent(call);
        }
        if (m.equals("REPLICATE")) {
            return replicate(call);
        }
        if (m.equals("RESTORE_CONTENT")) {
            return restoreContent(call);
        }
        if (m.equals("GET_PATH")) {
            return result(Repository.STRING, path(call));
        }
        if (m.equals("PURGE_AUDIT")) {
            return purgeAudit(call);
        }
        if (m.equals("ROLES_FOR_USER")) {
            return rolesForUser(call);
        }
        if (m.equals("DO_METHOD")) {
            return doMethod(call);
        }
        if (m.equals("MODIFY_TRACE")) {
            return result(Repository.BOOL, call.arg("subsystem") == null ? "F" : "T");
        }
        if (m.equals("SHUTDOWN_WORKFLOW_AGENT")) {
            String was = m_workflowAgent;
            m_workflowAgent = "stopped";
            return result(Repository.BOOL, was.equals("running") ? "T" : "F");
        }
        return result(Repository.STRING, m_workflowAgent);
    }

    /** Runs the statement on the database: a query answers its rows, any other statement its update count. */
    private Object execSql(Call call) {
        try {
            if (m_database == null) {
                m_database = DriverManager.getConnection("jdbc:h2:mem:standin_" + call.repository.docbaseName + ";DB_CLOSE_DELAY=-1");
            }
            try (Statement statement = m_database.createStatement()) {
                Dql.Result result = new Dql.Result();
                result.columns.add(new Attr("result", Repository.BOOL, false, 0));
                if (!statement.execute(call.arg("query"))) {
                    result.columns.add(new Attr("rows_affected", Repository.INT, false, 0));
                    Obj row = new Obj(null);
                    row.set("result", "T");
                    row.set("rows_affected", Integer.toString(statement.getUpdateCount()));
                    result.rows.add(row);
                    return result;
                }
                try (ResultSet rows = statement.getResultSet()) {
                    ResultSetMetaData meta = rows.getMetaData();
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        result.columns.add(new Attr(meta.getColumnLabel(i).toLowerCase(Locale.ROOT), datatype(meta.getColumnType(i)), false, 0));
                    }
                    while (rows.next()) {
                        Obj row = new Obj(null);
                        row.set("result", "T");
                        for (int i = 1; i <= meta.getColumnCount(); i++) {
                            row.set(meta.getColumnLabel(i), value(rows, i, datatype(meta.getColumnType(i))));
                        }
                        result.rows.add(row);
                    }
                }
                return result;
            }
        } catch (SQLException e) {
            throw new Refusal("DM_QUERY_E_SQL_ERROR", e.getMessage());
        }
    }

    private static int datatype(int sqlType) {
        switch (sqlType) {
            case Types.BOOLEAN:
            case Types.BIT:
                return Repository.BOOL;
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
                return Repository.INT;
            case Types.REAL:
            case Types.FLOAT:
            case Types.DOUBLE:
            case Types.DECIMAL:
            case Types.NUMERIC:
                return Repository.DOUBLE;
            case Types.DATE:
            case Types.TIMESTAMP:
                return Repository.TIME;
            default:
                return Repository.STRING;
        }
    }

    private static String value(ResultSet rows, int column, int datatype) throws SQLException {
        if (rows.getObject(column) == null) {
            return null;
        }
        switch (datatype) {
            case Repository.BOOL:
                return rows.getBoolean(column) ? "T" : "F";
            case Repository.TIME:
                return new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.US).format(rows.getTimestamp(column));
            default:
                return rows.getString(column);
        }
    }

    /** A new index on an attribute of a type the stand-in holds; answers its object id. */
    private Object makeIndex(Call call) {
        Type type = call.repository.type(call.arg("type_name"));
        if (type == null) {
            throw new Refusal("DM_INDEX_E_BAD_TYPE", "There is no type " + call.arg("type_name") + ".");
        }
        List<Attr> attrs = type.attrs();
        List<String> positions = new ArrayList<String>();
        for (String name : call.args.get("attribute") == null ? new ArrayList<String>() : call.args.get("attribute")) {
            Attr attr = type.attr(name);
            if (attr == null) {
                throw new Refusal("DM_INDEX_E_BAD_ATTR", "The type " + type.name + " has no attribute " + name + ".");
            }
            positions.add(Integer.toString(attrs.indexOf(attr)));
        }
        Type indexType = call.repository.type("dmi_index");
        Obj typeObject = typeObject(call, type.name);
        Obj index = call.repository.newObject(indexType);
        index.set("name", "d_" + index.getSingle("r_object_id"));
        index.set("index_type", typeObject == null ? Wire.NULL_ID : typeObject.getSingle("r_object_id"));
        index.values.put("attr_identifiers", positions);
        index.set("is_unique", "T".equals(call.arg("unique")) ? "T" : "F");
        index.set("index_space", call.arg("index_space") == null ? "" : call.arg("index_space"));
        call.repository.put(index);
        return result(Repository.ID, index.getSingle("r_object_id"));
    }

    private Obj index(Call call) {
        for (Obj index : call.repository.objectsOf(call.repository.type("dmi_index"))) {
            if (index.getSingle("r_object_id").equals(call.objectId) || index.getSingle("name").equals(call.arg("name"))) {
                return index;
            }
        }
        return null;
    }

    private Obj fullTextIndex(Call call) {
        Type type = call.repository.type("dm_fulltext_index");
        for (Obj index : type == null ? new ArrayList<Obj>() : call.repository.objectsOf(type)) {
            if (String.valueOf(call.arg("name")).equals(index.getSingle("index_name"))) {
                return index;
            }
        }
        return null;
    }

    private Obj typeObject(Call call, String typeName) {
        for (Obj obj : call.repository.objectsOf(call.repository.type("dm_type"))) {
            if (typeName.equals(obj.getSingle("name"))) {
                return obj;
            }
        }
        return null;
    }

    /** The number of objects of the type (dm_sysobject by default) that DQL's SEARCH DOCUMENT CONTAINS the query finds. */
    private Object estimateSearch(Call call) {
        Type type = call.repository.type(call.arg("type") == null ? "dm_sysobject" : call.arg("type"));
        if (type == null) {
            throw new Refusal("DM_QUERY_E_BAD_TYPE", "There is no type " + call.arg("type") + ".");
        }
        String query = "select r_object_id from " + type.name + " search document contains '" + String.valueOf(call.arg("query")).replace("'", "''") + "'";
        return result(Repository.INT, Integer.toString(Dql.select(call.repository, query, call.user).rows.size()));
    }

    /** Moves the contents (one by its id, or those in the source store) to the target store; answers how many. */
    private Object migrateContent(Call call) {
        Obj target = store(call, call.arg("target_store"));
        Obj source = call.arg("source_store") == null ? null : store(call, call.arg("source_store"));
        if (target == null || call.arg("source_store") != null && source == null) {
            throw new Refusal("DM_STORAGE_E_BAD_STORE", "There is no store " + (target == null ? call.arg("target_store") : call.arg("source_store")) + ".");
        }
        int max = call.arg("max_migrate_count") == null ? Integer.MAX_VALUE : Integer.parseInt(call.arg("max_migrate_count"));
        int count = 0;
        for (Obj content : call.repository.objectsOf(call.repository.type("dmr_content"))) {
            boolean chosen = source != null ? source.getSingle("r_object_id").equals(content.getSingle("storage_id"))
                : content.getSingle("r_object_id").equals(call.objectId);
            if (chosen && count < max && !target.getSingle("r_object_id").equals(content.getSingle("storage_id"))) {
                content.set("storage_id", target.getSingle("r_object_id"));
                count++;
            }
        }
        return result(Repository.INT, Integer.toString(count));
    }

    /** Copies the contents of the documents the query names into the store; answers how many. */
    private Object replicate(Call call) {
        Obj store = store(call, call.arg("store"));
        if (store == null) {
            throw new Refusal("DM_STORAGE_E_BAD_STORE", "There is no store " + call.arg("store") + ".");
        }
        String type = call.arg("type") == null ? "dm_sysobject" : call.arg("type");
        String query = "select r_object_id from " + type + (call.arg("query") == null ? "" : " where " + call.arg("query"));
        int count = 0;
        for (Obj row : Dql.select(call.repository, query, call.user).rows) {
            for (Obj content : call.repository.objectsOf(call.repository.type("dmr_content"))) {
                if (content.get("parent_id").contains(row.getSingle("r_object_id"))
                    && !store.getSingle("r_object_id").equals(content.getSingle("storage_id"))) {
                    Obj replica = call.repository.newObject(content.type);
                    for (String attr : content.values.keySet()) {
                        if (!attr.equals("r_object_id")) {
                            replica.values.put(attr, new ArrayList<String>(content.get(attr)));
                        }
                    }
                    replica.set("storage_id", store.getSingle("r_object_id"));
                    call.repository.put(replica);
                    count++;
                }
            }
        }
        return result(Repository.INT, Integer.toString(count));
    }

    /** Puts the file's bytes back as the content the call names; answers whether it could. */
    private Object restoreContent(Call call) {
        Obj content = call.repository.get(call.objectId);
        java.io.File file = new java.io.File(String.valueOf(call.arg("file")));
        if (content == null || !file.isFile()) {
            return result(Repository.BOOL, "F");
        }
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
            content.set("data_ticket", Integer.toString(call.repository.storeContent(bytes)));
            content.set("content_size", Integer.toString(bytes.length));
            content.set("is_offline", "F");
            return result(Repository.BOOL, "T");
        } catch (java.io.IOException e) {
            throw new Refusal("DM_CONTENT_E_RESTORE", e.getMessage());
        }
    }

    /** The path of a file on this machine that holds the bytes of the content the call names, written there now. */
    private String path(Call call) {
        Obj content = call.repository.get(call.objectId);
        if (content == null || content.getSingle("data_ticket") == null) {
            throw new Refusal("DM_CONTENT_E_NOT_FOUND", "There is no content " + call.objectId + ".");
        }
        try {
            if (m_files == null) {
                m_files = java.nio.file.Files.createTempDirectory("standin-" + call.repository.docbaseName);
                m_files.toFile().deleteOnExit();
            }
            java.nio.file.Path file = m_files.resolve(call.objectId);
            java.nio.file.Files.write(file, call.repository.content(Integer.parseInt(content.getSingle("data_ticket"))));
            file.toFile().deleteOnExit();
            return file.toString();
        } catch (java.io.IOException e) {
            throw new Refusal("DM_CONTENT_E_GET_PATH", e.getMessage());
        }
    }

    private Obj store(Call call, String name) {
        for (Obj store : call.repository.objectsOf(call.repository.type("dm_store"))) {
            if (store.getSingle("name").equals(name)) {
                return store;
            }
        }
        return null;
    }

    /** Drops the audit records that the object id, the id range or the DQL condition names; answers how many. */
    private Object purgeAudit(Call call) {
        Type audit = call.repository.type("dm_audittrail");
        List<Obj> records = new ArrayList<Obj>();
        if (call.arg("dql_predicate") != null) {
            for (Obj row : Dql.select(call.repository, "select r_object_id from dm_audittrail where " + call.arg("dql_predicate"), call.user).rows) {
                records.add(call.repository.get(row.getSingle("r_object_id")));
            }
        } else {
            for (Obj record : call.repository.objectsOf(audit)) {
                String id = record.getSingle("r_object_id");
                boolean inRange = (call.arg("id_start") == null || id.compareTo(call.arg("id_start")) >= 0)
                    && (call.arg("id_end") == null || id.compareTo(call.arg("id_end")) <= 0);
                if (call.arg("object_id") != null ? id.equals(call.arg("object_id")) : inRange) {
                    records.add(record);
                }
            }
        }
        int count = 0;
        for (Obj record : records) {
            boolean signed = String.valueOf(record.getSingle("event_name")).contains("signature");
            if (!signed || "T".equals(call.arg("purge_signed"))) {
                call.repository.remove(record.getSingle("r_object_id"));
                count++;
            }
        }
        return result(Repository.INT, Integer.toString(count));
    }

    /** The groups the user belongs to, directly or through a group in a group: a row for each. */
    private Object rolesForUser(Call call) {
        String user = call.arg("user") == null ? call.user : call.arg("user");
        List<Obj> groups = call.repository.objectsOf(call.repository.type("dm_group"));
        List<String> roles = new ArrayList<String>();
        for (boolean grew = true; grew; ) {
            grew = false;
            for (Obj group : groups) {
                String name = group.getSingle("group_name");
                boolean member = group.get("users_names").contains(user);
                for (String inner : group.get("groups_names")) {
                    member |= roles.contains(inner);
                }
                if (member && !roles.contains(name)) {
                    roles.add(name);
                    grew = true;
                }
            }
        }
        Dql.Result result = new Dql.Result();
        result.columns.add(new Attr("role_name", Repository.STRING, false, 32));
        for (String role : roles) {
            Obj row = new Obj(null);
            row.set("role_name", role);
            result.rows.add(row);
        }
        return result;
    }

    /**
     * The method object the call names: the stand-in launches no program, so it answers what the
     * launch would run (its verb and the arguments) and that no method of that name is a failed launch.
     */
    private Object doMethod(Call call) {
        Obj method = null;
        for (Obj obj : call.repository.objectsOf(call.repository.type("dm_method"))) {
            if (obj.getSingle("object_name").equals(call.arg("method"))) {
                method = obj;
            }
        }
        Dql.Result result = new Dql.Result();
        result.columns.add(new Attr("result", Repository.STRING, false, 255));
        result.columns.add(new Attr("launch_failed", Repository.BOOL, false, 0));
        Obj row = new Obj(null);
        String verb = method == null ? null : method.getSingle("method_verb");
        row.set("result", method == null ? "" : (verb == null ? method.getSingle("object_name") : verb)
            + (call.arg("arguments") == null ? "" : " " + call.arg("arguments")));
        row.set("launch_failed", method == null ? "T" : "F");
        result.rows.add(row);
        return result;
    }

    private static Dql.Result result(int datatype, String value) {
        return Dql.row("result", datatype, value);
    }
}
