package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * A String variant (type 8). Used as a number it must hold one; used as a date it must hold a date
 * in one of the accepted formats.
 */
final class DfDbStringVariant extends DfDbVariant {

    private final String m_value;

    DfDbStringVariant(String v) {
        super(8);
        m_value = v;
    }

    public String getTypeName() {
        return "String";
    }

    /** True when the text holds a number (IsNumeric). */
    public boolean isNumeric() {
        // Any text that toDbDouble rejects counts as not numeric; the exception is the only
        // signal.
        try {
            toDbDouble();
            return true;
        }
        catch (DfDbRuntimeException e) {
            return false;
        }
    }

    /** True, False, or a number that is not 0. */
    public boolean toBoolean() {
        // Case and surrounding blanks are ignored. Any other text must hold a number, or it fails
        // with TYPE_MISMATCH.
        String s = m_value.trim();
        if (s.equalsIgnoreCase("True")) {
            return true;
        }
        if (s.equalsIgnoreCase("False")) {
            return false;
        }
        return toDbDouble() != 0.0;
    }

    public short toDbInteger() {
        // The value is rounded half to even before the range test: "2.5" gives 2, and "32767.6"
        // overflows.
        double d = Math.rint(toDbDouble());
        DfDbRuntimeUtil.verifyDbInteger((long) d);
        return (short) d;
    }

    public int toDbLong() {
        double d = Math.rint(toDbDouble());
        DfDbRuntimeUtil.verifyDbLong(d);
        return (int) d;
    }

    public float toDbSingle() {
        double d = toDbDouble();
        DfDbRuntimeUtil.verifyDbSingle(d);
        return (float) d;
    }

    /** The number the text holds; fails with TYPE_MISMATCH when it holds none. */
    public double toDbDouble() {
        String s = m_value.trim();
        try {
            // Unlike Val, there is no 16-bit wrap here, so "&HFFFF" is 65535. The text must hold
            // only the number, so "12abc" fails.
            if (s.length() > 2 && s.charAt(0) == '&') {
                char r = Character.toUpperCase(s.charAt(1));
                if (r == 'H') {
                    return Long.parseLong(s.substring(2), 16);
                }
                if (r == 'O') {
                    return Long.parseLong(s.substring(2), 8);
                }
            }
            return Double.parseDouble(s);
        }
        catch (NumberFormatException e) {
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        }
    }

    public DfDbVariant toDate() {
        return createDateVariant(m_value);
    }

    public DfDbVariant toDate(boolean bStrictFormat) {
        return createDateVariant(m_value, bStrictFormat);
    }

    public String toString() {
        return m_value;
    }

    public DfDbVariant toStringVariant() {
        return this;
    }

    public DfDbVariant unaryMinus() {
        return createVariant(-toDbDouble());
    }
}
