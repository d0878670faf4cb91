package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * A floating-point variant: a Double (type 5), or a Single (type 4) that holds a value of single
 * precision. Date variants build on it, keeping the date as a number of days.
 */
class DfDbDoubleVariant extends DfDbVariant {

    protected double m_value;

    DfDbDoubleVariant(int type, double v) {
        super(type);
        m_value = (type == 4) ? (double) (float) v : v;
    }

    public String getTypeName() {
        return (getType() == 4) ? "Single" : "Double";
    }

    public boolean isNumeric() {
        return true;
    }

    public boolean toBoolean() {
        return toDbDouble() != 0.0;
    }

    public short toDbInteger() {
        long l = DfDbRuntimeUtil.round(toDbDouble());
        DfDbRuntimeUtil.verifyDbInteger(l);
        return (short) l;
    }

    public int toDbLong() {
        long l = DfDbRuntimeUtil.round(toDbDouble());
        DfDbRuntimeUtil.verifyDbLong(l);
        return (int) l;
    }

    public float toDbSingle() {
        double d = toDbDouble();
        DfDbRuntimeUtil.verifyDbSingle(d);
        return (float) d;
    }

    public double toDbDouble() {
        return m_value;
    }

    public DfDbVariant toDate() {
        return createDateVariant(toDbDouble());
    }

    public DfDbVariant toDate(boolean bStrictFormat) {
        if (bStrictFormat) {
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        }
        return toDate();
    }

    /** Whole values print without a fraction; a Single prints with single precision. */
    public String toString() {
        return DfDbRuntimeUtil.numberToString(m_value, getType() == 4);
    }

    public DfDbVariant toDoubleVariant() {
        return (getType() == 5) ? this : createVariant(m_value);
    }

    public DfDbVariant unaryMinus() {
        return (getType() == 4) ? createVariant((float) -m_value) : createVariant(-m_value);
    }
}
