package com.seldevia.fc.client.attributehandler;

import java.util.List;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Read-only handler of a repeating attribute whose values are the strings of a list that the
 * subclass gives for the object.
 */
public abstract class AReadOnlyStringListBackedAttributeHandler extends DfReadOnlyAttributeHandler {
    /**
     * Called anew by every get, count and find, so it must not return null.
     */
    protected abstract List<String> getList(IDfTypedObject object) throws DfException;

    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
        // An index outside the list throws IndexOutOfBoundsException rather than DfException.
        return getList(object).get(valueIndex);
    }

    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
        return getList(object).size();
    }

    public int find(IDfTypedObject object, String attributeName, String value) throws DfException {
        // Uses the list's equals; gives -1 when the value is absent, as find requires.
        return getList(object).indexOf(value);
    }
}
