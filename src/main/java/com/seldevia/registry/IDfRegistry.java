package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

import java.io.IOException;

/**
 * A hierarchical store of named values, as the client keeps its local settings and the files it
 * checked out or viewed. Keys are paths separated by backslashes below the registry's root; one key
 * is open at a time, and the value calls act on it.
 */
public interface IDfRegistry
{
    /**
     * Call before any key or value call; closeRegistry ends the use of it.
     */
    public void openRegistry();

    public void closeRegistry();

    public void createKey()
        throws DfException;

    /**
     * Opens the key at the path below the root, creating the keys that do not exist yet.
     */
    public void openKey(String subKey)
        throws DfException;

    /**
     * Use this to test for a key, since openKey creates any key that is missing.
     */
    public boolean isSubKey(String subKey)
        throws DfException;

    public void deleteValue(String name)
        throws DfException;

    public void deleteSubKey(String subKey)
        throws DfException;

    public void deleteSubKeys()
        throws DfException;

    /**
     * Afterwards no key is open, so value calls need another openKey first.
     */
    public void closeKey()
        throws DfException;

    /**
     * The names of the values of the open key.
     */
    public IDfList values()
        throws DfException;

    /**
     * The names of the keys directly below the open key, or null when it has none.
     */
    public IDfList subKeys()
        throws DfException;

    /**
     * Like every value call, this acts on the key opened last.
     */
    public int getIntValue(String name)
        throws DfException;

    public void setIntValue(String name, int data)
        throws DfException;

    /**
     * The value, or null when the open key has no value of that name.
     */
    public String getStringValue(String name)
        throws DfException;

    public void setStringValue(String name, String data)
        throws DfException;

    public IDfList getBinaryValue(String name)
        throws DfException;

    public void setBinaryValue(String name, IDfList data)
        throws DfException;

    public IDfList getIntValues(String name)
        throws DfException;

    public void setIntValues(String name, IDfList data)
        throws DfException;

    /**
     * One element of a multi-valued entry; getValuesSize gives how many it holds.
     */
    public int getIntValueAt(String name, int index)
        throws DfException;

    public void setIntValueAt(String name, int index, int data)
        throws DfException;

    public IDfList getStringValues(String name)
        throws DfException;

    public void setStringValues(String name, IDfList data)
        throws DfException;

    public String getStringValueAt(String name, int index)
        throws DfException;

    public void setStringValueAt(String name, int index, String data)
        throws DfException;

    public IDfList getBinaryValues(String name)
        throws DfException;

    public void setBinaryValues(String name, IDfList data)
        throws DfException;

    public IDfList getBinaryValueAt(String name, int index)
        throws DfException;

    public void setBinaryValueAt(String name, int index, IDfList data)
        throws DfException;

    public int getValuesSize(String name)
        throws DfException;

    /**
     * Sets how many elements the multi-valued entry holds.
     */
    public void setValuesSize(String name, int size)
        throws DfException;

    /**
     * Needed for int values, whose getter has no null to report a missing one.
     */
    public boolean isValueNamePresent(String name)
        throws DfException;

    /**
     * Guards the store against other processes; release it on every path once the work is done.
     */
    public int acquireInterProcessLock();

    public int releaseInterProcessLock();

    /**
     * Drops what the registry holds in memory and reads its store again.
     */
    public void reset()
        throws IOException, DfException;

    /**
     * Writes changes held in memory to the store.
     */
    public void flush()
        throws IOException, DfException;
}
