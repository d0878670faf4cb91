/*
 * Declares a bag of named values with a typed put and get for each repository data type, plus
 * untyped get and put for plain objects. IDfBasicAttributes builds on it to carry the cached basic
 * attributes of an object.
 */
package com.seldevia.fc.common;

/**
 * A set of named values of the repository's data types.
 */
public interface IDfProperties {
    public boolean containsProperty(String propertyName);

    /**
     * Unlike the typed readers below, this one declares no DfException, so reading through it
     * never forces a conversion that can fail.
     */
    public Object get(String propertyName);

    public String getString(String propertyName) throws DfException;

    public boolean getBoolean(String propertyName) throws DfException;

    public double getDouble(String propertyName) throws DfException;

    public IDfId getId(String propertyName) throws DfException;

    public int getInt(String propertyName) throws DfException;

    public IDfList getList(String propertyName) throws DfException;

    public IDfTime getTime(String propertyName) throws DfException;

    public IDfValue getValue(String propertyName) throws DfException;

    /**
     * No writer declares a checked exception. Only the typed readers, getProperties and
     * getPropertyType may throw DfException, so a value of the wrong kind is reported when it is
     * read, not when it is stored.
     */
    public void put(String propertyName, Object propertyValue);

    public void putString(String propertyName, String propertyValue);

    public void putBoolean(String propertyName, boolean propertyValue);

    public void putDouble(String propertyName, double propertyValue);

    public void putId(String propertyName, IDfId propertyValue);

    public void putInt(String propertyName, int propertyValue);

    public void putList(String propertyName, IDfList propertyValue);

    public void putTime(String propertyName, IDfTime propertyValue);

    public void putValue(String propertyName, IDfValue propertyValue);

    public void remove(String propertyName);

    public boolean isEmpty();

    public IDfList getProperties() throws DfException;

    public int getCount();

    public void clear();

    public int getPropertyType(String propertyName) throws DfException;

    public boolean containsValue(Object propertyValue);
}
