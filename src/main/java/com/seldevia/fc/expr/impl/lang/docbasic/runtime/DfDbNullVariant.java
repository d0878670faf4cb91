package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * The Null value (type 1): no valid data. Any use that needs a value fails with
 * INVALID_USE_OF_NULL; the operators pass Null on.
 */
final class DfDbNullVariant extends DfDbVariant {

    /**
     * Type 1. isNull in DfDbVariant tests this number, so every Null reports isNull as true.
     */
    DfDbNullVariant() {
        super(1);
    }

    public String getTypeName() {
        return "Null";
    }

    public boolean toBoolean() {
        throw invalidUseOfNull();
    }

    public short toDbInteger() {
        throw invalidUseOfNull();
    }

    public int toDbLong() {
        throw invalidUseOfNull();
    }

    public float toDbSingle() {
        throw invalidUseOfNull();
    }

    public double toDbDouble() {
        throw invalidUseOfNull();
    }

    public DfDbVariant toDate() {
        throw invalidUseOfNull();
    }

    /**
     * Unlike the other conversions, this one does not fail: Null reads as "", which is also how
     * concat treats it.
     */
    public String toString() {
        return "";
    }

    public DfDbVariant toStringVariant() {
        throw invalidUseOfNull();
    }

    private static DfDbRuntimeException invalidUseOfNull() {
        return new DfDbRuntimeException("INVALID_USE_OF_NULL");
    }
}
