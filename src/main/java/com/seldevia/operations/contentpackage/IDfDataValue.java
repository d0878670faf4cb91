package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfTime;

/**
 * A typed value of a content package item. Data types: 0 boolean, 1 integer, 2 string,
 * 3 id, 4 time, 5 double.
 */
public interface IDfDataValue
{
    /**
     * One of the codes in the type comment; use the matching as-getter.
     */
    int getDataType();

    boolean asBoolean();

    int asInteger();

    String asString();

    IDfTime asDateTime();

    double asDouble();
}
