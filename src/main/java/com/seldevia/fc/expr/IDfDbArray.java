package com.seldevia.fc.expr;

/**
 * The values of a repeating attribute, as a one-dimensional Docbasic array, as an override of a
 * built-in function sees it.
 */
public interface IDfDbArray {

    /**
     * Always 1 here, as the type's description says.
     */
    public int getDimensions();

    /**
     * The lowest index that getItem accepts.
     */
    public int lbound();

    /**
     * The highest index that getItem accepts; the range is inclusive.
     */
    public int ubound();

    /** The value at index i, from lbound to ubound. */
    public IDfDbVariant getItem(int i);
}
