/*
 * Stand-in for the docbase server, which can't be had here: the part of DQL that it answers over the
 * objects it holds. SELECT [DISTINCT] *|count(*)|sum|min|max|[alias.]attr [AS name], ... FROM type [(ALL)]
 * [alias], ... (several types join) [IN DOCUMENT ID('...')] [SEARCH DOCUMENT CONTAINS '...'] [WHERE|WITH
 * condition] [ORDER BY attr [ASC|DESC], ...]; UPDATE type OBJECTS SET/APPEND/INSERT/REMOVE/TRUNCATE/LINK/
 * UNLINK/MOVE ... [WHERE ...]; DELETE type OBJECTS [WHERE ...]; CREATE type OBJECT SET ...; DROP
 * MESSAGE_QUEUE name; ALTER TYPE type ADD|DROP attributes; INSERT INTO table (columns) VALUES (values).
 * Conditions: =, <>, !=, <, <=, >, >= (against a value or another attribute), [NOT] LIKE, IS [NOT] NULL,
 * [NOT] IN (values or a subquery), ANY attr ..., ANY (group at one position), FOLDER('/path'|ID('...')[,
 * DESCEND]), UPPER/LOWER(attr), ID('...'), NOT, AND, OR and parentheses.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import standin.Repository.Attr;
import standin.Repository.Obj;
import standin.Repository.Type;

final class Dql {
    /** The columns of a result and its rows (objects holding a value for each column). */
    static final class Result {
        final List<Attr> columns = new ArrayList<Attr>();
        final List<Obj> rows = new ArrayList<Obj>();
    }

    private final List<String> m_tokens;
    private int m_pos;
    private final Repository m_repository;
    private final String m_user;
    /** The type of the rows a condition is tested on, the attributes it names, and the position an ANY group tests. */
    private Type m_rowType;
    private List<String> m_refs = new ArrayList<String>();
    private int m_at = -1;
    /** For each FROM item of a SELECT, whether it is marked (ALL): all versions, not only the current ones. */
    private final List<Boolean> m_allVersions = new ArrayList<Boolean>();

    private Dql(Repository repository, String query, String user) {
        m_repository = repository;
        m_tokens = tokenize(query);
        m_user = user;
    }

    static Result select(Repository repository, String query, String user) {
        Dql dql = new Dql(repository, query, user);
        return dql.accept("update") ? dql.update() : dql.accept("delete") ? dql.delete()
            : dql.accept("create") ? dql.create() : dql.accept("drop") ? dql.dropQueue() : dql.accept("alter") ? dql.alter()
            : dql.accept("insert") ? dql.insert() : dql.select();
    }

    /**
     * INSERT INTO [owner.]table (column, ...) VALUES (value, ...): a row of a registered table it holds (an
     * object of the type of the table's name); answers the row that says so (rows_inserted).
     */
    private Result insert() {
        expect("into");
        Type type = typeNamed(next());
        List<String> columns = new ArrayList<String>();
        expect("(");
        do {
            columns.add(attrOf(type, next()).name);
        } while (accept(","));
        expect(")");
        expect("values");
        expect("(");
        Obj row = m_repository.newObject(type);
        for (String column : columns) {
            row.set(column, literal());
            accept(",");
        }
        expect(")");
        end();
        m_repository.put(row);
        return row("rows_inserted", Repository.INT, "1");
    }

    /**
     * ALTER TYPE type ADD attr datatype[(length)] [REPEATING], ... or DROP attr, ...: the type gains or
     * loses the attributes (its objects their values); answers the row that says it changed (object_altered),
     * or, when it has an attribute to add already, that it did not (0: nothing added); one named twice to add is refused.
     */
    private Result alter() {
        expect("type");
        Type type = typeNamed(next());
        boolean add = accept("add");
        List<Attr> added = new ArrayList<Attr>();
        if (!add) {
            expect("drop");
        }
        do {
            String name = next().toLowerCase(Locale.ROOT);
            if (add) {
                int datatype = Arrays.asList("BOOLEAN", "INTEGER", "STRING", "ID", "TIME", "DOUBLE").indexOf(next().toUpperCase(Locale.ROOT));
                int length = 0;
                if (accept("(")) {
                    length = Integer.parseInt(next());
                    expect(")");
                }
                for (Attr other : added) {
                    if (other.name.equals(name)) {
                        throw new IllegalArgumentException("DM_QUERY_E_DUPLICATE_ATTR " + name + " is named twice");
                    }
                }
                added.add(new Attr(name, datatype, accept("repeating"), length));
            } else {
                type.ownAttrs.remove(attrOf(type, name));
                for (Obj obj : m_repository.objectsOf(type)) {
                    obj.values.remove(name);
                }
            }
        } while (accept(","));
        end();
        for (Attr attr : added) {
            if (type.attr(attr.name) != null) {
                return row("object_altered", Repository.INT, "0");
            }
        }
        type.ownAttrs.addAll(added);
        m_repository.alterType(type);
        return row("object_altered", Repository.INT, "1");
    }

    /** A result of one row whose one column holds the value. */
    static Result row(String column, int datatype, String value) {
        Result result = new Result();
        result.columns.add(new Attr(column, datatype, false, datatype == Repository.ID ? 16 : 0));
        Obj row = new Obj(null);
        row.set(column, value);
        result.rows.add(row);
        return result;
    }

    /** Whether a DQL condition (as after WHERE) holds for the object. */
    static boolean matches(Repository repository, Obj obj, String condition, String user) {
        Dql dql = new Dql(repository, condition, user);
        dql.m_rowType = obj.type;
        Condition where = dql.or();
        dql.end();
        return where.holds(obj);
    }

    /** DROP MESSAGE_QUEUE name: the queue's type dmc_mq_<name>, its messages and its dmc_mq_config go. */
    private Result dropQueue() {
        expect("message_queue");
        String name = next();
        Type type = typeNamed("dmc_mq_" + name);
        int count = 0;
        for (Obj obj : m_repository.objectsOf(type)) {
            m_repository.remove(obj.getSingle("r_object_id"));
            count++;
        }
        for (Obj config : m_repository.objectsOf(typeNamed("dmc_mq_config"))) {
            if (name.equals(config.getSingle("queue_name"))) {
                m_repository.remove(config.getSingle("r_object_id"));
            }
        }
        m_repository.removeType(type);
        end();
        return lastObject(count);
    }

    private Result select() {
        expect("select");
        boolean distinct = accept("distinct");
        accept("all");
        List<String[]> items = new ArrayList<String[]>(); // attribute (or * or count), column name
        do {
            if (accept("*")) {
                items.add(new String[]{"*", "*"});
            } else if (peekAggregate()) {
                String function = next().toLowerCase(Locale.ROOT);
                expect("(");
                String attr = accept("*") ? "*" : next().toLowerCase(Locale.ROOT);
                expect(")");
                items.add(new String[]{function + "(" + attr + ")", alias(function)});
            } else {
                String attr = next().toLowerCase(Locale.ROOT);
                items.add(new String[]{attr, alias(attr.substring(attr.indexOf('.') + 1))});
            }
        } while (accept(","));
        expect("from");
        List<Type> types = new ArrayList<Type>();
        List<String> aliases = new ArrayList<String>();
        do {
            types.add(typeNamed(next()));
            boolean all = false;
            if (accept("(")) {
                all = next().equalsIgnoreCase("all");
                expect(")");
            }
            m_allVersions.add(all);
            boolean aliased = m_pos < m_tokens.size() && !KEYWORDS.contains(m_tokens.get(m_pos).toLowerCase(Locale.ROOT));
            aliases.add(aliased ? next().toLowerCase(Locale.ROOT) : null);
        } while (accept(","));
        Type type = types.size() == 1 && aliases.get(0) == null ? types.get(0) : joinType(types, aliases);
        m_rowType = type;
        List<Obj> candidates = null;
        if (accept("in")) {
            expect("document");
            candidates = parts(literal());
            accept("descend");
        }
        final String contains = accept("search") && accept("document") && accept("contains") ? literal() : null;
        List<Condition> conjuncts = new ArrayList<Condition>();
        List<Integer> depths = new ArrayList<Integer>();
        if (contains != null) {
            conjuncts.add(new Condition() {
                public boolean holds(Obj obj) {
                    return new FullText(contains).matches(content(obj.getSingle("r_object_id")));
                }
            });
            depths.add(0);
        }
        if (accept("where") || accept("with")) {
            conditions(types, aliases, conjuncts, depths);
        }
        List<Obj> matches = new ArrayList<Obj>();
        if (candidates != null) {
            for (Obj obj : candidates) {
                if (holdsAll(conjuncts, depths, -1, obj)) {
                    matches.add(obj);
                }
            }
        } else if (type == types.get(0)) {
            for (Obj obj : objectsOf(type, 0)) {
                if (holdsAll(conjuncts, depths, -1, obj)) {
                    matches.add(obj);
                }
            }
        } else {
            join(types, aliases, 0, new Obj[types.size()], conjuncts, depths, matches);
        }
        // GROUP BY and HAVING are not parsed. The word group ends the FROM list, and end() then
        // refuses the rest as a syntax error, though the server's DQL accepts both clauses.
        if (accept("order")) {
            expect("by");
            List<Comparator<Obj>> keys = new ArrayList<Comparator<Obj>>();
            do {
                final Attr attr = attrOf(type, next());
                final int sign = accept("desc") ? -1 : 1;
                accept("asc");
                keys.add(new Comparator<Obj>() {
                    public int compare(Obj a, Obj b) {
                        return sign * compareValues(attr, a.getSingle(attr.name), b.getSingle(attr.name));
                    }
                });
            } while (accept(","));
            for (int i = keys.size() - 1; i >= 0; i--) {
                Collections.sort(matches, keys.get(i));
            }
        }
        end();
        return project(type, types.get(0), items, matches, distinct);
    }

    /** The words that may follow a type in a FROM list, where no alias is. */
    private static final List<String> KEYWORDS = Arrays.asList("where", "order", "search", "in", "enable", "with",
        "group", ";", ",", "objects", "object", "set", "append", "insert", "remove", "truncate", "link", "unlink", "move");

    private Type typeNamed(String name) {
        Type type = m_repository.type(name.substring(name.indexOf('.') + 1)); // a registered table's name may follow its owner's
        if (type == null) {
            throw new IllegalArgumentException("DM_QUERY_E_TYPE_NOT_FOUND " + name);
        }
        return type;
    }

    /** The end of a statement: an ENABLE hint list may follow, and a semicolon. */
    private void end() {
        // ENABLE hints are skipped unread, so a hint such as RETURN_TOP n gives every matching row
        // in this stub, where the server stops after n rows.
        if (accept("enable")) {
            while (m_pos < m_tokens.size() && !m_tokens.get(m_pos).equals(";")) {
                m_pos++;
            }
        }
        accept(";");
        if (m_pos != m_tokens.size()) {
            throw new IllegalArgumentException("DM_QUERY_E_SYNTAX near " + m_tokens.get(m_pos));
        }
    }

    /**
     * Reads a condition as its top-level AND parts, noting for each the last FROM item it names (by
     * alias, or the first type that has an unqualified attribute), so a join tests it as soon as it can.
     */
    private void conditions(List<Type> types, List<String> aliases, List<Condition> conjuncts, List<Integer> depths) {
        do {
            m_refs = new ArrayList<String>();
            conjuncts.add(not());
            int depth = 0;
            for (String ref : m_refs) {
                int dot = ref.indexOf('.');
                int at = dot < 0 ? -1 : aliases.indexOf(ref.substring(0, dot).toLowerCase(Locale.ROOT));
                for (int i = types.size() - 1; dot < 0 && i >= 0; i--) {
                    at = types.get(i).attr(ref) != null ? i : at;
                }
                depth = Math.max(depth, at < 0 ? 0 : at);
            }
            depths.add(depth);
        } while (accept("and"));
        if (accept("or")) {
            final List<Condition> left = new ArrayList<Condition>(conjuncts);
            final Condition right = or();
            conjuncts.clear();
            depths.clear();
            conjuncts.add(new Condition() {
                public boolean holds(Obj obj) {
                    return holdsAll(left, null, -1, obj) || right.holds(obj);
                }
            });
            depths.add(aliases.size() - 1);
        }
    }

    /** Whether the parts (those of the depth, or all when it is -1) hold for the object. */
    private static boolean holdsAll(List<Condition> conjuncts, List<Integer> depths, int depth, Obj obj) {
        for (int i = 0; i < conjuncts.size(); i++) {
            if ((depth < 0 || depths.get(i) == depth) && !conjuncts.get(i).holds(obj)) {
                return false;
            }
        }
        return true;
    }

    /** The objects of the type of a FROM item: of a versioned type the current versions (labelled CURRENT) only, unless (ALL). */
    private List<Obj> objectsOf(Type type, int item) {
        List<Obj> objects = new ArrayList<Obj>();
        for (Obj obj : m_repository.objectsOf(type)) {
            if (m_allVersions.get(item) || type.attr("r_version_label") == null || obj.get("r_version_label").contains("CURRENT")) {
                objects.add(obj);
            }
        }
        return objects;
    }

    /** The type of a joined row: each FROM item's attributes as alias.attr, and unqualified as the first item that has them. */
    private static Type joinType(List<Type> types, List<String> aliases) {
        Type join = new Type("join", null, "00");
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < types.size(); i++) {
            for (Attr attr : types.get(i).attrs()) {
                if (aliases.get(i) != null) {
                    join.ownAttrs.add(new Attr(aliases.get(i) + "." + attr.name, attr.datatype, attr.repeating, attr.length));
                }
                if (!names.contains(attr.name)) {
                    names.add(attr.name);
                    join.ownAttrs.add(attr);
                }
            }
        }
        return join;
    }

    /** The joined rows: each object of each FROM item in turn, the parts of the condition tested as their items are bound. */
    private void join(List<Type> types, List<String> aliases, int depth, Obj[] bound, List<Condition> conjuncts,
        List<Integer> depths, List<Obj> rows) {
        for (Obj obj : objectsOf(types.get(depth), depth)) {
            bound[depth] = obj;
            Obj row = new Obj(m_rowType);
            for (int i = 0; i <= depth; i++) {
                for (java.util.Map.Entry<String, List<String>> value : bound[i].values.entrySet()) {
                    if (aliases.get(i) != null) {
                        row.values.put(aliases.get(i) + "." + value.getKey(), value.getValue());
                    }
                    if (!row.values.containsKey(value.getKey())) {
                        row.values.put(value.getKey(), value.getValue());
                    }
                }
            }
            if (holdsAll(conjuncts, depths, depth, row)) {
                if (depth == types.size() - 1) {
                    rows.add(row);
                } else {
                    join(types, aliases, depth + 1, bound, conjuncts, depths, rows);
                }
            }
        }
    }

    /**
     * The parts of a virtual document: for each of its containment objects, in order, the version of
     * the component's chronicle that the containment names (or any, tested by the WITH condition),
     * with contain_id the containment's id.
     */
    private List<Obj> parts(String parentId) {
        List<Obj> containments = new ArrayList<Obj>();
        for (Obj containment : m_repository.objectsOf(typeNamed("dmr_containment"))) {
            if (parentId.equals(containment.getSingle("parent_id"))) {
                containments.add(containment);
            }
        }
        Collections.sort(containments, new Comparator<Obj>() {
            public int compare(Obj a, Obj b) {
                return compareValues(new Attr("order_no", Repository.DOUBLE, false, 0), a.getSingle("order_no"), b.getSingle("order_no"));
            }
        });
        List<Obj> parts = new ArrayList<Obj>();
        for (Obj containment : containments) {
            String label = containment.getSingle("version_label");
            for (Obj version : m_repository.objectsOf(m_rowType)) {
                String component = containment.getSingle("component_id");
                if ((component.equals(version.getSingle("i_chronicle_id")) || component.equals(version.getSingle("r_object_id")))
                    && (label == null || label.length() == 0 || version.get("r_version_label").contains(label))) {
                    Obj part = version.copy();
                    part.set("contain_id", containment.getSingle("r_object_id"));
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    /** The text of the content pages the stand-in holds for an object. */
    private String content(String objectId) {
        StringBuilder text = new StringBuilder();
        for (Obj content : m_repository.objectsOf(typeNamed("dmr_content"))) {
            String ticket = content.getSingle("data_ticket");
            byte[] bytes = content.get("parent_id").contains(objectId) && ticket != null ? m_repository.content(Integer.parseInt(ticket)) : null;
            if (bytes != null) {
                text.append(new String(bytes, java.nio.charset.StandardCharsets.UTF_8)).append('\n');
            }
        }
        return text.toString();
    }

    /**
     * UPDATE type [(all)] OBJECT[S] change, ... [WHERE condition]: changes each object the condition
     * holds for; answers the row that tells the client how many (LAST_OBJECT, OBJECTS_UPDATED). The
     * server's own read-only attributes (r_...) it refuses to change.
     */
    private Result update() {
        Type type = targetType();
        List<String[]> changes = changes(type);
        for (String[] change : changes) {
            refuseReadOnly(change[1]);
        }
        Condition where = accept("where") ? or() : null;
        end();
        int count = 0;
        for (Obj obj : objectsOf(type, 0)) {
            if (where == null || where.holds(obj)) {
                Obj changed = obj.copy();
                change(changed, changes);
                m_repository.save(changed, false, m_user);
                count++;
            }
        }
        return lastObject(count);
    }

    /** Refuses a change to one of the server's own read-only attributes (r_...): the server keeps them. */
    static void refuseReadOnly(String attr) {
        if (attr.startsWith("r_")) {
            throw new IllegalArgumentException("DM_QUERY_E_READONLY_ATTR " + attr + " is read-only: the server keeps it");
        }
    }

    /** type [(all)] OBJECT[S], as UPDATE and DELETE name what they change: the type (its current versions only, unless (ALL)). */
    private Type targetType() {
        Type type = typeNamed(next());
        boolean all = false;
        if (accept("(")) {
            all = next().equalsIgnoreCase("all");
            expect(")");
        }
        m_allVersions.add(all);
        m_rowType = type;
        if (!accept("objects")) {
            expect("object");
        }
        return type;
    }

    /** DELETE type [(all)] OBJECT[S] [WHERE condition]: destroys each object the condition holds for. */
    private Result delete() {
        Type type = targetType();
        Condition where = accept("where") ? or() : null;
        end();
        int count = 0;
        for (Obj obj : objectsOf(type, 0)) {
            if (where == null || where.holds(obj)) {
                m_repository.remove(obj.getSingle("r_object_id"));
                count++;
            }
        }
        return lastObject(count);
    }

    /** CREATE type OBJECT change, ...: a new object of the type with the changes; answers its id (object_created). */
    private Result create() {
        Type type = typeNamed(next());
        m_rowType = type;
        if (!accept("object")) {
            expect("objects");
        }
        List<String[]> changes = changes(type);
        end();
        Obj obj = m_repository.newObject(type);
        change(obj, changes);
        m_repository.save(obj, true, m_user);
        Result result = new Result();
        result.columns.add(new Attr("HAS_OBJECT_CREATED", Repository.BOOL, false, 0));
        result.columns.add(new Attr("object_created", Repository.ID, false, 16));
        Obj row = new Obj(null);
        row.set("has_object_created", "T");
        row.set("object_created", obj.getSingle("r_object_id"));
        result.rows.add(row);
        return result;
    }

    private static Result lastObject(int count) {
        Result result = new Result();
        result.columns.add(new Attr("LAST_OBJECT", Repository.BOOL, false, 0));
        result.columns.add(new Attr("OBJECTS_UPDATED", Repository.INT, false, 0));
        Obj row = new Obj(null);
        row.set("last_object", "T");
        row.set("objects_updated", Integer.toString(count));
        result.rows.add(row);
        return result;
    }

    /**
     * The changes of an UPDATE or CREATE, each {operation, attribute, index or "", value}: SET attr[[i]] =
     * value, APPEND [n] attr = value, INSERT attr[i] = value, REMOVE attr[i], TRUNCATE attr[[i]], LINK,
     * UNLINK, MOVE [TO] 'folder path'.
     */
    private List<String[]> changes(Type type) {
        List<String[]> changes = new ArrayList<String[]>();
        while (m_pos < m_tokens.size() && !m_tokens.get(m_pos).equalsIgnoreCase("where") && !m_tokens.get(m_pos).equals(";")) {
            String operation = next().toLowerCase(Locale.ROOT);
            if (operation.equals(",")) {
                continue;
            }
            if (Arrays.asList("link", "unlink", "move").contains(operation)) {
                accept("to");
                changes.add(new String[]{operation, "i_folder_id", "", folderId(literal())});
                continue;
            }
            if (operation.equals("append") && m_pos < m_tokens.size() && m_tokens.get(m_pos).matches("\\d+")) {
                next();
            }
            Attr attr = attrOf(type, next());
            String index = "";
            if (accept("[")) {
                index = next();
                expect("]");
            }
            String value = "";
            if (Arrays.asList("set", "append", "insert").contains(operation)) {
                expect("=");
                value = literal();
                value = attr.datatype == Repository.BOOL ? (isTrue(value) ? "T" : "F") : value;
            } else if (!Arrays.asList("remove", "truncate").contains(operation)) {
                throw new IllegalArgumentException("DM_QUERY_E_SYNTAX near " + operation);
            }
            changes.add(new String[]{operation, attr.name, index, value});
        }
        return changes;
    }

    private static void change(Obj obj, List<String[]> changes) {
        for (String[] change : changes) {
            List<String> values = new ArrayList<String>(obj.get(change[1]));
            int index = change[2].length() == 0 ? -1 : Integer.parseInt(change[2]);
            String operation = change[0];
            if (operation.equals("set") && index < 0 || operation.equals("move")) {
                values.clear();
                values.add(change[3]);
            } else if (operation.equals("set")) {
                while (values.size() <= index) {
                    values.add("");
                }
                values.set(index, change[3]);
            } else if (operation.equals("append") || operation.equals("link")) {
                values.add(change[3]);
            } else if (operation.equals("insert")) {
                values.add(Math.min(index, values.size()), change[3]);
            } else if (operation.equals("remove") && index < values.size()) {
                values.remove(index);
            } else if (operation.equals("truncate")) {
                values = new ArrayList<String>(values.subList(0, Math.max(0, Math.min(index, values.size()))));
            } else if (operation.equals("unlink")) {
                values.remove(change[3]);
            }
            obj.values.put(change[1], values);
        }
    }

    private String folderId(String path) {
        for (Obj folder : m_repository.objectsOf(typeNamed("dm_folder"))) {
            if (folder.get("r_folder_path").contains(path) || path.equals(folder.getSingle("r_object_id"))) {
                return folder.getSingle("r_object_id");
            }
        }
        throw new IllegalArgumentException("DM_QUERY_E_FOLDER_NOT_FOUND " + path);
    }

    /**
     * Only these four are aggregates in this stub. AVG, which the server's DQL also has, is not
     * taken as one, and a query using it fails.
     */
    private boolean peekAggregate() {
        return m_pos + 1 < m_tokens.size() && m_tokens.get(m_pos + 1).equals("(")
            && Arrays.asList("count", "sum", "min", "max").contains(m_tokens.get(m_pos).toLowerCase(Locale.ROOT));
    }

    /**
     * The rows of the selected columns ("*": the first FROM item's attributes). Without r_object_id,
     * a selected repeating attribute that has no value gives one null value (as the outer join of a
     * server's value tables does), so a row's value can be read.
     */
    private Result project(Type type, Type starType, List<String[]> items, List<Obj> matches, boolean distinct) {
        Result result = new Result();
        if (items.get(0)[0].endsWith(")")) {
            return aggregate(type, items, matches);
        }
        List<Attr> sources = new ArrayList<Attr>();
        boolean withId = false;
        for (String[] item : items) {
            if (item[0].equals("*")) {
                for (Attr attr : starType.attrs()) {
                    sources.add(attr);
                    result.columns.add(attr);
                }
                withId = true;
            } else {
                Attr attr = attrOf(type, item[0]);
                sources.add(attr);
                result.columns.add(new Attr(item[1], attr.datatype, attr.repeating, attr.length));
                withId |= item[1].equalsIgnoreCase("r_object_id");
            }
        }
        Set<List<List<String>>> seen = new LinkedHashSet<List<List<String>>>();
        for (Obj obj : matches) {
            Obj row = new Obj(null);
            List<List<String>> key = new ArrayList<List<String>>();
            for (int i = 0; i < sources.size(); i++) {
                List<String> values = obj.get(sources.get(i).name);
                values = values.isEmpty() && sources.get(i).repeating && !withId ? Arrays.asList((String) null) : values;
                row.values.put(result.columns.get(i).name.toLowerCase(), values);
                key.add(values);
            }
            if (!distinct || seen.add(key)) {
                result.rows.add(row);
            }
        }
        return result;
    }

    /** One row: count, sum, min or max of each item over the matching objects. */
    private static Result aggregate(Type type, List<String[]> items, List<Obj> matches) {
        Result result = new Result();
        Obj row = new Obj(null);
        for (String[] item : items) {
            String function = item[0].substring(0, item[0].indexOf('('));
            String attrName = item[0].substring(function.length() + 1, item[0].length() - 1);
            Attr attr = attrName.equals("*") ? null : attrOf(type, attrName);
            double total = 0;
            String extreme = null;
            int count = 0;
            for (Obj obj : matches) {
                String value = attr == null ? "" : obj.getSingle(attr.name);
                if (value == null) {
                    continue;
                }
                count++;
                if (function.equals("sum")) {
                    total += value.length() == 0 ? 0 : Double.parseDouble(value);
                } else if (!function.equals("count") && (extreme == null
                    || compareValues(attr, value, extreme) * (function.equals("max") ? 1 : -1) > 0)) {
                    extreme = value;
                }
            }
            int datatype = function.equals("count") ? Repository.INT : function.equals("sum") ? Repository.DOUBLE : attr.datatype;
            result.columns.add(new Attr(item[1], datatype, false, 0));
            row.set(item[1], function.equals("count") ? Integer.toString(count)
                : function.equals("sum") ? (total == Math.rint(total) ? Long.toString((long) total) : Double.toString(total)) : extreme);
        }
        result.rows.add(row);
        return result;
    }

    private String alias(String name) {
        return accept("as") ? next() : name;
    }

    private static Attr attrOf(Type type, String name) {
        Attr attr = type.attr(name);
        if (attr == null && (name.equalsIgnoreCase("contain_id") || name.equalsIgnoreCase("i_position"))) {
            // computed columns: the containment of a virtual document's part; a repeating value's position
            attr = new Attr(name.toLowerCase(Locale.ROOT), name.equalsIgnoreCase("contain_id") ? Repository.ID : Repository.INT, false, 16);
        }
        if (attr == null) {
            throw new IllegalArgumentException("DM_QUERY_E_NOT_ATTRIBUTE " + name);
        }
        return attr;
    }

    private interface Condition {
        boolean holds(Obj obj);
    }

    private Condition or() {
        final Condition left = and();
        if (!accept("or")) {
            return left;
        }
        final Condition right = or();
        return new Condition() {
            public boolean holds(Obj obj) {
                return left.holds(obj) || right.holds(obj);
            }
        };
    }

    private Condition and() {
        final Condition left = not();
        if (!accept("and")) {
            return left;
        }
        final Condition right = and();
        return new Condition() {
            public boolean holds(Obj obj) {
                return left.holds(obj) && right.holds(obj);
            }
        };
    }

    private Condition not() {
        if (accept("not")) {
            final Condition inner = not();
            return new Condition() {
                public boolean holds(Obj obj) {
                    return !inner.holds(obj);
                }
            };
        }
        if (accept("(")) {
            Condition inner = or();
            expect(")");
            return inner;
        }
        return predicate();
    }

    private Condition predicate() {
        if (accept("folder")) {
            expect("(");
            String folder = literal();
            final String path = folder.startsWith("/") ? folder : null;
            final String folderId = folder;
            final boolean descend = accept(",") && accept("descend");
            expect(")");
            return new Condition() {
                public boolean holds(Obj obj) {
                    for (String parentId : obj.get("i_folder_id")) {
                        Obj parent = m_repository.get(parentId);
                        if (path == null && (parentId.equals(folderId) || descend && parent != null && parent.get("i_ancestor_id").contains(folderId))) {
                            return true;
                        }
                        for (String folderPath : path == null || parent == null ? Collections.<String>emptyList() : parent.get("r_folder_path")) {
                            if (folderPath.equals(path) || (descend && folderPath.startsWith(path + "/"))) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            };
        }
        if (accept("any") && accept("(")) {
            // some one position of the repeating attributes for which the whole group holds
            final Condition group = or();
            expect(")");
            return new Condition() {
                public boolean holds(Obj obj) {
                    int count = 0;
                    for (List<String> values : obj.values.values()) {
                        count = Math.max(count, values.size());
                    }
                    try {
                        for (m_at = 0; m_at < count; m_at++) {
                            if (group.holds(obj)) {
                                return true;
                            }
                        }
                        return false;
                    } finally {
                        m_at = -1;
                    }
                }
            };
        }
        final String caseFunction = accept("upper") ? "upper" : accept("lower") ? "lower" : null;
        if (caseFunction != null) {
            expect("(");
        }
        final String attrName = canonical(next());
        if (caseFunction != null) {
            expect(")");
        }
        m_refs.add(attrName);
        if (accept("is")) {
            final boolean negated = accept("not");
            // Only IS [NOT] NULL is read here. The server's IS [NOT] NULLSTRING, NULLDATE and
            // NULLINT forms fail in this stub with a syntax error.
            expect("null");
            return new Condition() {
                public boolean holds(Obj obj) {
                    String value = obj.getSingle(attrName);
                    return negated != (value == null || value.length() == 0 || value.equals("nulldate"));
                }
            };
        }
        final boolean negated = accept("not");
        final String op;
        final List<String> literals = new ArrayList<String>();
        String other = null;
        if (accept("in")) {
            op = "in";
            expect("(");
            if (m_pos < m_tokens.size() && m_tokens.get(m_pos).equalsIgnoreCase("select")) {
                literals.addAll(subquery());
            } else {
                do {
                    literals.add(literal());
                } while (accept(","));
            }
            expect(")");
        } else {
            op = accept("like") ? "like" : next();
            if (m_pos < m_tokens.size() && m_rowType != null && !m_tokens.get(m_pos).startsWith("'")
                && m_rowType.attr(m_tokens.get(m_pos)) != null) {
                other = next();
                m_refs.add(other);
            } else {
                literals.add(literal());
            }
        }
        final String otherAttr = other;
        final boolean constant = attrName.startsWith("'") || attrName.matches("-?\\d+(\\.\\d+)?");
        return new Condition() {
            public boolean holds(Obj obj) {
                if (constant) {
                    String value = attrName.startsWith("'") ? attrName.substring(1, attrName.length() - 1) : attrName;
                    return negated != matches(new Attr(attrName, attrName.startsWith("'") ? Repository.STRING : Repository.DOUBLE, false, 0), value, op, literals);
                }
                Attr attr = attrOf(obj.type, attrName);
                List<String> values = valuesAt(obj, attr);
                for (String value : values.isEmpty() && !attr.repeating ? Arrays.asList(defaultValue(attr)) : values) {
                    value = caseFunction == null ? value : caseFunction.equals("upper") ? value.toUpperCase(Locale.ROOT) : value.toLowerCase(Locale.ROOT);
                    if (negated != matches(attr, value, op, otherAttr == null ? literals : valuesAt(obj, attrOf(obj.type, otherAttr)))) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /** The values of an attribute, or within an ANY group only the one at the group's position. */
    private List<String> valuesAt(Obj obj, Attr attr) {
        List<String> values = obj.get(attr.name);
        return m_at < 0 || !attr.repeating ? values : m_at < values.size() ? values.subList(m_at, m_at + 1) : Collections.<String>emptyList();
    }

    /** An id attribute named with "_i" (as in i_chronicle_id_i) is the attribute itself. */
    private String canonical(String name) {
        return m_rowType != null && m_rowType.attr(name) == null && name.endsWith("_i")
            && m_rowType.attr(name.substring(0, name.length() - 2)) != null ? name.substring(0, name.length() - 2) : name;
    }

    /** The values of the first column of a subquery's rows, up to the parenthesis that ends it. */
    private List<String> subquery() {
        int start = m_pos;
        for (int depth = 0; m_pos < m_tokens.size() && (depth > 0 || !m_tokens.get(m_pos).equals(")")); m_pos++) {
            depth += m_tokens.get(m_pos).equals("(") ? 1 : m_tokens.get(m_pos).equals(")") ? -1 : 0;
        }
        Result result = new Dql(m_repository, String.join(" ", m_tokens.subList(start, m_pos)), m_user).select();
        List<String> values = new ArrayList<String>();
        for (Obj row : result.rows) {
            values.addAll(row.get(result.columns.get(0).name));
        }
        return values;
    }

    /** The value that an unset single attribute has: its type's default, as a fetch gives it. */
    private static String defaultValue(Attr attr) {
        return attr.datatype == Repository.BOOL ? "F" : attr.datatype == Repository.INT || attr.datatype == Repository.DOUBLE ? "0"
            : attr.datatype == Repository.ID ? Wire.NULL_ID : attr.datatype == Repository.TIME ? "nulldate" : "";
    }

    private static boolean matches(Attr attr, String value, String op, List<String> literals) {
        if (op.equals("in")) {
            for (String literal : literals) {
                if (compareValues(attr, value, literal) == 0) {
                    return true;
                }
            }
            return false;
        }
        String literal = literals.get(0);
        // There is no ESCAPE clause. % and _ are always wildcards, and an ESCAPE after the pattern
        // is refused as a syntax error, unlike the server's LIKE ... ESCAPE, which lets them be
        // matched as plain characters.
        if (op.equals("like")) {
            String regex = java.util.regex.Pattern.quote(literal).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
            return value.matches(regex);
        }
        int c = compareValues(attr, value, literal);
        if (op.equals("=")) return c == 0;
        if (op.equals("<>") || op.equals("!=")) return c != 0;
        if (op.equals("<")) return c < 0;
        if (op.equals("<=")) return c <= 0;
        if (op.equals(">")) return c > 0;
        if (op.equals(">=")) return c >= 0;
        throw new IllegalArgumentException("DM_QUERY_E_SYNTAX near " + op);
    }

    private static int compareValues(Attr attr, String a, String b) {
        a = a == null ? "" : a;
        b = b == null ? "" : b;
        switch (attr.datatype) {
            case Repository.INT:
            case Repository.DOUBLE:
                return Double.compare(a.length() == 0 ? 0 : Double.parseDouble(a), b.length() == 0 ? 0 : Double.parseDouble(b));
            case Repository.BOOL:
                return Boolean.compare(isTrue(a), isTrue(b));
            default:
                return a.compareTo(b);
        }
    }

    private static boolean isTrue(String value) {
        return value.equalsIgnoreCase("T") || value.equalsIgnoreCase("true") || value.equals("1");
    }

    /**
     * DATE('...') is not read as a date literal. The word date comes back as it is, and the
     * parenthesis after it then breaks the parse, though the server's DQL takes date literals in
     * this form.
     */
    private String literal() {
        String token = next();
        if (token.startsWith("'")) {
            return token.substring(1, token.length() - 1).replace("''", "'");
        }
        if (token.equalsIgnoreCase("user")) {
            return m_user;
        }
        if (token.equalsIgnoreCase("id") && accept("(")) {
            String id = literal();
            expect(")");
            return id;
        }
        return token;
    }

    private String next() {
        if (m_pos >= m_tokens.size()) {
            throw new IllegalArgumentException("DM_QUERY_E_SYNTAX: the query ends too soon");
        }
        return m_tokens.get(m_pos++);
    }

    private boolean accept(String word) {
        if (m_pos < m_tokens.size() && m_tokens.get(m_pos).equalsIgnoreCase(word)) {
            m_pos++;
            return true;
        }
        return false;
    }

    private void expect(String word) {
        if (!accept(word)) {
            throw new IllegalArgumentException("DM_QUERY_E_SYNTAX: " + word + " expected");
        }
    }

    private static List<String> tokenize(String query) {
        List<String> tokens = new ArrayList<String>();
        int i = 0;
        while (i < query.length()) {
            char c = query.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'') {
                int end = i + 1;
                while (end < query.length() && !(query.charAt(end) == '\'' && (end + 1 == query.length() || query.charAt(end + 1) != '\''))) {
                    end += query.charAt(end) == '\'' ? 2 : 1;
                }
                tokens.add(query.substring(i, Math.min(end + 1, query.length())));
                i = end + 1;
            } else if ("<>!".indexOf(c) >= 0 && i + 1 < query.length() && "=>".indexOf(query.charAt(i + 1)) >= 0) {
                tokens.add(query.substring(i, i + 2));
                i += 2;
            } else if ("(),*=<>;[]".indexOf(c) >= 0) {
                tokens.add(String.valueOf(c));
                i++;
            } else {
                int end = i;
                while (end < query.length() && !Character.isWhitespace(query.charAt(end)) && "(),*=<>!;'[]".indexOf(query.charAt(end)) < 0) {
                    end++;
                }
                tokens.add(query.substring(i, end));
                i = end;
            }
        }
        return tokens;
    }
}
