/*
 * Implements the typed parts of IDfRegistry on top of a subclass's string getter and setter. Lists
 * go through getStringValues and setStringValues, and every indexed, int-list and binary-list
 * method reads the whole list, changes it and writes it back as one string. openRegistry,
 * closeRegistry, createKey, reset and flush do nothing here. The inter-process lock is an
 * in-memory counter guarded by the object's monitor.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

import java.io.IOException;

/**
 * Base of the registry implementations. A store only has to keep string values under keys; the
 * numeric, multi-valued and binary forms are kept as strings here: an int as its decimal text, a
 * list of values joined by ';', and binary data as its byte values separated by spaces.
 */
public abstract class DfRegistry implements IDfRegistry
{
    protected static final String LIST_SEPARATOR = ";";
    protected static final String BYTE_SEPARATOR = " ";

    /**
     * Count of lock holders kept by acquireInterProcessLock and releaseInterProcessLock; it never
     * goes below 0.
     */
    private int m_interProcessLockCount;

    public void openRegistry()
    {
    }

    public void closeRegistry()
    {
    }

    /**
     * Keys are made when they are opened, so there is nothing left to create.
     */
    public void createKey()
        throws DfException
    {
    }

    public void deleteSubKeys()
        throws DfException
    {
        // The ids are listed once and then deleted one by one; a null listing means there is
        // nothing to delete.
        IDfList keys = subKeys();
        if (keys == null)
            return;
        for (int i = 0; i < keys.getCount(); i++)
            deleteSubKey(keys.getString(i));
    }

    public int getIntValue(String name)
        throws DfException
    {
        // A missing or blank value reads as 0; non-numeric text throws NumberFormatException,
        // which is not a DfException.
        return toInt(getStringValue(name));
    }

    public void setIntValue(String name, int data)
        throws DfException
    {
        setStringValue(name, Integer.toString(data));
    }

    public IDfList getBinaryValue(String name)
        throws DfException
    {
        return toByteList(getStringValue(name));
    }

    public void setBinaryValue(String name, IDfList data)
        throws DfException
    {
        setStringValue(name, fromByteList(data));
    }

    public IDfList getIntValues(String name)
        throws DfException
    {
        IDfList strings = getStringValues(name);
        IDfList result = new DfList();
        // Each piece is parsed on its own, so an empty piece becomes 0: "1;;3" gives 1, 0, 3.
        for (int i = 0; i < strings.getCount(); i++)
            result.appendInt(toInt(strings.getString(i)));
        return result;
    }

    public void setIntValues(String name, IDfList data)
        throws DfException
    {
        IDfList strings = new DfList();
        for (int i = 0; i < data.getCount(); i++)
            strings.appendString(Integer.toString(data.getInt(i)));
        setStringValues(name, strings);
    }

    public int getIntValueAt(String name, int index)
        throws DfException
    {
        return toInt(getStringValueAt(name, index));
    }

    public void setIntValueAt(String name, int index, int data)
        throws DfException
    {
        setStringValueAt(name, index, Integer.toString(data));
    }

    public IDfList getStringValues(String name)
        throws DfException
    {
        IDfList result = new DfList();
        String value = getStringValue(name);
        // A missing and an empty value both give an empty list, so a stored list of one empty
        // string reads back as empty.
        if (value == null || value.length() == 0)
            return result;
        // Limit -1 keeps trailing empty pieces: "a;b;" gives a, b and an empty string.
        String[] pieces = value.split(LIST_SEPARATOR, -1);
        for (int i = 0; i < pieces.length; i++)
            result.appendString(pieces[i]);
        return result;
    }

