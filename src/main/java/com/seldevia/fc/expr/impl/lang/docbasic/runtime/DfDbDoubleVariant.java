package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * A floating-point variant: a Double (type 5), or a Single (type 4) that holds a value of single
 * precision. Date variants build on it, keeping the date as a number of days.
 */
class DfDbDoubleVariant extends DfDbVariant {

    protected double m_value;

    DfDbDoubleVariant(int type, double v) {
        super(type);
        // A Single is narrowed to float and back: 0.1 is stored as 0.10000000149011612, and every
        // later read keeps single precision.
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
        // Math.rint rounds halves to even, so 2.5 becomes 2 and 3.5 becomes 4.
        double d = Math.rint(toDbDouble());
        DfDbRuntimeUtil.verifyDbInteger((long) d);
        return (short) d;
    }

    public int toDbLong() {
        double d = Math.rint(toDbDouble());
        // The range is checked on the double, before the cast to int, which would clamp an
        // out-of-range value.
        DfDbRuntimeUtil.verifyDbLong(d);
        return (int) d;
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
            // A strict conversion rejects a number; only the lenient one reads it as a count of
            // days.
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        }
        return toDate();
    }

    /** Whole values print without a fraction; a Single prints with single precision. */
    public String toString() {
        // Example: the Single 0.1 prints as 0.1, since rounding to 7 digits removes the float
        // error.
        return toString(m_value, (getType() == 4) ? 7 : 15);
    }

    /**
     * Writes the value with at most nDigits significant digits and no trailing zeros, in plain
     * notation from 1E-5 up to 1E15 and in Basic's E notation (1.5E+20) outside.
     */
    static String toString(double d, int nDigits) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return Double.toString(d);
        }
        if (d == 0.0) {
            return "0";
        }
        // new BigDecimal(d) is the exact binary value; only the rounding to nDigits trims it to
        // the expected digits.
        BigDecimal bd = new BigDecimal(d).round(new MathContext(nDigits)).stripTrailingZeros();
        // The exponent of the leading digit: 1234.5 has precision 5 and scale 1, giving 3.
        int exponent = bd.precision() - bd.scale() - 1;
        if (exponent >= -5 && exponent < 15) {
            return bd.toPlainString();
        }
        String mantissa = bd.movePointLeft(exponent).toPlainString();
        // Example: 1.5E20 prints as 1.5E+20 and 1.5E-7 as 1.5E-07; the exponent always has at
        // least two digits.
        return mantissa + "E" + ((exponent < 0) ? "-" : "+") + ((Math.abs(exponent) < 10) ? "0" : "") + Math.abs(exponent);
    }

    public DfDbVariant toDoubleVariant() {
        // A Double returns itself; a Single is converted.
        return (getType() == 5) ? this : createVariant(m_value);
    }

    public DfDbVariant unaryMinus() {
        // A Single is negated in float and passed to the float overload.
        return (getType() == 4) ? createVariant((float) -m_value) : createVariant(-m_value);
    }
}
