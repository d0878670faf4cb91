package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.expr.IDfDbVariant;

import java.util.Date;

/**
 * A Docbasic value: one of the variant types below, with Basic's conversions and operators. A
 * compiled expression works on variants only; each operator is a method that takes the right-hand
 * operand and returns a new variant (or one of the shared constants). Null propagates through the
 * operators as in Basic, and Empty counts as 0 or "" as the other operand needs.
 *
 * <p>Variant types: 0 Empty, 1 Null, 2 Integer (16 bit), 3 Long (32 bit), 4 Single, 5 Double,
 * 6 Currency (not supported), 7 Date, 8 String, 9 Object, 10 Error, 11 Boolean.</p>
 */
public abstract class DfDbVariant implements IDfDbVariant {

    public static final DfDbVariant NULL = new DfDbNullVariant();

    public static final DfDbVariant EMPTY = new DfDbEmptyVariant();

    public static final DfDbVariant NOTHING = new DfDbObjectVariant(null);

    /**
     * createVariant(boolean) returns only these two instances.
     */
    public static final DfDbVariant TRUE = new DfDbBooleanVariant(true);

    public static final DfDbVariant FALSE = new DfDbBooleanVariant(false);

    /**
     * The Integer 0 that And returns for 0 And Null, whatever the numeric type of that 0.
     */
    public static final DfDbVariant ZERO = new DfDbIntegerVariant((short) 0);

    private final int m_type;

    DfDbVariant(int type) {
        m_type = type;
    }

    // ---------------------------------------------------------------- factories

    public static DfDbVariant createVariant(short v) {
        return new DfDbIntegerVariant(v);
    }

    public static DfDbVariant createVariant(int v) {
        return new DfDbLongVariant(v);
    }

    public static DfDbVariant createVariant(float v) {
        // Type 4 shares a class with Double. The type number is what tells Single from Double.
        return new DfDbDoubleVariant(4, v);
    }

    public static DfDbVariant createVariant(double v) {
        return new DfDbDoubleVariant(5, v);
    }

    public static DfDbVariant createVariant(boolean v) {
        return v ? TRUE : FALSE;
    }

    /** A String variant; a null string gives Null. */
    public static DfDbVariant createVariant(String v) {
        return (v == null) ? NULL : new DfDbStringVariant(v);
    }

    public static DfDbVariant createVariant(Date v) {
        return createDateVariant(v);
    }

    /** A Long when the value fits in 32 bits, else a Double. */
    public static DfDbVariant createLongVariant(long v) {
        // 40000 stays a Long, while 3000000000 becomes a Double.
        return DfDbRuntimeUtil.fitsInDbLong(v) ? new DfDbLongVariant((int) v) : createVariant((double) v);
    }

    /** A Long when the (whole) value fits in 32 bits, else a Double. */
    public static DfDbVariant createLongVariant(double v) {
        // The cast truncates toward zero, so 3.7 gives the Long 3. NaN fails the range test and
        // stays a Double.
        return (v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE) ? new DfDbLongVariant((int) v) : createVariant(v);
    }

    /** The smallest of Integer, Long and Double that holds the value. */
    public static DfDbVariant createVariantToSize(long v) {
        // 100 gives an Integer, 40000 a Long and 3000000000 a Double.
        if (DfDbRuntimeUtil.fitsInDbInteger(v)) {
            return new DfDbIntegerVariant((short) v);
        }
        return createLongVariant(v);
    }

    /** Parses a date or a time written in one of the accepted formats, or a number of days. */
    public static DfDbVariant createDateVariant(String v) {
        return new DfDbDateVariant(v);
    }

    /** As createDateVariant(String); with bStrictTimeFormat a number is not taken as days. */
    public static DfDbVariant createDateVariant(String v, boolean bStrictTimeFormat) {
        return new DfDbDateVariant(v, bStrictTimeFormat);
    }

    /** The date that lies the given number of days (and fraction of a day) after 1899/12/30. */
    public static DfDbVariant createDateVariant(double v) {
        return new DfDbDateVariant(v);
    }

    /** The date that lies the given number of whole days after 1899/12/30. */
    public static DfDbVariant createDateVariant(int v) {
        return new DfDbDateVariant((long) v);
    }

    public static DfDbVariant createDateVariant(long v) {
        return new DfDbDateVariant(v);
    }

    public static DfDbVariant createDateVariant(Date v) {
        return new DfDbDateVariant(v);
    }

    public static DfDbVariant createDateVariant(IDfTime v) {
        return new DfDbDateVariant(v);
    }

