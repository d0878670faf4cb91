package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * The Empty value (type 0) of a variant never assigned: 0 as a number, "" as a string, False as a
 * Boolean.
 */
final class DfDbEmptyVariant extends DfDbVariant {

    DfDbEmptyVariant() {
        super(0);
    }

    public String getTypeName() {
        return "Empty";
    }

    /**
     * Reports numeric, like the 0 it converts to.
     */
    public boolean isNumeric() {
        return true;
    }

    public boolean toBoolean() {
        return false;
    }

    public short toDbInteger() {
        return 0;
    }

    public int toDbLong() {
        return 0;
    }

    public float toDbSingle() {
        return 0;
    }

    public double toDbDouble() {
        return 0;
    }

    public DfDbVariant toDate() {
        // Empty as a date is day 0.
        return createDateVariant(0.0);
    }

    public String toString() {
        return "";
    }

    public DfDbVariant unaryMinus() {
        // Negating Empty gives ZERO, not Empty.
        return ZERO;
    }
}
