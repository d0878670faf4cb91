/*
 * Reads a repeating string attribute of a typed object into a list, appends a list to it, and
 * checks that a list holds only strings.
 */
package com.seldevia.fc.client.acs.impl.common.util.attr;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

/**
 * A repeating string attribute read and written as a whole list.
 */
public class StringListAttr extends ListAttr
{
    public StringListAttr(String name)
    {
        super(name);
    }

    public IDfList get(IDfTypedObject typedObject) throws DfException
    {
        IDfList list = new DfList();
        // Index runs 0 to count-1; a count of 0 gives an empty list, not null.
        int count = typedObject.getValueCount(getName());
        for (int i = 0; i < count; i++)
            list.appendString(typedObject.getRepeatingString(getName(), i));
        return list;
    }

    public void append(IDfTypedObject typedObject, IDfList list) throws DfException
    {
        // Values are added after those already on the object; nothing is cleared first.
        for (int i = 0; i < list.getCount(); i++)
            typedObject.appendString(getName(), list.getString(i));
    }

    public void checkType(IDfList list) throws DfException
    {
        for (int i = 0; i < list.getCount(); i++)
        {
            Object value = list.get(i);
            // Null elements pass; the error names the attribute, the element's class and its
            // index.
            if (value != null && !(value instanceof String))
                throw new DfException("DFC_ACS_WRONG_LIST_ELEMENT_TYPE", new Object[] { getName(), value.getClass().getName(), Integer.valueOf(i) });
        }
    }
}
