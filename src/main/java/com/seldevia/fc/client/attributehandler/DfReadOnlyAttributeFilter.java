/*
 * Keeps an attribute in the object's own storage but refuses every change. Set, insert and remove
 * all throw a DfException naming the attribute as read-only, while reads, counts and finds fall
 * through to the stored values.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Lets a stored attribute be read but not changed through the object.
 */
public class DfReadOnlyAttributeFilter extends DfAbstractAttributeFilter {
    public DfReadOnlyAttributeFilter() {
    }

    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        throw readOnly(attributeName);
    }

    public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        throw readOnly(attributeName);
    }

    public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex) throws DfException {
        throw readOnly(attributeName);
    }

    /**
     * Shared by the three write operations so they report the same message.
     */
    private static DfException readOnly(String attributeName) {
        return new DfException("The attribute \"" + attributeName + "\" is read-only");
    }
}
