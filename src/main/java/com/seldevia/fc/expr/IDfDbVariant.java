package com.seldevia.fc.expr;

/**
 * A Docbasic value as an override of a built-in function sees it: its variant type and its
 * conversions.
 */
public interface IDfDbVariant {

    /** The variant type: 0 Empty, 1 Null, 2 Integer, 3 Long, 4 Single, 5 Double, 7 Date, 8 String, 9 Object, 11 Boolean. */
    public int getType();

    public String getTypeName();

    /**
     * True for type 1.
     */
    public boolean isNull();

    /**
     * True for type 0.
     */
    public boolean isEmpty();

    public boolean toBoolean();

    /**
     * A Docbasic Integer fits a short and a Long fits an int, as these return types show.
     */
    public short toDbInteger();

    public int toDbLong();

    public float toDbSingle();

    public double toDbDouble();

    public String toString();
}
