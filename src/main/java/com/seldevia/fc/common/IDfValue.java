/*
 * Declares a value that knows its data-type code and converts itself to each Java form. The codes
 * 0 to 6 match IDfAttr's DM_ constants one for one.
 */
package com.seldevia.fc.common;

/**
 * A value of one of the repository's data types.
 */
public interface IDfValue {
    public static final int DF_BOOLEAN = 0;
    public static final int DF_INTEGER = 1;
    public static final int DF_STRING = 2;
    public static final int DF_ID = 3;
    public static final int DF_TIME = 4;
    public static final int DF_DOUBLE = 5;
    public static final int DF_UNDEFINED = 6;

    public String asString();

    public int asInteger();

    public boolean asBoolean();

    public double asDouble();

    public IDfId asId();

    public IDfTime asTime();

    /**
     * Unlike the as-conversions, comparing may throw DfException.
     */
    public int compareTo(IDfValue value) throws DfException;

    public int getDataType();
}
