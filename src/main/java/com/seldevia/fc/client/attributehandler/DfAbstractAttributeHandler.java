/*
 * Gives handlers of computed attributes default behaviour, so a subclass must write only get.
 * Every write operation throws the DfException built by notChangeable, and find scans values
 * through getValueCount and get.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Base of the handlers that compute an attribute instead of storing it. The attribute has one value
 * unless getValueCount is overridden; changing it is refused unless set, insert or remove are
 * overridden.
 */
public abstract class DfAbstractAttributeHandler implements IDfAttributeHandler {
    public DfAbstractAttributeHandler() {
    }

    public abstract String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException;

    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        throw notChangeable(attributeName);
    }

    public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        throw notChangeable(attributeName);
    }

    public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex) throws DfException {
        throw notChangeable(attributeName);
    }

    /**
     * One value unless overridden; find relies on this count, so a subclass with more values must
     * override it.
     */
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
        return 1;
    }

    /**
     * Returns the first index whose value matches, with null matching only null; for values "a",
     * "b", "a", searching "a" gives 0. Returns -1 when nothing matches or there are no values.
     */
    public int find(IDfTypedObject object, String attributeName, String value) throws DfException {
        int count = getValueCount(object, attributeName);
        for (int i = 0; i < count; i++) {
            String current = get(object, attributeName, i);
            if (current == null ? value == null : current.equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns rather than throws, so callers write throw notChangeable(...); a subclass can
     * override it to change the message.
     */
    protected DfException notChangeable(String attributeName) {
        return new DfException("The attribute \"" + attributeName + "\" cannot be changed");
    }
}
