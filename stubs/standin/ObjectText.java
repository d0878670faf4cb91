/*
 * Stand-in for the docbase server, which can't be had here: the text form in which the client's
 * object protocol (objectprotocol.ObjectProtocolV0) sends and reads types, objects and arguments.
 * Tokens are separated by blanks and lines end with a newline; a string is "A <byte length> <text>"
 * (or "H <byte length> <hex of its UTF-8>", which this side writes for text that is not ASCII), a time
 * "xxx MMM dd HH:mm:ss yyyy" or nulldate, and a repeating value its count and then its values.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Repository.Attr;
import standin.Repository.Obj;
import standin.Repository.Type;

final class ObjectText {
    private ObjectText() {
    }

    /** The type and its supertypes, root first, each naming the one before it as its supertype. */
    static String typeChain(Type type) {
        List<Type> chain = new ArrayList<Type>();
        for (Type t = type; t != null; t = t.superType) {
            chain.add(0, t);
        }
        StringBuilder out = new StringBuilder();
        for (Type t : chain) {
            type(out, t.name, t.sharedParent == null ? "0" : t.sharedParent.name, t.superType == null ? "NULL" : t.superType.name, t.ownAttrs);
        }
        return out.toString();
    }

    static void type(StringBuilder out, String name, String superName, List<Attr> attrs) {
        type(out, name, "0", superName, attrs);
    }

    /** A type: its name, the shared parent type of a light type ("0": none), its supertype and its own attributes. */
    static void type(StringBuilder out, String name, String sharedParentName, String superName, List<Attr> attrs) {
        out.append("TYPE ").append(name).append(' ').append(sharedParentName).append(' ').append(superName).append(' ').append(attrs.size()).append('\n');
        for (Attr attr : attrs) {
            descriptor(out, attr);
        }
    }

    private static void descriptor(StringBuilder out, Attr attr) {
        out.append(attr.name).append(' ').append(Repository.DATATYPE_NAMES[attr.datatype]).append(' ')
            .append(attr.repeating ? 'R' : 'S').append(' ').append(attr.length).append('\n');
    }

    /** An object of a named type: the values of all the type's attributes in order, and no extended ones. */
    static void object(StringBuilder out, String typeName, List<Attr> attrs, Obj obj) {
        out.append("OBJ ").append(typeName).append(' ').append(attrs.size()).append('\n');
        for (Attr attr : attrs) {
            value(out, attr, obj.get(attr.name));
        }
        out.append("0\n");
    }

    /** A result with its own (anonymous) type, each value after its descriptor. */
    static String anonymous(List<Attr> attrs, Obj obj) {
        StringBuilder out = new StringBuilder("TYPE NULL 0 NULL 0\nOBJ NULL 0\n");
        out.append(attrs.size()).append('\n');
        for (Attr attr : attrs) {
            descriptor(out, attr);
            value(out, attr, obj.get(attr.name));
        }
        return out.toString();
    }

    static void value(StringBuilder out, Attr attr, List<String> values) {
        if (attr.repeating) {
            out.append(values.size()).append('\n');
            for (String value : values) {
                single(out, attr.datatype, value);
            }
        } else {
            single(out, attr.datatype, values.isEmpty() ? null : values.get(0));
        }
    }

    private static void single(StringBuilder out, int datatype, String value) {
        switch (datatype) {
            case Repository.STRING:
                String text = value == null ? "" : value;
                byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                if (bytes.length == text.length()) {
                    out.append("A ").append(bytes.length).append(' ').append(text);
                } else {
                    out.append("H ").append(bytes.length).append(' ');
                    for (byte b : bytes) {
                        out.append(String.format("%02x", b & 0xff));
                    }
                }
                break;
            case Repository.TIME:
                out.append(value == null || value.length() == 0 || value.equals("nulldate") ? "nulldate" : "xxx " + value);
                break;
            case Repository.BOOL:
                out.append(value == null ? "F" : value);
                break;
            case Repository.ID:
                out.append(value == null ? Wire.NULL_ID : value);
                break;
            default:
                out.append(value == null ? "0" : value);
        }
        out.append('\n');
    }

    /** Reads the text that the client writes: objects and anonymous arguments. */
    static final class Reader {
        private final byte[] m_text;
        private int m_pos;
        private String m_typeName;

        Reader(byte[] text) {
            m_text = text;
        }

        String token() {
            skipBlanks();
            int start = m_pos;
            while (m_pos < m_text.length && m_text[m_pos] != ' ' && m_text[m_pos] != '\n') {
                m_pos++;
            }
            return new String(m_text, start, m_pos - start, StandardCharsets.UTF_8);
        }

        int intToken() {
            return Integer.parseInt(token());
        }

        private void skipBlanks() {
            while (m_pos < m_text.length && (m_text[m_pos] == ' ' || m_text[m_pos] == '\n')) {
                m_pos++;
            }
        }

        /**
         * Reads an object: "OBJ <type|NULL> <n>", the values of the named type's first n attributes, then
         * the count of the extended attributes and, for each, its descriptor and value. Returns the values
         * by attribute name (lower case); the descriptors of the extended attributes go into extended.
         */
        Map<String, List<String>> object(Repository repository, List<Attr> extended) {
            String objToken = token();
            if (!objToken.equals("OBJ")) {
                throw new IllegalArgumentException("OBJ expected, found " + objToken);
            }
            m_typeName = token();
            Type type = repository.type(m_typeName);
            int staticCount = intToken();
            Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();
            List<Attr> attrs = type == null ? new ArrayList<Attr>() : type.attrs();
            for (int i = 0; i < staticCount; i++) {
                values.put(attrs.get(i).name.toLowerCase(), value(attrs.get(i)));
            }
            int extendedCount = intToken();
            for (int i = 0; i < extendedCount; i++) {
                Attr attr = new Attr(token(), java.util.Arrays.asList(Repository.DATATYPE_NAMES).indexOf(token()), token().equals("R"), intToken());
                if (extended != null) {
                    extended.add(attr);
                }
                values.put(attr.name.toLowerCase(), value(attr));
            }
            return values;
        }

        /** The type named by the last object read ("NULL" for anonymous data). */
        String typeName() {
            return m_typeName;
        }

        private List<String> value(Attr attr) {
            List<String> values = new ArrayList<String>();
            int count = attr.repeating ? intToken() : 1;
            for (int i = 0; i < count; i++) {
                values.add(single(attr.datatype));
            }
            return values;
        }

        private String single(int datatype) {
            if (datatype == Repository.STRING) {
                String form = token();
                int length = intToken();
                if (form.equals("H")) {
                    String hex = token();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    for (int i = 0; i < hex.length(); i += 2) {
                        bytes.write(Integer.parseInt(hex.substring(i, i + 2), 16));
                    }
                    return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
                }
                m_pos++; // the blank after the length
                String text = new String(m_text, m_pos, length, StandardCharsets.UTF_8);
                m_pos += length;
                return text;
            }
            if (datatype == Repository.TIME) {
                skipBlanks();
                int start = m_pos;
                while (m_pos < m_text.length && m_text[m_pos] != '\n') {
                    m_pos++;
                }
                String time = new String(m_text, start, m_pos - start, StandardCharsets.UTF_8);
                return time.startsWith("xxx ") ? time.substring(4) : time;
            }
            return token();
        }
    }
}