    /** Today, at midnight. */
    public static DfDbDateVariant dateNow() {
        return new DfDbDateVariant(DfDbDateVariant.getNormalizedNow(1));
    }

    /** The time of day now, on day 0. */
    public static DfDbDateVariant timeNow() {
        return new DfDbDateVariant(DfDbDateVariant.getNormalizedNow(2));
    }

    // ---------------------------------------------------------------- type

    public int getType() {
        return m_type;
    }

    public abstract String getTypeName();

    public boolean isNull() {
        return m_type == 1;
    }

    public boolean isEmpty() {
        return m_type == 0;
    }

    public boolean isNumeric() {
        return false;
    }

    public boolean isDate() {
        return m_type == 7;
    }

    public boolean isObject() {
        return m_type == 9;
    }

    // ---------------------------------------------------------------- conversions

    /** True when the value is not Null and converts to True. */
    public boolean isTrue() {
        // Null reads as not true without a conversion, since converting Null would fail.
        return !isNull() && toBoolean();
    }

    public boolean toBoolean() {
        throw typeMismatch();
    }

    public short toDbInteger() {
        throw typeMismatch();
    }

    public int toDbLong() {
        throw typeMismatch();
    }

    public float toDbSingle() {
        throw typeMismatch();
    }

    public double toDbDouble() {
        throw typeMismatch();
    }

    /** This value as a Date variant. */
    public DfDbVariant toDate() {
        throw typeMismatch();
    }

    /** As toDate; with bStrictFormat only a date written as text or a date converts. */
    public DfDbVariant toDate(boolean bStrictFormat) {
        return toDate();
    }

    public abstract String toString();

    public DfDbVariant toStringVariant() {
        return createVariant(toString());
    }

    public DfDbVariant toBooleanVariant() {
        return createVariant(toBoolean());
    }

    public DfDbVariant toIntegerVariant() {
        return createVariant(toDbInteger());
    }

    public DfDbVariant toLongVariant() {
        return createVariant(toDbLong());
    }

    public DfDbVariant toSingleVariant() {
        return createVariant(toDbSingle());
    }

    public DfDbVariant toDoubleVariant() {
        return createVariant(toDbDouble());
    }

    // ---------------------------------------------------------------- arithmetic

    /** This + v: numbers add, two strings concatenate, a date moves by a number of days. */
    public DfDbVariant plus(DfDbVariant v) {
        // Null is checked first, so a Null operand makes the sum Null before any conversion can
        // fail.
        if (isNull() || v.isNull()) {
            return NULL;
        }
        // Two Empties also concatenate here, giving "" as a String.
        if (isStringLike() && v.isStringLike()) {
            return createVariant(toString() + v.toString());
        }
        // A date on the right goes to the date's plus with the operands swapped, so number + date
        // matches date + number.
        if (v.isDate()) {
            return v.plus(this);
        }
        // A string next to a number arrives here and must hold a number: "1" + 2 is the Double 3.
        return arithmetic(v, '+');
    }

    public DfDbVariant minus(DfDbVariant v) {
        if (isNull() || v.isNull()) {
            return NULL;
        }
        if (v.isDate()) {
            // Anything minus a date gives a Double of the difference in numeric value.
            return createVariant(toDbDouble() - v.toDbDouble());
        }
        return arithmetic(v, '-');
    }

    public DfDbVariant multiplyBy(DfDbVariant v) {
        if (isNull() || v.isNull()) {
            return NULL;
        }
        return arithmetic(v, '*');
    }

    /** This / v, always a Double. */
    public DfDbVariant divideBy(DfDbVariant v) {
        if (isNull() || v.isNull()) {
            return NULL;
        }
        double d = v.toDbDouble();
        if (d == 0.0) {
            throw new DfDbRuntimeException("DIVISION_BY_ZERO");
        }
        return createVariant(toDbDouble() / d);
    }

    /** This \ v: both operands rounded to whole numbers, the quotient truncated. */
    public DfDbVariant intDivideBy(DfDbVariant v) {
        if (isNull() || v.isNull()) {
            return NULL;
        }
        // The divisor is rounded before the zero test, so 5 \ 0.4 is a division by zero. 7.5 \ 2
        // becomes 8 \ 2 = 4, and -7 \ 2 is -3.
        long d = (long) Math.rint(v.toDbDouble());
        if (d == 0) {
            throw new DfDbRuntimeException("DIVISION_BY_ZERO");
        }
        return createVariantToSize((long) Math.rint(toDbDouble()) / d);
    }

