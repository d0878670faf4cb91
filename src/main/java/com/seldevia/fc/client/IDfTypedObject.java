/*
 * Declares attribute access for an object made of typed attributes, each single-valued or
 * repeating. Metadata lookups come first: count, index by name, data type, repeating flag and
 * value count. Then each value type (boolean, int, long, double, String, IDfId, IDfTime, IDfValue)
 * gets the same families: get, indexed get, set, indexed set, append, insert and find, ending with
 * removal and truncation. Session accessors tie the object to its session and manager.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

import java.util.Enumeration;

/**
 * An object made of typed attributes, each holding one value or a list of values.
 */
public interface IDfTypedObject
{
    IDfId getObjectId() throws DfException;

    /**
     * getSession, getObjectSession, getOriginalSession and getSessionManager declare no exception,
     * unlike the attribute methods; setSessionManager does.
     */
    IDfSession getSession();

    IDfSession getObjectSession();

    IDfSession getOriginalSession();

    IDfSessionManager getSessionManager();

    void setSessionManager(IDfSessionManager sessionManager) throws DfException;

    String dump() throws DfException;

    /**
     * Attributes can be walked with enumAttrs, or with getAttrCount and getAttr(int);
     * findAttrIndex gives that int index for a name.
     */
    Enumeration enumAttrs() throws DfException;

    int getAttrCount() throws DfException;

    IDfAttr getAttr(int index) throws DfException;

    int findAttrIndex(String attrName) throws DfException;

    boolean hasAttr(String attrName) throws DfException;

    int getAttrDataType(String attrName) throws DfException;

    boolean isAttrRepeating(String attrName) throws DfException;

    int getValueCount(String attrName) throws DfException;

    /**
     * isNull and setNull address the attribute by name only, with no value index.
     */
    boolean isNull(String attrName) throws DfException;

    void setNull(String attrName) throws DfException;

    /**
     * Each single-value getter is addressed by attribute name; getValueAt takes an int instead of
     * a name.
     */
    boolean getBoolean(String attrName) throws DfException;

    int getInt(String attrName) throws DfException;

    long getLong(String attrName) throws DfException;

    double getDouble(String attrName) throws DfException;

    String getString(String attrName) throws DfException;

    IDfId getId(String attrName) throws DfException;

    IDfTime getTime(String attrName) throws DfException;

    IDfValue getValue(String attrName) throws DfException;

    IDfValue getValueAt(int index) throws DfException;

    /**
     * getAllRepeatingStrings returns one String built with the given separator, rather than a
     * list.
     */
    String getAllRepeatingStrings(String attrName, String separator) throws DfException;

    /**
     * Repeating getters take a valueIndex after the name; getValueCount gives the number of values
     * to index.
     */
    boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException;

    int getRepeatingInt(String attrName, int valueIndex) throws DfException;

    long getRepeatingLong(String attrName, int valueIndex) throws DfException;

    double getRepeatingDouble(String attrName, int valueIndex) throws DfException;

    String getRepeatingString(String attrName, int valueIndex) throws DfException;

    IDfId getRepeatingId(String attrName, int valueIndex) throws DfException;

    IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException;

    IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException;

    /**
     * Setters address a value by name; the setRepeating forms add a valueIndex.
     */
    void setBoolean(String attrName, boolean value) throws DfException;

    void setInt(String attrName, int value) throws DfException;

    void setLong(String attrName, long value) throws DfException;

    void setDouble(String attrName, double value) throws DfException;

    void setString(String attrName, String value) throws DfException;

    void setId(String attrName, IDfId value) throws DfException;

    void setTime(String attrName, IDfTime value) throws DfException;

    void setValue(String attrName, IDfValue value) throws DfException;

    void setRepeatingBoolean(String attrName, int valueIndex, boolean value) throws DfException;

    void setRepeatingInt(String attrName, int valueIndex, int value) throws DfException;

    void setRepeatingLong(String attrName, int valueIndex, long value) throws DfException;

    void setRepeatingDouble(String attrName, int valueIndex, double value) throws DfException;

    void setRepeatingString(String attrName, int valueIndex, String value) throws DfException;

    void setRepeatingId(String attrName, int valueIndex, IDfId value) throws DfException;

    void setRepeatingTime(String attrName, int valueIndex, IDfTime value) throws DfException;

    void setRepeatingValue(String attrName, int valueIndex, IDfValue value) throws DfException;

    /**
     * append and insert exist for every value type; insert adds a valueIndex where append has
     * none.
     */
    void appendBoolean(String attrName, boolean value) throws DfException;

    void appendInt(String attrName, int value) throws DfException;

    void appendLong(String attrName, long value) throws DfException;

    void appendDouble(String attrName, double value) throws DfException;

    void appendString(String attrName, String value) throws DfException;

    void appendId(String attrName, IDfId value) throws DfException;

    void appendTime(String attrName, IDfTime value) throws DfException;

    void appendValue(String attrName, IDfValue value) throws DfException;

    void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException;

    void insertInt(String attrName, int valueIndex, int value) throws DfException;

    void insertLong(String attrName, int valueIndex, long value) throws DfException;

    void insertDouble(String attrName, int valueIndex, double value) throws DfException;

    void insertString(String attrName, int valueIndex, String value) throws DfException;

    void insertId(String attrName, int valueIndex, IDfId value) throws DfException;

    void insertTime(String attrName, int valueIndex, IDfTime value) throws DfException;

    void insertValue(String attrName, int valueIndex, IDfValue value) throws DfException;

    /**
     * The find forms return an int value index for the given value.
     */
    int findBoolean(String attrName, boolean value) throws DfException;

    int findInt(String attrName, int value) throws DfException;

    int findLong(String attrName, long value) throws DfException;

    int findDouble(String attrName, double value) throws DfException;

    int findString(String attrName, String value) throws DfException;

    int findId(String attrName, IDfId value) throws DfException;

    int findTime(String attrName, IDfTime value) throws DfException;

    int findValue(String attrName, IDfValue value) throws DfException;

    /**
     * remove and truncate take a valueIndex, while removeAll takes only the name.
     */
    void remove(String attrName, int valueIndex) throws DfException;

    void removeAll(String attrName) throws DfException;

    void truncate(String attrName, int valueIndex) throws DfException;
}
