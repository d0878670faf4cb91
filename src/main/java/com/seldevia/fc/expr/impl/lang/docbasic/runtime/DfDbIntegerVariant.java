/*
 * Holds a 16-bit Basic Integer as a variant. Each numeric conversion widens the short without
 * loss, and as text the value prints in decimal.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * An Integer variant (type 2): a 16-bit whole number.
 */
final class DfDbIntegerVariant extends DfDbIntegralVariant {

    private final short m_value;

    DfDbIntegerVariant(short v) {
        super(2);
        m_value = v;
    }

    public String getTypeName() {
        return "Integer";
    }

    public boolean toBoolean() {
        return m_value != 0;
    }

    public short toDbInteger() {
        return m_value;
    }

    public int toDbLong() {
        return m_value;
    }

    public float toDbSingle() {
        return m_value;
    }

    public double toDbDouble() {
        return m_value;
    }

    public DfDbVariant toDate() {
        return createDateVariant((int) m_value);
    }

    public DfDbVariant toDate(boolean bStrictFormat) {
        // A strict conversion refuses a number and reports a type mismatch; only the lenient form
        // turns it into a date.
        if (bStrictFormat) {
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        }
        return toDate();
    }

    public String toString() {
        return Short.toString(m_value);
    }

    public DfDbVariant toIntegerVariant() {
        return this;
    }

    /** An Integer when the value fits in 16 bits, else the next type that holds it. */
    protected DfDbVariant createIntegralVariant(long l) {
        // For example, 32768, one past the 16-bit maximum, comes back in a larger type, while
        // -32768 stays an Integer.
        return createVariantToSize(l);
    }
}
