/*
 * Elements are kept as plain Java objects in an ArrayList. The element type is only recorded and
 * is never checked on insert, so any object fits into any list. The typed getters convert on read,
 * and the find methods compare through those conversions. A bad index throws the ArrayList's
 * IndexOutOfBoundsException.
 */
package com.seldevia.fc.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The list of values behind IDfList. A list made without an element type takes any object
 * (DfValue.DF_OBJECT). The typed getters convert the stored element when it is of another kind.
 */
public class DfList extends DfObject implements IDfList, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Read only by getElementType, the copy constructor and getValue, where it picks the type of
     * string elements.
     */
    private final int m_type;
    private final List<Object> m_values;

    public DfList() {
        this(DfValue.DF_OBJECT);
    }

    public DfList(int type) {
        m_type = type;
        m_values = new ArrayList<Object>();
    }

    public DfList(int type, int initialCapacity) {
        m_type = type;
        m_values = new ArrayList<Object>(initialCapacity);
    }

    /**
     * These two constructors copy the elements into the list's own storage and always use
     * DF_OBJECT, whatever the source held.
     */
    public DfList(Collection<?> values) {
        m_type = DfValue.DF_OBJECT;
        m_values = new ArrayList<Object>(values);
    }

    public DfList(Object[] values) {
        m_type = DfValue.DF_OBJECT;
        m_values = new ArrayList<Object>(values.length);
        for (Object value : values) {
            m_values.add(value);
        }
    }

    /**
     * Takes the other list's element type and its elements in order, into storage of its own.
     */
    public DfList(IDfList values) {
        m_type = values.getElementType();
        m_values = new ArrayList<Object>(values.getCount());
        for (int i = 0, n = values.getCount(); i < n; i++) {
            m_values.add(values.get(i));
        }
    }

    public int getCount() {
        return m_values.size();
    }

    public int getElementType() {
        return m_type;
    }

    public Object get(int index) {
        return m_values.get(index);
    }

    public String getString(int index) throws DfException {
        Object value = m_values.get(index);
        // Null comes back as null and a String as it is. Anything else without its own branch uses
        // toString, so an Integer 5 gives "5".
        if (value == null || value instanceof String) {
            return (String) value;
        }
        if (value instanceof IDfValue) {
            return ((IDfValue) value).asString();
        }
        if (value instanceof IDfId) {
            return ((IDfId) value).getId();
        }
        return value.toString();
    }

    public IDfId getId(int index) throws DfException {
        Object value = m_values.get(index);
        if (value instanceof IDfId) {
            return (IDfId) value;
        }
        if (value instanceof IDfValue) {
            return ((IDfValue) value).asId();
        }
        // Other elements go through their text and DfId.valueOf, so a null or empty element gives
        // DfId.DF_NULLID.
        return DfId.valueOf(value == null ? null : value.toString());
    }

    public int getInt(int index) throws DfException {
        Object value = m_values.get(index);
        if (value instanceof Number) {
            // Numbers are truncated by intValue, so a Double 3.9 gives 3.
            return ((Number) value).intValue();
        }
        if (value instanceof IDfValue) {
            return ((IDfValue) value).asInteger();
        }
        // Text is trimmed before parsing, so " 42 " gives 42; a null element becomes "null" and
        // throws NumberFormatException.
        return Integer.parseInt(String.valueOf(value).trim());
    }

    public IDfValue getValue(int index) throws DfException {
        Object value = m_values.get(index);
        if (value instanceof IDfValue) {
            return (IDfValue) value;
        }
        if (value instanceof IDfTime) {
            return new DfValue((IDfTime) value);
        }
        if (value instanceof DfList) {
            return new DfValue((DfList) value, ((DfList) value).getElementType());
        }
        if (value instanceof IDfId) {
            return new DfValue(((IDfId) value).getId(), IDfValue.DF_ID);
        }
        if (value instanceof Boolean) {
            return new DfValue(value.toString(), IDfValue.DF_BOOLEAN);
        }
        // Integer is tested before Number, so a Long 7 becomes "7" typed DF_DOUBLE, and so does
        // any other number.
        if (value instanceof Integer) {
            return new DfValue(value.toString(), IDfValue.DF_INTEGER);
        }
        if (value instanceof Number) {
            return new DfValue(value.toString(), IDfValue.DF_DOUBLE);
        }
        if (value instanceof String) {
            // A String takes the list's own type when it lies from DF_BOOLEAN to DF_DOUBLE, except
            // DF_TIME; otherwise it is typed DF_STRING.
            int type = (m_type >= IDfValue.DF_BOOLEAN && m_type <= IDfValue.DF_DOUBLE && m_type != IDfValue.DF_TIME)
                    ? m_type : IDfValue.DF_STRING;
            return new DfValue((String) value, type);
        }
        return new DfValue(value, DfValue.DF_OBJECT);
    }

    public IDfList getList(int index) throws DfException {
        Object value = m_values.get(index);
        if (value instanceof IDfValue) {
            // A stored IDfValue must be a DfValue, since it is cast to one; any other element is
            // cast to IDfList.
            return ((DfValue) value).asList();
        }
        return (IDfList) value;
    }

    public void append(Object value) throws DfException {
        m_values.add(value);
    }

    public void appendString(String value) throws DfException {
        m_values.add(value);
    }

    public void appendId(IDfId value) throws DfException {
        m_values.add(value);
    }

    public void appendInt(int value) throws DfException {
        m_values.add(Integer.valueOf(value));
    }

    public void insertString(int index, String value) throws DfException {
        m_values.add(index, value);
    }

    public void insertAll(int index, IDfList values) throws DfException {
        // The elements are copied first and added in one call, so they keep their order, and
        // inserting a list into itself reads all of its elements before any change.
        List<Object> inserted = new ArrayList<Object>(values.getCount());
        for (int i = 0, n = values.getCount(); i < n; i++) {
            inserted.add(values.get(i));
        }
        m_values.addAll(index, inserted);
    }

    public void appendValue(IDfValue value) throws DfException {
        m_values.add(value);
    }

    /**
     * Inserts the value at the index; the index equal to the count appends.
     */
    public void insertValueAt(int index, IDfValue value) {
        m_values.add(index, value);
    }

    /**
     * Inserts any element (an id, a time...) at the index; the index equal to the count appends.
     */
    public void insertValueAt(int index, Object value) {
        m_values.add(index, value);
    }

    public void setString(int index, String value) throws DfException {
        m_values.set(index, value);
    }

    public void setInt(int index, int value) throws DfException {
        m_values.set(index, Integer.valueOf(value));
    }

    public void setList(int index, IDfList value) throws DfException {
        m_values.set(index, value);
    }

    public void remove(int index) throws DfException {
        m_values.remove(index);
    }

    public void removeAll() throws DfException {
        m_values.clear();
    }

    public int findIndex(Object value) throws DfException {
        // Uses the elements' equals and gives -1 when nothing matches.
        return m_values.indexOf(value);
    }

    public int findStringIndex(String value) throws DfException {
        for (int i = 0, n = m_values.size(); i < n; i++) {
            // Compares string forms, so a stored Integer 5 matches "5", and a null element matches
            // a null argument.
            String current = getString(i);
            if (current == null ? value == null : current.equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public int findIdIndex(IDfId value) throws DfException {
        for (int i = 0, n = m_values.size(); i < n; i++) {
            // Each element is converted through getId, so stored text matches an id of the same
            // text; with a DfId the match ignores case, and a null argument matches nothing.
            if (getId(i).equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public String toString() {
        // Uses the ArrayList form, for example "[a, 5]".
        return m_values.toString();
    }
}
