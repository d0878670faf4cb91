/*
 * Stand-in for the docbase server, which can't be had here: the content methods. A puller reads from
 * its read position, which a seek moves; a page's content attributes are set on its dmr_content; a
 * page's original content is named for binding it to another object; a turbo store's content is the
 * i_contents of its dmr_content; a store is set on-line, off-line or read-only by its r_status (an
 * off-line store's content is not read). Each
 * dmr_content keeps its full format in i_full_format, by which renditions are looked up.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.Repository.Attr;
import standin.Repository.Obj;

final class ContentMethods implements Methods {
    /** content_attr_data_type of a text, a date and a number. */
    private static final String STRING = "2", TIME = "4", DOUBLE = "5";
    private static final String ON_LINE = "0", OFF_LINE = "1", READ_ONLY = "2";

    private final Repository m_repository;

    ContentMethods(Repository repository) {
        m_repository = repository;
    }

    public List<String> names() {
        return Arrays.asList("IS_SEEKABLE", "SEEK_64", "SET_CONTENT_ATTRS", "ORIGINAL_CONTENT", "GET_TURBO_CONTENT",
            "SET_STORAGE_STATE");
    }

    public Object call(Call call) {
        synchronized (call.repository) {
            if (call.method.equals("IS_SEEKABLE")) {
                // a puller it holds may seek: a move by nothing from where it reads
                return call.connection.seek(Integer.parseInt(call.arg("handle")), 0, 2) >= 0;
            }
            if (call.method.equals("SEEK_64")) {
                return seek(call);
            }
            if (call.method.equals("SET_CONTENT_ATTRS")) {
                setContentAttr(call);
                return new Dql.Result();
            }
            if (call.method.equals("ORIGINAL_CONTENT")) {
                return page(call.repository, call.objectId, call.arg("page"), null, null, true).getSingle("r_object_id");
            }
            if (call.method.equals("GET_TURBO_CONTENT")) {
                // the client keeps a turbo store's content in i_contents, a character for each byte
                Obj content = call.repository.get(call.objectId);
                if (content == null) {
                    throw new Refusal("DM_API_E_EXIST", call.objectId);
                }
                String contents = content.getSingle("i_contents");
                return (contents == null ? "" : contents).getBytes(StandardCharsets.ISO_8859_1);
            }
            return setStorageState(call);
        }
    }

    /** A dmr_content saved keeps its full format (its format's name if none is given) in i_full_format. */
    public void saved(Obj obj, Map<String, List<String>> values) {
        if (obj.type.isA("dmr_content")) {
            synchronized (m_repository) {
                Obj format = m_repository.get(String.valueOf(obj.getSingle("format")));
                String fullFormat = obj.getSingle("full_format");
                Obj content = obj.copy();
                content.set("i_full_format", fullFormat != null && fullFormat.length() > 0 || format == null ? fullFormat : format.getSingle("name"));
                m_repository.put(content);
            }
        }
    }

    /**
     * Moves a puller's read position by the offset sent as two 32-bit words from its start (direction
     * 1), its read position (2) or its end (3); answers the new position in the same two words.
     */
    private Object seek(Call call) {
        long offset = (long) Integer.parseInt(call.arg("position_high")) << 32 | Integer.parseInt(call.arg("position_low")) & 0xffffffffL;
        long position = call.connection.seek(Integer.parseInt(call.arg("handle")), offset, Integer.parseInt(call.arg("direction")));
        if (position < 0) {
            throw new Refusal("DM_API_E_BADARG", "No puller " + call.arg("handle"));
        }
        Obj result = new Obj(null);
        result.set("position_high", Integer.toString((int) (position >>> 32)));
        result.set("position_low", Integer.toString((int) position));
        return ObjectText.anonymous(Arrays.asList(new Attr("position_high", Repository.INT, false, 0),
            new Attr("position_low", Repository.INT, false, 0)), result);
    }

    /**
     * Sets the content attribute the parameters name ("name=value": a text in single quotes, a date as
     * DATE(...), or a number) on the dmr_content of the object's page in the format, in its place
     * among those it has or after them.
     */
    private void setContentAttr(Call call) {
        String parameters = call.arg("parameters");
        int equals = parameters == null ? -1 : parameters.indexOf('=');
        if (equals <= 0) {
            throw new Refusal("DM_API_E_BAD_CONTENT_ATTR", String.valueOf(parameters));
        }
        String name = parameters.substring(0, equals).trim();
        String literal = parameters.substring(equals + 1).trim();
        String type = literal.startsWith("'") ? STRING : literal.toUpperCase(Locale.ROOT).startsWith("DATE(") ? TIME : DOUBLE;
        Obj content = page(call.repository, call.objectId, call.arg("page"), call.arg("format"), call.arg("page_modifier"), false).copy();
        int index = content.get("content_attr_name").indexOf(name);
        if (index < 0) {
            index = content.get("content_attr_name").size();
            for (String attr : new String[]{"content_attr_name", "content_attr_data_type", "content_attr_value",
                "content_attr_num_value", "content_attr_date_value"}) {
                List<String> values = new ArrayList<String>(content.get(attr));
                while (values.size() <= index) {
                    values.add(null);
                }
                content.values.put(attr, values);
            }
        }
        content.get("content_attr_name").set(index, name);
        content.get("content_attr_data_type").set(index, type);
        content.get("content_attr_value").set(index, type.equals(STRING) ? literal.substring(1, literal.length() - 1).replace("''", "'") : "");
        content.get("content_attr_num_value").set(index, type.equals(DOUBLE) ? Double.toString(number(name, literal)) : "0");
        content.get("content_attr_date_value").set(index, type.equals(TIME) ? time(name, literal.substring(5, literal.length() - 1)) : "nulldate");
        call.repository.put(content);
    }

    private static double number(String name, String literal) {
        try {
            return Double.parseDouble(literal);
        } catch (NumberFormatException e) {
            throw new Refusal("DM_API_E_BAD_CONTENT_ATTR_VALUE", name, literal);
        }
    }

    /** A date (quoted or not) in the forms the client writes, in the form the wire carries it. */
    private static String time(String name, String date) {
        date = date.trim().replaceAll("^'|'$", "");
        for (String pattern : new String[]{"MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "MMM dd HH:mm:ss yyyy"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                return new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.ENGLISH).format(format.parse(date));
            } catch (ParseException e) {
                // the next form
            }
        }
        throw new Refusal("DM_API_E_BAD_CONTENT_ATTR_VALUE", name, date);
    }

    /**
     * The dmr_content of the object's page: its original content, or the one in the format (by the
     * name of its dm_format or its full format) and page modifier (none, "" and " " alike).
     */
    private static Obj page(Repository repository, String objectId, String page, String format, String pageModifier, boolean original) {
        String modifier = String.valueOf(pageModifier).replace("null", "").trim();
        for (Obj content : repository.objectsOf(repository.type("dmr_content"))) {
            Obj formatObj = repository.get(String.valueOf(content.getSingle("format")));
            boolean inFormat = original ? String.valueOf(content.getSingle("rendition")).replace("null", "0").equals("0")
                : format != null && (format.equals(content.getSingle("full_format")) || formatObj != null && format.equals(formatObj.getSingle("name")));
            for (int i = 0; inFormat && i < content.get("parent_id").size(); i++) {
                String pageModifierHeld = i < content.get("page_modifier").size() ? String.valueOf(content.get("page_modifier").get(i)) : "";
                if (content.get("parent_id").get(i).equals(objectId) && i < content.get("page").size() && content.get("page").get(i).equals(page)
                    && (original || modifier.equals(pageModifierHeld.replace("null", "").trim()))) {
                    return content;
                }
            }
        }
        throw new Refusal("DM_CONTENT_E_NOT_FOUND", "No content of " + objectId + " page " + page + (original ? "" : " in format " + format));
    }

    /** Refuses to read the content (a dmr_content) of a store set off-line; on-line and read-only stores read. */
    static void refuseOffLine(Repository repository, String contentId) {
        Obj content = contentId == null ? null : repository.get(contentId);
        Obj store = content == null ? null : repository.get(String.valueOf(content.getSingle("storage_id")));
        if (store != null && OFF_LINE.equals(store.getSingle("r_status"))) {
            throw new Refusal("DM_STORAGE_E_STORE_UNREACHABLE", store.getSingle("name"));
        }
    }

    /** Sets the store on-line, off-line or read-only: its r_status. */
    private Object setStorageState(Call call) {
        Obj store = call.repository.get(call.objectId);
        if (store == null || !store.type.isA("dm_store")) {
            throw new Refusal("DM_API_E_EXIST", call.objectId);
        }
        store = store.copy();
        store.set("r_status", "T".equals(call.arg("offline")) ? OFF_LINE : "T".equals(call.arg("readonly")) ? READ_ONLY : ON_LINE);
        call.repository.put(store);
        return Boolean.TRUE;
    }
}