    /** This Mod v: both operands rounded to whole numbers; the remainder has this one's sign. */
    public DfDbVariant mod(DfDbVariant v) {
        if (isNull() || v.isNull()) {
            return NULL;
        }
        long d = (long) Math.rint(v.toDbDouble());
        if (d == 0) {
            throw new DfDbRuntimeException("DIVISION_BY_ZERO");
        }
        // Java's % keeps the dividend's sign: -7 Mod 2 is -1 and 7 Mod -2 is 1.
        return createVariantToSize((long) Math.rint(toDbDouble()) % d);
    }

    /** This ^ v, a Double. */
    public DfDbVariant power(DfDbVariant v) {
        if (isNull() || v.isNull()) {
            return NULL;
        }
        return createVariant(Math.pow(toDbDouble(), v.toDbDouble()));
    }

    /** This &amp; v: the two values as strings, Null counting as ""; Null when both are Null. */
    public DfDbVariant concat(DfDbVariant v) {
        if (isNull() && v.isNull()) {
            return NULL;
        }
        // Null & "a" gives "a".
        String s1 = isNull() ? "" : toString();
        String s2 = v.isNull() ? "" : v.toString();
        return createVariant(s1 + s2);
    }

    public DfDbVariant unaryMinus() {
        if (isNull()) {
            return NULL;
        }
        return createVariant(-toDbDouble());
    }

    // ---------------------------------------------------------------- comparison

    public DfDbVariant equal(DfDbVariant v) {
        int c = compare(v, "=");
        // NULL_COMPARE passes Null through. All other results of compare are -1, 0 or 1, so they
        // never collide with it.
        return (c == NULL_COMPARE) ? NULL : createVariant(c == 0);
    }

    public DfDbVariant notEqual(DfDbVariant v) {
        // Built on equal so that a Null comparison stays Null.
        return not(equal(v));
    }

    public DfDbVariant lessThan(DfDbVariant v) {
        int c = compare(v, "<");
        return (c == NULL_COMPARE) ? NULL : createVariant(c < 0);
    }

    public DfDbVariant greaterThan(DfDbVariant v) {
        int c = compare(v, ">");
        return (c == NULL_COMPARE) ? NULL : createVariant(c > 0);
    }

    public DfDbVariant lessThanOrEqual(DfDbVariant v) {
        // <= is computed as Not >, so a Null comparison still gives Null.
        return not(greaterThan(v));
    }

    public DfDbVariant greaterThanOrEqual(DfDbVariant v) {
        return not(lessThan(v));
    }

    /** This Like pattern: True when the text matches the Basic pattern. */
    public DfDbVariant like(DfDbVariant pattern) {
        if (isNull() || pattern.isNull()) {
            return NULL;
        }
        return createVariant(DfDbLikeOpHelper.matches(toString(), pattern.toString()));
    }

