package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.expr.impl.invoke.IDfInvocationArgsInternal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

/**
 * Helpers shared by the built-in functions and the variants: range checks of the Basic number
 * types, Null checks of arguments, date fields and calendars, text lists and lines, and the call
 * of an installed override of a built-in.
 */
public final class DfDbRuntimeUtil {

    /** Stands for the quarter interval, which has no Calendar field. */
    static final int QUARTER = -1234;

    /** The interval DatePart reads for "d": the day of the month. */
    private static final String DAY_OF_MONTH_INTERVAL = "!@#$%^*}(){~_DOM";

    /**
     * 24 × 3600 × 1000 milliseconds.
     */
    private static final long MILLIS_IN_A_DAY = 86400000L;

    private DfDbRuntimeUtil() {
    }

    // ---------------------------------------------------------------- overrides

    /**
     * Calls the override installed for the built-in with the given id, and returns its result;
     * null when no override is installed (the built-in then does the work itself).
     */
    public static DfDbVariant callOverride(int id, Object... args) {
        Method m = DfDbOverrides.getOverride(id);
        if (m == null) {
            return null;
        }
        try {
            // Overrides are static methods, so the receiver is null. The result must be a
            // DfDbVariant, or the cast fails.
            return (DfDbVariant) m.invoke(null, args);
        }
        catch (InvocationTargetException e) {
            // Unwrapping lets an override's DfDbRuntimeException reach the expression as if the
            // built-in had raised it. Only a checked exception is wrapped as an internal error.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new DfDbInternalError("CALL_TO_OVERRIDE_FAILED", new Object[]{m.getName()}, cause);
        }
        catch (IllegalAccessException e) {
            throw new DfDbInternalError("CALL_TO_OVERRIDE_FAILED", new Object[]{m.getName()}, e);
        }
    }

    // ---------------------------------------------------------------- attribute values

    /** The value of a single-valued attribute as a variant; the setup code of a compiled expression calls this. */
    public static DfDbVariant getAttrValue(IDfInvocationArgsInternal args, String strAttrName) {
        return toVariant(args.getValue(strAttrName));
    }

    /** The values of a repeating attribute as an array; the setup code of a compiled expression calls this. */
    public static DfDbArray getAttrValues(IDfInvocationArgsInternal args, String strAttrName) {
        // A repeating attribute with no values gives an empty array, not Null.
        int n = args.getValueCount(strAttrName);
        DfDbVariant[] values = new DfDbVariant[n];
        for (int i = 0; i < n; i++) {
            values[i] = toVariant(args.getRepeatingValue(strAttrName, i));
        }
        return new DfDbArray(values);
    }

    /** A repository value as the variant of its type; a missing value is Null. */
    static DfDbVariant toVariant(IDfValue value) {
        if (value == null) {
            return DfDbVariant.NULL;
        }
        // Every type other than these four reaches the expression as a String variant.
        switch (value.getDataType()) {
            case IDfValue.DF_BOOLEAN:
                return DfDbVariant.createVariant(value.asBoolean());
            case IDfValue.DF_INTEGER:
                return DfDbVariant.createVariant(value.asInteger());
            case IDfValue.DF_TIME:
                return DfDbVariant.createDateVariant(value.asTime());
            case IDfValue.DF_DOUBLE:
                return DfDbVariant.createVariant(value.asDouble());
            default:
                return DfDbVariant.createVariant(value.asString());
        }
    }

    // ---------------------------------------------------------------- Null checks

