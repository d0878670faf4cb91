package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import java.util.Calendar;
import java.util.Date;

// Date built-in functions (DATE, DATE$, DATEADD, DATEDIFF, DATEPART, DATESERIAL, DATEVALUE and DAY).
// Each one first gives a registered override the chance to supply the result.
public final class DfDbBuiltIns implements IDfDbOverrideIds
{

    public static DfDbVariant DATE()
    {
        // Overrides are looked up by a fixed id per function; any non-null result replaces the
        // built-in behaviour entirely, so the argument checks below never run for it.
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(28);
        if(retVal != null)
            return retVal;
        return DfDbVariant.dateNow();
    }

    public static DfDbVariant DATE$()
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(29);
        if(retVal != null)
            return retVal;
        return DfDbVariant.createVariant(DATE().toString());
    }

    public static DfDbVariant DATEADD(DfDbVariant vIntervalStr, DfDbVariant vInc, DfDbVariant vDate)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(30, vIntervalStr, vInc, vDate);
        if(retVal != null)
            return retVal;
        DfDbRuntimeUtil.checkInvalidUseOfNull("DateAdd", vIntervalStr, ARG1, vInc, ARG2);
        // Only the interval and increment must be non-Null; a Null date just yields Null.
        if(vDate.isNull())
            return DfDbVariant.NULL;
        // The cast truncates toward zero, so an increment of 2.9 adds 2 and -1.5 adds -1.
        int inc = (int)vInc.toDbDouble();
        int fieldNum = DfDbRuntimeUtil.strToDateField(vIntervalStr, "DateAdd", ARG1);
        Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
        // -1234 stands for the quarter interval: three months per step
        if(fieldNum == -1234)
            c.add(2, 3 * inc);
        else
            c.add(fieldNum, inc);
        return DfDbVariant.createDateVariant(c.getTime());
    }

    public static DfDbVariant DATEDIFF(DfDbVariant vIntervalStr, DfDbVariant vDate1, DfDbVariant vDate2)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(31, vIntervalStr, vDate1, vDate2);
        if(retVal != null)
            return retVal;
        DfDbRuntimeUtil.checkInvalidUseOfNull("DateDiff", vIntervalStr, ARG1);
        if(vDate1.isNull() || vDate2.isNull())
            return DfDbVariant.NULL;
        int fieldNum = DfDbRuntimeUtil.strToDateField(vIntervalStr, "DateDiff", ARG1);
        Date d1 = ((DfDbDateVariant)vDate1.toDate()).getJavaDate();
        Date d2 = ((DfDbDateVariant)vDate2.toDate()).getJavaDate();
        double diff = DfDbRuntimeUtil.getDateDiff(d1, d2, fieldNum);
        // The fractional difference is turned into a whole Long through the variant conversion,
        // not by a Java cast.
        return DfDbVariant.createVariant(DfDbVariant.createVariant(diff).toDbLong());
    }

    public static DfDbVariant DATEPART(DfDbVariant vIntervalStr, DfDbVariant vDate)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(32, vIntervalStr, vDate);
        if(retVal != null)
            return retVal;
        DfDbRuntimeUtil.checkInvalidUseOfNull("DatePart", vIntervalStr, ARG1);
        if(vDate.isNull())
            return DfDbVariant.NULL;
        String map[] = new String[2];
        map[0] = "d";
        map[1] = "!@#$%^*}(){~_DOM";
        int fieldNum = DfDbRuntimeUtil.strToDateField(vIntervalStr, map, "DatePart", ARG1);
        Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
        // -1234 stands for the quarter interval
        if(fieldNum == -1234)
            return DfDbVariant.createVariant(c.get(2) / 3 + 1);
        // Shifts Calendar's 0-11 month to the 1-12 range callers expect.
        if(fieldNum == 2)
            return DfDbVariant.createVariant(c.get(fieldNum) + 1);
        else
            return DfDbVariant.createVariant(c.get(fieldNum));
    }

    public static DfDbVariant DATESERIAL(DfDbVariant vYear, DfDbVariant vMonth, DfDbVariant vDay)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(33, vYear, vMonth, vDay);
        if(retVal != null)
            return retVal;
        DfDbRuntimeUtil.checkInvalidUseOfNull("DateSerial", vYear, ARG1, vMonth, ARG2, vDay, ARG3);
        int year = vYear.toDbInteger();
        // Years below 100 are moved up by 2000: 5 becomes 2005 and -50 becomes 1950; -1901 or
        // lower is rejected.
        if(year < 100)
            if(year <= -1901)
                throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] {
                    "1", "DateSerial"
                });
            else
                year = 2000 + year;
        Calendar c = DfDbRuntimeUtil.getCalendar();
        c.set(1, year);
        // The caller's month is 1-based; Calendar's is 0-based.
        c.set(2, vMonth.toDbInteger() - 1);
        c.set(5, vDay.toDbInteger());
        // Hour, minute and second are cleared so the result falls at the start of the day.
        c.set(11, 0);
        c.set(12, 0);
        c.set(13, 0);
        return DfDbVariant.createDateVariant(c.getTime());
    }

    public static DfDbVariant DATEVALUE(DfDbVariant vDate)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(34, vDate);
        if(retVal != null)
            return retVal;
        DfDbRuntimeUtil.checkInvalidUseOfNull("DateValue", vDate, ARG1);
        // Only variant types 7 and 8 are accepted.
        if(vDate.getType() != 8 && vDate.getType() != 7)
            throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2", new Object[] {
                "DateValue", ARG1, "String or Date"
            });
        DfDbRuntimeUtil.checkInvalidUseOfNull("DateValue", vDate, ARG1);
        DfDbDateVariant vDate1 = (DfDbDateVariant)vDate.toDate(true);
        Calendar c = DfDbRuntimeUtil.getCalendar();
        c.setTime(vDate1.getJavaDate());
        c.set(11, 0);
        c.set(12, 0);
        c.set(13, 0);
        return DfDbVariant.createDateVariant(c.getTime());
    }

    public static DfDbVariant DAY(DfDbVariant vDate)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(35, vDate);
        if(retVal != null)
            return retVal;
        // DAY has no invalid-Null check; a Null date simply returns Null.
        if(vDate.isNull())
            return DfDbVariant.NULL;
        Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
        return DfDbVariant.createVariantToSize(c.get(5));
    }

    private static final Integer ARG1;
    private static final Integer ARG2;
    private static final Integer ARG3;

}
