package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Takes over the reading and writing of one attribute of a typed object. Value indexes count from
 * zero.
 */
public interface IDfAttributeHandler {
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException;

    /**
     * Handlers here refuse with DfException; filters refuse a bad value with
     * IllegalArgumentException before storing it.
     */
    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException;

    public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException;

    /**
     * Removes the values from beginIndex to endIndex, both inclusive.
     */
    public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex) throws DfException;

    /**
     * find and the list-backed handlers use this count to bound value indexes.
     */
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException;

    /**
     * Returns the index of the first value equal to the given one, or -1.
     */
    public int find(IDfTypedObject object, String attributeName, String value) throws DfException;
}
