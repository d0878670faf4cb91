package com.seldevia.fc.common;

/**
 * Describes an attribute of a type or of a typed object.
 */
public interface IDfAttr {
    /**
     * The codes equal IDfValue's DF_ constants one for one, so a data type compares with either
     * set.
     */
    public static final int DM_BOOLEAN = 0;
    public static final int DM_INTEGER = 1;
    public static final int DM_STRING = 2;
    public static final int DM_ID = 3;
    public static final int DM_TIME = 4;
    public static final int DM_DOUBLE = 5;
    public static final int DM_UNDEFINED = 6;

    public String getName();

    public int getDataType();

    public int getLength();

    public boolean isRepeating();

    /**
     * Returns the id of the attribute's definition, or null when it has none.
     */
    public String getId();
}
