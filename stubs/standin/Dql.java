/*
 * Stand-in for the docbase server, which can't be had here: the part of DQL that it answers, SELECT
 * over the objects it holds: "select [distinct] *|count(*)|attr [as name], ... from type [(all)]
 * [where condition] [order by attr [asc|desc], ...]", with conditions built of =, <>, !=, <, <=, >,
 * >=, [not] like, is [not] null, [not] in (...), any, upper(attr), lower(attr), id('...'), not, and, or and parentheses.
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

    private Dql(Repository repository, String query, String user) {
        m_repository = repository;
        m_tokens = tokenize(query);
        m_user = user;
    }

    static Result select(Repository repository, String query, String user) {
        return new Dql(repository, query, user).select();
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
                items.add(new String[]{attr, alias(attr)});
            }
        } while (accept(","));
        expect("from");
        Type type = m_repository.type(next());
        if (type == null) {
            throw new IllegalArgumentException("DM_QUERY_E_TYPE_NOT_FOUND");
        }
        if (accept("(")) {
            next();
            expect(")");
        }
        List<Obj> matches = new ArrayList<Obj>();
        Condition where = accept("where") ? or() : null;
        for (Obj obj : m_repository.objectsOf(type)) {
            if (where == null || where.holds(obj)) {
                matches.add(obj);
            }
        }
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
        if (accept("enable")) {
            while (m_pos < m_tokens.size() && !m_tokens.get(m_pos).equals(";")) {
                m_pos++;
            }
        }
        accept(";");
        if (m_pos != m_tokens.size()) {
            throw new IllegalArgumentException("DM_QUERY_E_SYNTAX near " + m_tokens.get(m_pos));
        }
        return project(type, items, matches, distinct);
    }

    private boolean peekAggregate() {
        return m_pos + 1 < m_tokens.size() && m_tokens.get(m_pos + 1).equals("(")
            && Arrays.asList("count", "sum", "min", "max").contains(m_tokens.get(m_pos).toLowerCase(Locale.ROOT));
    }

    private Result project(Type type, List<String[]> items, List<Obj> matches, boolean distinct) {
        Result result = new Result();
        if (items.get(0)[0].endsWith(")")) {
            return aggregate(type, items, matches);
        }
        List<Attr> sources = new ArrayList<Attr>();
        for (String[] item : items) {
            if (item[0].equals("*")) {
                for (Attr attr : type.attrs()) {
                    sources.add(attr);
                    result.columns.add(attr);
                }
            } else {
                Attr attr = attrOf(type, item[0]);
                sources.add(attr);
                result.columns.add(new Attr(item[1], attr.datatype, attr.repeating, attr.length));
            }
        }
        Set<List<List<String>>> seen = new LinkedHashSet<List<List<String>>>();
        for (Obj obj : matches) {
            Obj row = new Obj(null);
            List<List<String>> key = new ArrayList<List<String>>();
            for (int i = 0; i < sources.size(); i++) {
                List<String> values = obj.get(sources.get(i).name);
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
            final String path = literal();
            final boolean descend = accept(",") && accept("descend");
            expect(")");
            return new Condition() {
                public boolean holds(Obj obj) {
                    for (String folderId : obj.get("i_folder_id")) {
                        Obj folder = m_repository.get(folderId);
                        for (String folderPath : folder == null ? Collections.<String>emptyList() : folder.get("r_folder_path")) {
                            if (folderPath.equals(path) || (descend && folderPath.startsWith(path + "/"))) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            };
        }
        accept("any");
        final String caseFunction = accept("upper") ? "upper" : accept("lower") ? "lower" : null;
        if (caseFunction != null) {
            expect("(");
        }
        final String attrName = next();
        if (caseFunction != null) {
            expect(")");
        }
        if (accept("is")) {
            final boolean negated = accept("not");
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
        if (accept("in")) {
            op = "in";
            expect("(");
            do {
                literals.add(literal());
            } while (accept(","));
            expect(")");
        } else {
            op = accept("like") ? "like" : next();
            literals.add(literal());
        }
        return new Condition() {
            public boolean holds(Obj obj) {
                Attr attr = obj.type.attr(attrName);
                if (attr == null) {
                    throw new IllegalArgumentException("DM_QUERY_E_NOT_ATTRIBUTE " + attrName);
                }
                List<String> values = obj.get(attrName);
                for (String value : values.isEmpty() && !attr.repeating ? Arrays.asList(defaultValue(attr)) : values) {
                    value = caseFunction == null ? value : caseFunction.equals("upper") ? value.toUpperCase(Locale.ROOT) : value.toLowerCase(Locale.ROOT);
                    if (negated != matches(attr, value, op, literals)) {
                        return true;
                    }
                }
                return false;
            }
        };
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
            } else if ("(),*=<>;".indexOf(c) >= 0) {
                tokens.add(String.valueOf(c));
                i++;
            } else {
                int end = i;
                while (end < query.length() && !Character.isWhitespace(query.charAt(end)) && "(),*=<>!;'".indexOf(query.charAt(end)) < 0) {
                    end++;
                }
                tokens.add(query.substring(i, end));
                i = end;
            }
        }
        return tokens;
    }
}
