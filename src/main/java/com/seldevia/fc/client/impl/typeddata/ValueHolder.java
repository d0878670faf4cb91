package com.seldevia.fc.client.impl.typeddata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Holds the value of one attribute of typed data: a string for a single-valued attribute or a
 * list of strings for a repeating one, with the modified and validated flags and, for repeating
 * values, the positions that changed.
 */
class ValueHolder implements Serializable
{
    ValueHolder()
    {
    }

    /**
     * Copies the value, the list and the flags, so the copy can change without touching the
     * original.
     */
    ValueHolder(ValueHolder other)
    {
        m_string = other.m_string;
        // The list and the position set are new collections, so changing values or positions of
        // the copy leaves the original as it was.
        m_list = (other.m_list == null) ? null : new ArrayList<String>(other.m_list);
        m_modified = other.m_modified;
        m_validated = other.m_validated;
        m_modifiedIndexes = (other.m_modifiedIndexes == null) ? null : new TreeSet<Integer>(other.m_modifiedIndexes);
    }

    String getString()
    {
        return m_string;
    }

    void setString(String value)
    {
        m_string = value;
        // Any change of value clears the validated flag, so the new value has to be checked again.
        m_validated = false;
    }

    /**
     * The list is made on first use, so a repeating attribute with no values has an empty list.
     */
    List<String> getList()
    {
        if (m_list == null)
            m_list = new ArrayList<String>();
        return m_list;
    }

    void setList(List<String> list)
    {
        // The list is kept as given, so later changes the caller makes to it show up here.
        m_list = list;
        m_validated = false;
    }

    boolean isModified()
    {
        // Also true when only some positions of a repeating value changed while m_modified is
        // still false.
        return m_modified || (m_modifiedIndexes != null && !m_modifiedIndexes.isEmpty());
    }

    void setModified(boolean modified)
    {
        m_modified = modified;
        // Only setting the flag clears validated; clearing it leaves validated as it was.
        if (modified)
            m_validated = false;
    }

    /**
     * With includeIndexes, clearing the flag also forgets the modified positions, and setting it
     * marks every position, so that all the values go with a save.
     */
    void setModified(boolean modified, boolean includeIndexes)
    {
        setModified(modified);
        // e.g. with three values, setting marks positions 0, 1 and 2; with no list made yet no
        // position is marked.
        if (includeIndexes && !modified)
            removeAllModifiedIndexes();
        else if (includeIndexes && m_list != null)
            for (int i = 0; i < m_list.size(); i++)
                addModifiedIndex(i);
    }

    void addModifiedIndex(int index)
    {
        if (m_modifiedIndexes == null)
            m_modifiedIndexes = new TreeSet<Integer>();
        // A position added twice is kept once, and the set stays sorted for getModifiedIndexes.
        m_modifiedIndexes.add(index);
        m_validated = false;
    }

    void removeModifiedIndex(int index)
    {
        if (m_modifiedIndexes != null)
            m_modifiedIndexes.remove(index);
    }

    void removeAllModifiedIndexes()
    {
        if (m_modifiedIndexes != null)
            m_modifiedIndexes.clear();
    }

    /**
     * Returns the modified positions in ascending order.
     */
    List<Integer> getModifiedIndexes()
    {
        // A new list on each call, so callers may change it without touching the held positions.
        if (m_modifiedIndexes == null)
            return new ArrayList<Integer>();
        return new ArrayList<Integer>(m_modifiedIndexes);
    }

    boolean isValidated()
    {
        return m_validated;
    }

    void setValidated(boolean validated)
    {
        m_validated = validated;
    }

    /**
     * Two holders are equal when they hold the same value or values; the flags are not compared.
     */
    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof ValueHolder))
            return false;
        ValueHolder that = (ValueHolder)other;
        if (m_string == null ? that.m_string != null : !m_string.equals(that.m_string))
            return false;
        // A list never made and an empty list count as equal, so a repeating attribute that was
        // never filled matches one that was emptied.
        List<String> l0 = (m_list == null) ? new ArrayList<String>() : m_list;
        List<String> l1 = (that.m_list == null) ? new ArrayList<String>() : that.m_list;
        return l0.equals(l1);
    }

    public int hashCode()
    {
        int result = (m_string != null) ? m_string.hashCode() : 0;
        result = 37 * result + ((m_list != null) ? m_list.hashCode() : 0);
        return result;
    }

    private String m_string;
    private List<String> m_list;
    private boolean m_modified;
    private boolean m_validated;
    private TreeSet<Integer> m_modifiedIndexes;
    private static final long serialVersionUID = 1L;
}
