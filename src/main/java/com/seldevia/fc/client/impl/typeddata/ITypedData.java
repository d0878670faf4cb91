package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * The attribute values of an object, query row or argument set, described by an ILiteType.
 * Values are kept as strings; the typed accessors convert them with DataConverter. Index-based
 * methods use the type's attribute indexes; name-based methods look the index up first.
 */
public interface ITypedData extends Serializable, Cloneable
{
    public ILiteType getType();

    /**
     * Index-based access follows the type's attribute indexes, so indexes taken before a type
     * change may name other attributes afterwards.
     */
    public void setType(ILiteType type);

    public IDfId getObjectId();

    public void setObjectId(IDfId objectId);

    public int getAttrCount();

    public boolean hasAttr(String name);

    public String getAttrName(int index);

    public int getAttrIndex(String name);

    public boolean isRepeating(int index);

    public void addAttr(Attribute attr);

    /**
     * DynamicallyTypedData uses this form with length 0 when it adds an attribute on write.
     */
    public void addAttr(String name, boolean repeating, int dataType, int length);

    // Index-based access to the string form of the values

    public int getValueCount(int index);

    public String get(int index);

    /**
     * repident counts the values of the attribute from 0, so the last one is getValueCount(index)
     * - 1.
     */
    public String getRepeating(int index, int repident);

    public void set(int index, String value);

    public void setRepeating(int index, int repident, String value);

    public void append(int index, String value);

    public void insert(int index, int repident, String value);

    public int find(int index, String value);

    public void remove(int index, int repident);

    public void removeAll(int index);

    /**
     * Missing means the value was never loaded, not that it is empty;
     * DynamicallyTypedData.addValuesFrom skips missing values instead of copying them.
     */
    public boolean isMissing(int index);

    public boolean isModified(int index);

    public void setModified(int index, boolean modified);

    /**
     * The argument is the attribute index; the result holds positions among that attribute's
     * values whose value changed.
     */
    public List<Integer> getModifiedIndexes(int index);

    public boolean isValidated(int index);

    public void setValidated(int index, boolean validated);

    /**
     * True when the value changed after it was last checked, so it has to be checked again before
     * it is used.
     */
    public boolean isModifiedButNotValidated(int index);

    // Name-based typed access

    public int getValueCount(String name);

    public boolean isMissing(String name);

    public boolean isModified(String name);

    public String get(String name);

    public String getRepeating(String name, int repident);

    public boolean getBoolean(String name);

    public int getInt(String name);

    public long getLong(String name);

    public double getDouble(String name);

    public String getString(String name);

    public IDfId getId(String name);

    public IDfTime getTime(String name);

    public boolean getRepeatingBoolean(String name, int repident);

    public int getRepeatingInt(String name, int repident);

    public long getRepeatingLong(String name, int repident);

    public double getRepeatingDouble(String name, int repident);

    public String getRepeatingString(String name, int repident);

    public IDfId getRepeatingId(String name, int repident);

    public IDfTime getRepeatingTime(String name, int repident);

    public void set(String name, String value);

    public void setBoolean(String name, boolean value);

    public void setInt(String name, int value);

    public void setLong(String name, long value);

    public void setDouble(String name, double value);

    public void setString(String name, String value);

    public void setId(String name, IDfId value);

    public void setTime(String name, IDfTime value);

    public void setRepeatingBoolean(String name, int repident, boolean value);

    public void setRepeatingInt(String name, int repident, int value);

    public void setRepeatingLong(String name, int repident, long value);

    public void setRepeatingDouble(String name, int repident, double value);

    public void setRepeatingString(String name, int repident, String value);

    public void setRepeatingId(String name, int repident, IDfId value);

    public void setRepeatingTime(String name, int repident, IDfTime value);

    public void appendBoolean(String name, boolean value);

    public void appendInt(String name, int value);

    public void appendLong(String name, long value);

    public void appendDouble(String name, double value);

    public void appendString(String name, String value);

    public void appendId(String name, IDfId value);

    public void appendTime(String name, IDfTime value);

    /**
     * repident is where the new value goes, counted from 0 as in getRepeating.
     */
    public void insertBoolean(String name, int repident, boolean value);

    public void insertInt(String name, int repident, int value);

    public void insertLong(String name, int repident, long value);

    public void insertDouble(String name, int repident, double value);

    public void insertString(String name, int repident, String value);

    public void insertId(String name, int repident, IDfId value);

    public void insertTime(String name, int repident, IDfTime value);

    public int findBoolean(String name, boolean value);

    public int findInt(String name, int value);

    public int findLong(String name, long value);

    public int findDouble(String name, double value);

    public int findString(String name, String value);

    public int findId(String name, IDfId value);

    public int findTime(String name, IDfTime value);

    public void remove(String name, int repident);

    public void removeAll(String name);

    // Whole-data state

    public boolean isModified();

    public void setModified(boolean modified);

    /**
     * Typed data without auto fill does not fetch a value that was never loaded; reading one gives
     * a MissingValueException, and the caller may fetch it and retry.
     */
    public boolean isAutoFill();

    public void setAutoFill(boolean autoFill);

    /**
     * Read-only data is why newWritableCopy exists: to change values, take a writable copy.
     */
    public boolean isReadOnly();

    public void setReadOnly(boolean readOnly);

    public long getFetchTimestamp();

    public void setFetchTimestamp(long fetchTimestamp);

    /**
     * Returns a writable deep copy of this data.
     */
    public ITypedData newWritableCopy();

    /**
     * Copies the values of every attribute of src that this data also has.
     */
    public void copyValuesFrom(ITypedData src);

    /**
     * Copies the values of the attributes of src named in attrNames (all when null) that this
     * data also has.
     */
    public void copyValuesFrom(ITypedData src, Set<String> attrNames);

    /**
     * Like copyValuesFrom(src, attrNames), but with exclude the named attributes are the ones
     * left out.
     */
    public void copyValuesFrom(ITypedData src, Set<String> attrNames, boolean exclude);

    /**
     * Copies the modified values of src, keeping them marked as modified.
     */
    public void copyModifiedValuesFrom(ITypedData src);

    /**
     * True when both hold the same values for the named attribute, or neither has it.
     */
    public boolean equals(ITypedData other, String name);

    /**
     * Declared here so callers can clone through the interface; Cloneable itself declares no clone
     * method.
     */
    public Object clone();
}
