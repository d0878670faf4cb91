package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import java.util.Calendar;

public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    private static final Integer ARG1;
    private static final Integer ARG2;
    private static final Integer ARG3;
    private static final Integer NUM1;

    public static DfDbVariant TIME$()
    {
        DfDbDateVariant date = (DfDbDateVariant) TIME();
        return DfDbVariant.createVariant(date.toTimeString());
    }

    public static DfDbVariant TIMER()
    {
        DfDbVariant o;
        // A non-null result from a registered override replaces the built-in behaviour entirely.
        if ((o = DfDbRuntimeUtil.callOverride(168)) != null) {
            return o;
        }
        // Seconds elapsed since midnight, with millisecond fraction
        Calendar calendar = Calendar.getInstance();
        // Fields 11–14 are hour of day, minute, second and millisecond. For example, 01:02:03.500
        // gives 3600 + 120 + 3 + 0.5 = 3723.5.
        double timerVal = calendar.get(11) * 3600 + calendar.get(12) * 60 + calendar.get(13) + calendar.get(14) / 1000.0D;
        // Narrowing to float leaves about 1/128 second of resolution near the end of the day.
        return DfDbVariant.createVariant((float) timerVal);
    }

    public static DfDbVariant TIMESERIAL(DfDbVariant vHour, DfDbVariant vMinute, DfDbVariant vSecond)
    {
        DfDbVariant o;
        if ((o = DfDbRuntimeUtil.callOverride(169, vHour, vMinute, vSecond)) != null) {
            return o;
        }
        DfDbRuntimeUtil.checkInvalidUseOfNull("TimeSerial", vHour, ARG1, vMinute, ARG2, vSecond, ARG3);
        // Time-only values are anchored to the base date 30 December 1899
        Calendar calendar = DfDbRuntimeUtil.getCalendar();
        // Calendar months are zero-based, so month 11 is December; fields 1 and 5 are year and day
        // of month.
        calendar.set(1, 1899);
        calendar.set(2, 11);
        calendar.set(5, 30);
        calendar.set(11, vHour.toDbInteger());
        calendar.set(12, vMinute.toDbInteger());
        calendar.set(13, vSecond.toDbInteger());
        return DfDbVariant.createDateVariant(calendar.getTime());
    }

    public static DfDbVariant TIMEVALUE(DfDbVariant v)
    {
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(170, v)) != null) {
            return of;
        }
        DfDbRuntimeUtil.checkInvalidUseOfNull("TimeValue", v, ARG1);
        // Only string arguments are accepted, even when another type could convert to a date.
        if (v.getType() != 8) {
            throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2", new Object[] { "TimeValue", ARG1, "String" });
        }
        DfDbDateVariant date = (DfDbDateVariant) v.toDate(true);
        // Keep the time of day, replace the date part with the base date
        Calendar cal = DfDbRuntimeUtil.getCalendar();
        cal.setTime(date.getJavaDate());
        cal.set(1, 1899);
        cal.set(2, 11);
        cal.set(5, 30);
        return DfDbVariant.createDateVariant(cal.getTime());
    }

    public static DfDbVariant TRIM(DfDbVariant vVar)
    {
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(171, vVar)) != null) {
            return of;
        }
        // A NULL argument passes through as NULL rather than being trimmed.
        if (vVar.isNull()) {
            return DfDbVariant.NULL;
        }
        return RTRIM(LTRIM(vVar));
    }

    public static DfDbVariant TRIM$(DfDbVariant vVar)
    {
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(172, vVar)) != null) {
            return of;
        }
        return RTRIM$(LTRIM$(vVar));
    }

    public static DfDbVariant TYPENAME(DfDbVariant v)
    {
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(173, v)) != null) {
            return of;
        }
        return DfDbVariant.createVariant(v.getTypeName());
    }

    public static DfDbVariant TYPEOF(DfDbVariant v) throws DfDbFuncNotSupportedException
    {
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(174, v)) != null) {
            return of;
        }
        // Without a registered override, TypeOf always fails.
        throw new DfDbFuncNotSupportedException("TypeOf");
    }

    public static DfDbVariant UBOUND(DfDbArray a, DfDbVariant vDim)
    {
        Object[] args = { a, vDim };
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(175, args)) != null) {
            return of;
        }

        // Only one-dimensional arrays are supported
        if (vDim != null) {
            DfDbRuntimeUtil.checkInvalidUseOfNull("UBound", vDim, ARG2);
            if (vDim.toDbLong() != 1) {
                throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE2", new Object[] { new Integer(vDim.toDbLong()), NUM1, NUM1 });
            }
        }

        return DfDbVariant.createVariant(a.ubound());
    }

    public static DfDbVariant UCASE(DfDbVariant vText)
    {
        DfDbVariant of;

        if ((of = DfDbRuntimeUtil.callOverride(176, vText)) != null) {
            return of;
        }

        if (vText.isNull()) {
            return DfDbVariant.NULL;
        }

        return DfDbVariant.createVariant(vText.toString().toUpperCase());
    }

    public static DfDbVariant UCASE$(DfDbVariant vText) {
        // A NULL argument raises an error here before delegating, because UCASE would return NULL
        // instead.
        DfDbRuntimeUtil.checkInvalidUseOfNull("UCase$", vText, ARG1);
        return UCASE(vText);
    }
}