    public void setStringValues(String name, IDfList data)
        throws DfException
    {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < data.getCount(); i++)
        {
            // The separator goes only between items: a, b, c is stored as a;b;c, and an empty list
            // as the empty string.
            if (i > 0)
                buffer.append(LIST_SEPARATOR);
            buffer.append(data.getString(i));
        }
        setStringValue(name, buffer.toString());
    }

    public String getStringValueAt(String name, int index)
        throws DfException
    {
        IDfList values = getStringValues(name);
        // An index outside 0 to count - 1 raises DM_REGISTRY_E_BAD_VALUE_INDEX with the name and
        // the index.
        if (index < 0 || index >= values.getCount())
            throw new DfException("DM_REGISTRY_E_BAD_VALUE_INDEX", new Object[] { name, Integer.valueOf(index) });
        return values.getString(index);
    }

    public void setStringValueAt(String name, int index, String data)
        throws DfException
    {
        IDfList values = getStringValues(name);
        // Pads with empty values up to the index; e.g. setting index 3 of a;b to X gives a;b;;X.
        while (values.getCount() <= index)
            values.appendString("");
        values.setString(index, data);
        setStringValues(name, values);
    }

    public IDfList getBinaryValues(String name)
        throws DfException
    {
        IDfList strings = getStringValues(name);
        IDfList result = new DfList();
        for (int i = 0; i < strings.getCount(); i++)
            result.append(toByteList(strings.getString(i)));
        return result;
    }

    public void setBinaryValues(String name, IDfList data)
        throws DfException
    {
        IDfList strings = new DfList();
        for (int i = 0; i < data.getCount(); i++)
            strings.appendString(fromByteList((IDfList)data.get(i)));
        setStringValues(name, strings);
    }

    public IDfList getBinaryValueAt(String name, int index)
        throws DfException
    {
        return toByteList(getStringValueAt(name, index));
    }

    public void setBinaryValueAt(String name, int index, IDfList data)
        throws DfException
    {
        setStringValueAt(name, index, fromByteList(data));
    }

    public int getValuesSize(String name)
        throws DfException
    {
        return getStringValues(name).getCount();
    }

    /**
     * Cuts the list of values to the size, or fills it up with empty values.
     */
    public void setValuesSize(String name, int size)
        throws DfException
    {
        IDfList values = getStringValues(name);
        IDfList result = new DfList();
        // Keeps the existing values up to size and pads with empties: a;b;c with size 2 gives a;b,
        // and with size 5 gives a;b;c;; .
        for (int i = 0; i < size; i++)
            result.appendString(i < values.getCount() ? values.getString(i) : "");
        setStringValues(name, result);
    }

    public boolean isValueNamePresent(String name)
        throws DfException
    {
        // Presence means getStringValue returned non-null, so an empty string still counts as
        // present.
        return getStringValue(name) != null;
    }

    /**
     * Counts the holders of the lock within this process; the count after the call is returned.
     */
    public synchronized int acquireInterProcessLock()
    {
        // Nested acquires count up: two acquires return 1, then 2.
        return ++m_interProcessLockCount;
    }

    public synchronized int releaseInterProcessLock()
    {
        // Releasing at 0 leaves the count at 0 and returns 0.
        if (m_interProcessLockCount > 0)
            m_interProcessLockCount--;
        return m_interProcessLockCount;
    }

    /**
     * A store written through on every change holds nothing to drop.
     */
    public void reset()
        throws IOException, DfException
    {
    }

    /**
     * A store written through on every change has nothing left to write.
     */
    public void flush()
        throws IOException, DfException
    {
    }

    private static int toInt(String value)
    {
        if (value == null || value.trim().length() == 0)
            return 0;
        return Integer.parseInt(value.trim());
    }

    private static IDfList toByteList(String value)
        throws DfException
    {
        IDfList result = new DfList();
        if (value == null || value.trim().length() == 0)
            return result;
        // After trimming, the text is split on single spaces: "  12 7 255 " gives 12, 7, 255; two
        // spaces in a row make an empty piece, which parseInt rejects.
        String[] pieces = value.trim().split(BYTE_SEPARATOR);
        for (int i = 0; i < pieces.length; i++)
            result.appendInt(Integer.parseInt(pieces[i]));
        return result;
    }

    private static String fromByteList(IDfList data)
        throws DfException
    {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < data.getCount(); i++)
        {
            if (i > 0)
                buffer.append(BYTE_SEPARATOR);
            // Each element is read with getInt and joined by single spaces, the form toByteList
            // splits.
            buffer.append(data.getInt(i));
        }
        return buffer.toString();
    }
}