    /** This Is v: for objects, whether both name the same object; x Is Null tells whether x is Null. */
    public DfDbVariant is(DfDbVariant v) {
        // This is checked before anything else, so x Is Null works for every type, objects
        // included.
        if (v.isNull()) {
            return createVariant(isNull());
        }
        if (isObject() && v.isObject()) {
            return createVariant(((DfDbObjectVariant) this).getObject() == ((DfDbObjectVariant) v).getObject());
        }
        throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[]{"Is", v.getTypeName()});
    }

    public DfDbVariant isNot(DfDbVariant v) {
        return not(is(v));
    }

    // ---------------------------------------------------------------- logic

    /** Not: logical for a Boolean, bitwise for a number; Not Null is Null. */
    public DfDbVariant not() {
        if (isNull()) {
            return NULL;
        }
        // The operation is bitwise on the 32-bit value, and the result is then shrunk: Not of the
        // Long 5 is the Integer -6.
        return createVariantToSize(~(long) toDbLong());
    }

    public DfDbVariant and(DfDbVariant v) {
        if (isNull() || v.isNull()) {
            DfDbVariant other = isNull() ? v : this;
            // False And Null is False; anything else with Null is Null.
            if (!other.isNull() && other.toDbLong() == 0) {
                // A Boolean 0 gives FALSE. Any other 0, even a Long 0, gives the Integer ZERO.
                return (other.getType() == 11) ? FALSE : ZERO;
            }
            return NULL;
        }
        return logicalResult(v, (long) toDbLong() & v.toDbLong());
    }

    public DfDbVariant or(DfDbVariant v) {
        if (isNull() || v.isNull()) {
            DfDbVariant other = isNull() ? v : this;
            // True Or Null is True; anything else with Null is Null.
            if (!other.isNull() && other.toDbLong() == -1) {
                // Only a value with all 32 bits set decides the result, so 5 Or Null is Null.
                return (other.getType() == 11) ? TRUE : createVariantToSize(-1);
            }
            return NULL;
        }
        return logicalResult(v, (long) toDbLong() | v.toDbLong());
    }

    public DfDbVariant xor(DfDbVariant v) {
        if (isNull() || v.isNull()) {
            return NULL;
        }
        return logicalResult(v, (long) toDbLong() ^ v.toDbLong());
    }

    public DfDbVariant eqv(DfDbVariant v) {
        if (isNull() || v.isNull()) {
            return NULL;
        }
        // 5 Eqv 3 is ~(5 Xor 3) = ~6 = -7.
        return logicalResult(v, ~((long) toDbLong() ^ v.toDbLong()));
    }

    /** This Imp v, which is (Not this) Or v. */
    public DfDbVariant imp(DfDbVariant v) {
        // For Null Imp v, Not Null is Null, so the result is Null unless v has all bits set.
        return not().or(v);
    }

    // ---------------------------------------------------------------- helpers

    private static final int NULL_COMPARE = Integer.MIN_VALUE;

    /** Applies Not to a comparison result, keeping Null. */
    private static DfDbVariant not(DfDbVariant v) {
        return v.isNull() ? NULL : createVariant(!v.toBoolean());
    }

    /** True for a String, and for Empty, which is "" next to a string. */
    boolean isStringLike() {
        // Next to a number, Empty counts as 0 through numericRank. Only next to a string is it "".
        return m_type == 8 || m_type == 0;
    }

    /**
     * Compares this with v: two strings by their characters, anything else by its numeric value
     * (a string beside a number must hold a number). NULL_COMPARE when either is Null.
     */
    private int compare(DfDbVariant v, String strOp) {
        if (isNull() || v.isNull()) {
            return NULL_COMPARE;
        }
        if (isStringLike() && v.isStringLike()) {
            // String.compareTo orders by UTF-16 code unit and is case sensitive, so "B" < "a".
            int c = toString().compareTo(v.toString());
            return (c < 0) ? -1 : (c > 0) ? 1 : 0;
        }
        if (isObject() || v.isObject()) {
            // The message names v's type even when the object is this one.
            throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[]{strOp, v.getTypeName()});
        }
        double a = toDbDouble();
        double b = v.toDbDouble();
        return (a < b) ? -1 : (a > b) ? 1 : 0;
    }

    /**
     * +, - or * on two numbers: whole numbers stay whole (growing to Long or Double when the
     * result needs it), otherwise the wider of Single and Double.
     */
    private DfDbVariant arithmetic(DfDbVariant v, char op) {
        // A String, Date or Double on either side makes the whole operation Double: "2" * 3 is
        // 6.0.
        int rank = Math.max(numericRank(), v.numericRank());
        if (rank <= 3) {
            long a = toDbLong();
            long b = v.toDbLong();
            // The 32-bit values are combined in 64 bits, so this step cannot overflow: 30000 +
            // 30000 is the Long 60000, and a Long × Long beyond 32 bits becomes a Double.
            long r = (op == '+') ? a + b : (op == '-') ? a - b : a * b;
            // Two Integer-ranked operands give the smallest type that fits. A Long operand keeps
            // the result at least a Long.
            return (rank == 2) ? createVariantToSize(r) : createLongVariant(r);
        }
        double a = toDbDouble();
        double b = v.toDbDouble();
        double r = (op == '+') ? a + b : (op == '-') ? a - b : a * b;
        // A Single result stays Single while it fits, so 3E38 × 10 as Singles becomes a Double.
        if (rank == 4 && DfDbRuntimeUtil.fitsInDbSingle(r)) {
            return createVariant((float) r);
        }
        return createVariant(r);
    }

    /** 2 for Empty, Boolean and Integer, 3 for Long, 4 for Single, 5 for the rest. */
    private int numericRank() {
        switch (m_type) {
            case 0:
            case 2:
            case 11:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 1:
            case 5:
            case 7:
            case 8:
                return 5;
            default:
                // Currency, Object and Error have no rank and fail with TYPE_MISMATCH.
                throw typeMismatch();
        }
    }

    /** The result of a logical operator: a Boolean when both operands are Booleans. */
    private DfDbVariant logicalResult(DfDbVariant v, long result) {
        if (m_type == 11 && v.getType() == 11) {
            // A Boolean mixed with a number gives a number.
            return createVariant(result != 0);
        }
        return createVariantToSize(result);
    }

    DfDbRuntimeException typeMismatch() {
        return new DfDbRuntimeException("TYPE_MISMATCH");
    }
}