    /**
     * Fails with INVALID_USE_OF_NULL_FUNC when one of the arguments holds Null. The arguments come
     * in pairs: the variant, then its position (an Integer); an omitted (null) variant passes.
     */
    public static void checkInvalidUseOfNull(String strFunc, Object... variantsAndPositions) {
        // The test i + 1 < length stops before an unpaired last element, so that element is
        // ignored.
        for (int i = 0; i + 1 < variantsAndPositions.length; i += 2) {
            DfDbVariant v = (DfDbVariant) variantsAndPositions[i];
            if (v != null && v.isNull()) {
                throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC",
                    new Object[]{strFunc, variantsAndPositions[i + 1]});
            }
        }
    }

    /** An omitted optional argument (null) as the Null variant. */
    public static DfDbVariant nullCheck(DfDbVariant v) {
        return (v == null) ? DfDbVariant.NULL : v;
    }

    // ---------------------------------------------------------------- number ranges

    public static boolean fitsInDbInteger(long l) {
        return l >= Short.MIN_VALUE && l <= Short.MAX_VALUE;
    }

    public static boolean fitsInDbLong(long l) {
        return l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE;
    }

    public static boolean fitsInDbSingle(double d) {
        // NaN and the infinities pass, since they convert to the float NaN and infinities. Only a
        // finite value beyond Float.MAX_VALUE overflows.
        return Double.isNaN(d) || Double.isInfinite(d) || Math.abs(d) <= Float.MAX_VALUE;
    }

    public static void verifyDbInteger(long l) {
        if (!fitsInDbInteger(l)) {
            throw new DfDbRuntimeException("OVERFLOW");
        }
    }

    public static void verifyDbLong(double d) {
        // The range test is negated so that NaN, which fails every comparison, also counts as an
        // overflow.
        if (!(d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE)) {
            throw new DfDbRuntimeException("OVERFLOW");
        }
    }

    public static void verifyDbSingle(double d) {
        if (!fitsInDbSingle(d)) {
            throw new DfDbRuntimeException("OVERFLOW");
        }
    }

    /** Rounds to the nearest whole number, a half to the even one, as Basic does. */
    public static int round(double d) {
        // Math.rint rounds a half to even: 2.5 gives 2, 3.5 gives 4 and -2.5 gives -2.
        verifyDbLong(Math.rint(d));
        return (int) Math.rint(d);
    }

    // ---------------------------------------------------------------- dates

    /** A calendar in the zone the date variants keep their fields in. */
    public static Calendar getCalendar() {
        return DfDbDateVariant.getNewUTCCalendar();
    }

    /** A calendar set to the value as a date. */
    public static Calendar getCalendarFromDate(DfDbVariant v) {
        Calendar c = getCalendar();
        c.setTime(((DfDbDateVariant) v.toDate()).getJavaDate());
        return c;
    }

    /** The Calendar field of an interval string (yyyy, q, m, y, d, w, ww, h, n, s). */
    public static int strToDateField(DfDbVariant vInterval, String strFunc, Integer argPos) {
        return strToDateField(vInterval, null, strFunc, argPos);
    }

    /**
     * As strToDateField(DfDbVariant, String, Integer), with map[0] read as the interval map[1]
     * when map is given.
     */
    public static int strToDateField(DfDbVariant vInterval, String[] map, String strFunc, Integer argPos) {
        String s = vInterval.toString().toLowerCase();
        // map[1] is used as given, without lowercasing.
        if (map != null && s.equals(map[0])) {
            s = map[1];
        }
        if (s.equals("yyyy")) {
            return Calendar.YEAR;
        }
        if (s.equals("q")) {
            return QUARTER;
        }
        if (s.equals("m")) {
            return Calendar.MONTH;
        }
        // "y" and "d" both count days of the year. The day of the month is reached only through
        // the map.
        if (s.equals("y") || s.equals("d")) {
            return Calendar.DAY_OF_YEAR;
        }
        // s is lowercased and this constant holds capitals, so only a map[1] can equal it.
        if (s.equals(DAY_OF_MONTH_INTERVAL)) {
            return Calendar.DAY_OF_MONTH;
        }
        if (s.equals("w")) {
            return Calendar.DAY_OF_WEEK;
        }
        if (s.equals("ww")) {
            return Calendar.WEEK_OF_YEAR;
        }
        if (s.equals("h")) {
            return Calendar.HOUR_OF_DAY;
        }
        if (s.equals("n")) {
            return Calendar.MINUTE;
        }
        if (s.equals("s")) {
            return Calendar.SECOND;
        }
        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{strFunc, argPos});
    }

    /**
     * How many intervals of the field lie from d1 to d2 (negative when d2 comes first): calendar
     * boundaries crossed for years, quarters, months and weeks, elapsed time for the rest.
     */
    public static double getDateDiff(Date d1, Date d2, int field) {
        Calendar c1 = getCalendar();
        c1.setTime(d1);
        Calendar c2 = getCalendar();
        c2.setTime(d2);
        // The elapsed milliseconds serve the intervals that count time rather than boundaries. The
        // long divisions below truncate toward zero, so -90 minutes is -1 hour.
        long millis = d2.getTime() - d1.getTime();
        switch (field) {
            case Calendar.YEAR:
                return c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
            case QUARTER:
                // The quarter number is year × 4 + month / 3. December 2020 to January 2021 gives
                // 8084 − 8083 = 1.
                return (c2.get(Calendar.YEAR) * 4 + c2.get(Calendar.MONTH) / 3)
                    - (c1.get(Calendar.YEAR) * 4 + c1.get(Calendar.MONTH) / 3);
            case Calendar.MONTH:
                return (c2.get(Calendar.YEAR) * 12 + c2.get(Calendar.MONTH))
                    - (c1.get(Calendar.YEAR) * 12 + c1.get(Calendar.MONTH));
            case Calendar.WEEK_OF_YEAR:
                // Subtracting DAY_OF_WEEK (Sunday = 1) maps each day to the Saturday before its
                // week. The difference then counts Sundays crossed and divides by 7 exactly, so
                // Saturday to the next Sunday is 1 week.
                return (dayNumber(c2) - c2.get(Calendar.DAY_OF_WEEK) - (dayNumber(c1) - c1.get(Calendar.DAY_OF_WEEK))) / 7;
            case Calendar.DAY_OF_YEAR:
            case Calendar.DAY_OF_MONTH:
                // This counts midnights crossed, so 23:00 to 01:00 the next day is 1 day.
                return dayNumber(c2) - dayNumber(c1);
            case Calendar.DAY_OF_WEEK:
                // "w" counts whole 7-day spans elapsed, not weeks crossed as "ww" does.
                return (double) (millis / (7 * MILLIS_IN_A_DAY));
            case Calendar.HOUR_OF_DAY:
                return (double) (millis / 3600000L);
            case Calendar.MINUTE:
                return (double) (millis / 60000L);
            default:
                return (double) (millis / 1000L);
        }
    }

    /** The number of the calendar's day, counted from the epoch. */
    private static long dayNumber(Calendar c) {
        Calendar d = getCalendar();
        // clear() drops the current time of day that a new calendar carries, which leaves midnight
        // of the date.
        d.clear();
        d.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Rounding gives a whole day number even when that midnight is not an exact number of days
        // from the epoch.
        return Math.round((double) d.getTimeInMillis() / MILLIS_IN_A_DAY);
    }

    // ---------------------------------------------------------------- text

    /** The text's bytes in the platform encoding, which the byte functions (LenB, MidB ...) count. */
    public static byte[] getBytes(String s) {
        // String.getBytes() uses the JVM's default charset, so byte counts and positions follow
        // that charset.
        return s.getBytes();
    }

    /** The 1-based position of the first match of find in in at or after start, 0 if none. */
    public static int indexOf(int start, byte[] in, byte[] find) {
        // start is a 0-based index, while the result is 1-based: indexOf(0, "abc", "bc") is 2. An
        // empty find matches at start and gives start + 1.
        for (int i = start; i + find.length <= in.length; i++) {
            int j = 0;
            while (j < find.length && in[i + j] == find[j]) {
                j++;
            }
            if (j == find.length) {
                return i + 1;
            }
        }
        return 0;
    }

    /** Letters and digits make up words; everything else separates them. */
    public static boolean isAlphaNumeric(char c) {
        return Character.isLetterOrDigit(c);
    }

    /** The number of items of a list whose items any of the delimiter characters separate. */
    public static int itemCount(String strText, String strDelim) {
        if (strText.length() == 0) {
            return 0;
        }
        // Every delimiter character adds an item, so adjacent delimiters make empty items: "a,,b"
        // has 3 items and "," has 2.
        int count = 1;
        for (int i = 0; i < strText.length(); i++) {
            if (strDelim.indexOf(strText.charAt(i)) >= 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Items first to last (counted from 1) of a list, with the delimiters between them; "" when
     * the list has fewer than first items.
     */
    public static String item(String strText, int first, int last, String strDelim) {
        int item = 1;
        int start = -1;
        if (first <= 1) {
            start = 0;
        }
        for (int i = 0; i < strText.length(); i++) {
            if (strDelim.indexOf(strText.charAt(i)) >= 0) {
                // The item returns at the delimiter that ends item last: item("a,b,c,d", 2, 3,
                // ",") is "b,c".
                if (start >= 0 && item >= last) {
                    return strText.substring(start, i);
                }
                item++;
                if (item == first) {
                    start = i + 1;
                }
            }
        }
        // A list that ends before item last yields the rest from start. A list with fewer than
        // first items leaves start at -1.
        return (start >= 0) ? strText.substring(start) : "";
    }

    /** The number of lines of the text; carriage return, line feed or both end a line. */
    public static int getLineCount(String strText) {
        if (strText.length() == 0) {
            return 0;
        }
        int count = 1;
        for (int i = 0; i < strText.length(); i++) {
            int end = lineEndLength(strText, i);
            if (end > 0) {
                // Skips the LF of a CR LF pair, so the pair ends only one line.
                i += end - 1;
                // A line end at the very end starts no new line: "a\r\n" has 1 line and "a\nb" has
                // 2.
                if (i + 1 < strText.length()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Lines first up to but not including last (counted from 1), with their line ends between. */
    public static String getLines(String strText, int first, int last) {
        int line = 1;
        int start = (first <= 1) ? 0 : -1;
        for (int i = 0; i < strText.length(); i++) {
            int end = lineEndLength(strText, i);
            if (end > 0) {
                // Line first is returned whenever it exists: getLines("a\nb\nc", 1, 3) is "a\nb",
                // and last ≤ first + 1 gives line first alone.
                if (start >= 0 && line >= last - 1) {
                    return strText.substring(start, i);
                }
                i += end - 1;
                line++;
                if (line == first) {
                    start = i + 1;
                }
            }
        }
        return (start >= 0) ? strText.substring(start) : "";
    }

    /** 2 for a CR LF pair at i, 1 for a lone CR or LF, else 0. */
    private static int lineEndLength(String s, int i) {
        char c = s.charAt(i);
        if (c == '\r') {
            return (i + 1 < s.length() && s.charAt(i + 1) == '\n') ? 2 : 1;
        }
        return (c == '\n') ? 1 : 0;
    }

    /**
     * The number that starts the text, as Val reads it: blanks are skipped, &amp;H and &amp;O
     * start hexadecimal and octal numbers, and reading stops at the first character that does not
     * belong; 0 when there is no number.
     */
    public static DfDbVariant parseValString(String s) {
        StringBuffer b = new StringBuffer();
        int i = 0;
        int n = s.length();
        for (; i < n && Character.isWhitespace(s.charAt(i)); i++) {
        }
        if (i + 1 < n && s.charAt(i) == '&') {
            char r = Character.toUpperCase(s.charAt(i + 1));
            int radix = (r == 'H') ? 16 : (r == 'O') ? 8 : 0;
            if (radix != 0) {
                // A digit outside the radix stops the reading: "&H1G" reads 1 and "&O19" reads 1.
                for (i += 2; i < n && Character.digit(s.charAt(i), radix) >= 0; i++) {
                    b.append(s.charAt(i));
                }
                if (b.length() == 0) {
                    // "&H" with no digit after it gives the Double 0.
                    return DfDbVariant.createVariant(0.0);
                }
                long l = Long.parseLong(b.toString(), radix);
                // Values up to 0xFFFF become an Integer, so &HFFFF is -1, while &H10000 is the
                // Long 65536.
                return (l <= 0xFFFF) ? DfDbVariant.createVariant((short) l) : DfDbVariant.createVariant((int) l);
            }
        }
        // A sign is taken only before the first digit.
        if (i < n && (s.charAt(i) == '+' || s.charAt(i) == '-')) {
            b.append(s.charAt(i++));
        }
        boolean bDot = false;
        boolean bExp = false;
        for (; i < n; i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                b.append(c);
            }
            else if (c == '.' && !bDot && !bExp) {
                bDot = true;
                b.append(c);
            }
            else if ((c == 'e' || c == 'E') && !bExp && i + 1 < n
                && (Character.isDigit(s.charAt(i + 1))
                    || ((s.charAt(i + 1) == '+' || s.charAt(i + 1) == '-') && i + 2 < n
                        && Character.isDigit(s.charAt(i + 2))))) {
                // An E counts only when a digit, or a sign and then a digit, follows it: "2E"
                // reads 2 and "2E3" reads 2000.
                bExp = true;
                b.append(c).append(s.charAt(++i));
            }
            else if (!Character.isWhitespace(c)) {
                // Whitespace inside the number is skipped, so "1 2" reads 12. Any other character
                // ends the number.
                break;
            }
        }
        try {
            // The result here is always a Double. A bare sign or an empty buffer fails to parse
            // and gives 0.
            return DfDbVariant.createVariant(Double.parseDouble(b.toString()));
        }
        catch (NumberFormatException e) {
            return DfDbVariant.createVariant(0.0);
        }
    }

    /**
     * The whole value in the given radix, as Hex and Oct write it: a negative Integer as its 16
     * bits, any other negative value as its 32 bits. Null gives Null.
     */
    public static DfDbVariant intToRadixString(DfDbVariant v, int radix) {
        if (v.isNull()) {
            return DfDbVariant.NULL;
        }
        long l;
        // Empty, Integer and Boolean are written as 16 bits. An Integer -1 gives FFFF, and a Long
        // -1 gives FFFFFFFF.
        if (v.getType() == 2 || v.getType() == 0 || v.getType() == 11) {
            l = v.toDbInteger() & 0xFFFFL;
        }
        else {
            l = v.toDbLong() & 0xFFFFFFFFL;
        }
        // Long.toString writes the letters a–f in lower case.
        return DfDbVariant.createVariant(Long.toString(l, radix).toUpperCase());
    }

    /** The JVM descriptor of a class: Ljava/lang/String; for String, I for int. */
    public static String classToSignature(Class c) {
        if (c.isArray()) {
            // An array's getName is already in descriptor form, such as [Ljava.lang.String;, so
            // only the dots change.
            return c.getName().replace('.', '/');
        }
        if (c.isPrimitive()) {
            if (c == Void.TYPE) return "V";
            if (c == Boolean.TYPE) return "Z";
            if (c == Byte.TYPE) return "B";
            if (c == Character.TYPE) return "C";
            if (c == Short.TYPE) return "S";
            if (c == Integer.TYPE) return "I";
            if (c == Long.TYPE) return "J";
            if (c == Float.TYPE) return "F";
            // Double is the only primitive left at this point.
            return "D";
        }
        return "L" + c.getName().replace('.', '/') + ";";
    }
}
