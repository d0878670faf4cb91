package com.seldevia.fc.common;

/**
 * An ordered list of values; all values of a list are of one element type (a data type of
 * IDfValue, or DfValue.DF_OBJECT for any object). Indexes count from zero.
 */
public interface IDfList {
    public int getCount();

    public int getElementType();

    public Object get(int index);

    /**
     * Unlike get, the typed getters and every changing method declare DfException, which callers
     * must handle.
     */
    public String getString(int index) throws DfException;

    public IDfId getId(int index) throws DfException;

    public int getInt(int index) throws DfException;

    public IDfValue getValue(int index) throws DfException;

    public IDfList getList(int index) throws DfException;

    public void append(Object value) throws DfException;

    public void appendString(String value) throws DfException;

    public void appendId(IDfId value) throws DfException;

    public void appendInt(int value) throws DfException;

    public void insertString(int index, String value) throws DfException;

    /**
     * Inserts all elements of the other list at the index; the index equal to the count appends.
     */
    public void insertAll(int index, IDfList values) throws DfException;

    public void setString(int index, String value) throws DfException;

    public void setInt(int index, int value) throws DfException;

    /**
     * A list can hold lists, so values can be nested.
     */
    public void setList(int index, IDfList value) throws DfException;

    public void remove(int index) throws DfException;

    public void removeAll() throws DfException;

    /**
     * Returns the index of the first element equal to the given object, or -1.
     */
    public int findIndex(Object value) throws DfException;

    public int findStringIndex(String value) throws DfException;

    public int findIdIndex(IDfId value) throws DfException;
}
