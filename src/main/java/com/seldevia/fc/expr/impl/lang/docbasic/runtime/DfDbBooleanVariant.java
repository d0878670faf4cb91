package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * A Boolean variant (type 11). As a number True is -1 and False is 0; as text they are "True" and
 * "False".
 */
final class DfDbBooleanVariant extends DfDbIntegralVariant {

    private final boolean m_value;

    DfDbBooleanVariant(boolean v) {
        super(11);
        m_value = v;
    }

    public String getTypeName() {
        return "Boolean";
    }

    public boolean toBoolean() {
        return m_value;
    }

    public short toDbInteger() {
        return (short) (m_value ? -1 : 0);
    }

    public int toDbLong() {
        return m_value ? -1 : 0;
    }

    public float toDbSingle() {
        return m_value ? -1 : 0;
    }

    public double toDbDouble() {
        return m_value ? -1 : 0;
    }

    public DfDbVariant toDate() {
        // As a date, True is day -1 and False is day 0.
        return createDateVariant(toDbDouble());
    }

    public String toString() {
        return m_value ? "True" : "False";
    }

    public DfDbVariant toBooleanVariant() {
        return this;
    }

    /** -True is the Integer 1. */
    protected DfDbVariant createIntegralVariant(long l) {
        // An integral result leaves the Boolean type and goes through createVariantToSize, as
        // Integer does.
        return createVariantToSize(l);
    }

    public DfDbVariant not() {
        // NOT keeps the Boolean type instead of giving a number.
        return createVariant(!m_value);
    }
}
