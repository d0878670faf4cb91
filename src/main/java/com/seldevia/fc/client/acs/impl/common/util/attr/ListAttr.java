package com.seldevia.fc.client.acs.impl.common.util.attr;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * A repeating attribute read and written as a whole list.
 */
public abstract class ListAttr
{
    private final String m_name;

    protected ListAttr(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    /**
     * All values of the attribute, in order.
     */
    public abstract IDfList get(IDfTypedObject typedObject) throws DfException;

    /**
     * Appends the values to the attribute.
     */
    public abstract void append(IDfTypedObject typedObject, IDfList list) throws DfException;

    /**
     * Fails unless every element of the list fits the attribute.
     */
    public abstract void checkType(IDfList list) throws DfException;

    /**
     * Replaces all values of the attribute by the list.
     */
    public void set(IDfTypedObject typedObject, IDfList list) throws DfException
    {
        // Checked before anything is removed, so a list of the wrong type fails without clearing
        // the attribute.
        checkType(list);
        // Remove, then append, so the attribute ends with exactly the list's values. If append
        // throws, the old values are already gone from the object.
        removeAll(typedObject);
        append(typedObject, list);
    }

    public void removeAll(IDfTypedObject typedObject) throws DfException
    {
        typedObject.removeAll(m_name);
    }
}
