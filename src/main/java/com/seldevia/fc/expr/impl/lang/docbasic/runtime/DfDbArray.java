package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.expr.IDfDbArray;
import com.seldevia.fc.expr.IDfDbVariant;

/**
 * The values of a repeating attribute as a one-dimensional Docbasic array, indexed from 0.
 */
public final class DfDbArray implements IDfDbArray {

    /**
     * Stored as given, not copied, so later changes to the caller's array show through.
     */
    private final DfDbVariant[] m_values;

    public DfDbArray(DfDbVariant[] values) {
        m_values = values;
    }

    /** Repeating attributes are arrays of one dimension. */
    public int getDimensions() {
        return 1;
    }

    public int lbound() {
        return 0;
    }

    public int ubound() {
        // -1 for an empty array, so a loop from lbound to ubound runs no times.
        return m_values.length - 1;
    }

    public int getCount() {
        return m_values.length;
    }

    public IDfDbVariant getItem(int i) {
        return getItemAt(i);
    }

    /** The value at index i; SUBSCRIPT_OUT_OF_RANGE outside 0 to ubound. */
    public DfDbVariant getItemAt(int i) {
        if (i < 0 || i >= m_values.length) {
            // The error arguments are the index asked for and the bounds 0 and length - 1.
            throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE", new Object[]{new Integer(i), new Integer(0),
                new Integer(m_values.length - 1)});
        }
        return m_values[i];
    }

    public DfDbVariant getItemAt(DfDbVariant index) {
        DfDbRuntimeUtil.checkInvalidUseOfNull("()", index, new Integer(1));
        // A fractional index is rounded by toDbLong: for a Double, 2.5 selects item 2, since
        // Math.rint rounds halves to even.
        return getItemAt(index.toDbLong());
    }

    /** The first value; Empty when there is none. */
    public DfDbVariant first() {
        return (m_values.length == 0) ? DfDbVariant.EMPTY : m_values[0];
    }

    /** The last value; Empty when there is none. */
    public DfDbVariant last() {
        return (m_values.length == 0) ? DfDbVariant.EMPTY : m_values[m_values.length - 1];
    }
}
