package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;

/**
 * Attributes that a content detector found in a document: single and repeating string values
 * by attribute name.
 */
public interface IDfCDAttrs
{
    /**
     * Check whether a name holds a single or a repeating value before reading it.
     */
    boolean isValue(String attrName);

    boolean isRepeatingValue(String attrName);

    String getValue(String attrName) throws DfException;

    int getRepeatingValueCount(String attrName) throws DfException;

    /**
     * attrNo picks one of the values counted by getRepeatingValueCount.
     */
    String getRepeatingValue(String attrName, int attrNo) throws DfException;

    void setValue(String attrName, String value) throws DfException;

    void setRepeatingValue(String attrName, String value, int attrNo) throws DfException;

    void appendRepeatingValue(String attrName, String value) throws DfException;

    void removeRepeatingValue(String attrName, int attrNo) throws DfException;

    /**
     * Walk the attribute names with getNameAt for each index below this count.
     */
    int getNameCount();

    String getNameAt(int index) throws DfException;
}
