package com.seldevia.fc.client.search.impl.util;

import com.seldevia.fc.client.search.DfSearchException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates as the external (ECIS) sources write them: yyyy-MM-dd'T'HH:mm:ss.
 */
public final class DateUtil
{
    /** The date format of the external sources. */
    public static final String EXTERNAL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private DateUtil()
    {
    }

    /**
     * @return the date written in the external format
     * @throws DfSearchException when the text is not a date in that format
     */
    public static Date parseExternalDate(String externalDate) throws DfSearchException
    {
        if (externalDate == null)
            throw new DfSearchException("ECI_INVALID_DATE", "null");
        // A new format on each call, because SimpleDateFormat holds state and is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(EXTERNAL_DATE_FORMAT);
        // Non-lenient, so out-of-range fields such as a 13th month or a 30th of February are
        // rejected instead of rolled over.
        format.setLenient(false);
        try
        {
            // The format has no zone, so the text is read in the JVM's default time zone.
            // Surrounding spaces are trimmed.
            return format.parse(externalDate.trim());
        }
        catch (ParseException e)
        {
            throw new DfSearchException("ECI_INVALID_DATE", e, externalDate);
        }
    }

    /**
     * @return the date in the external format
     */
    public static String formatExternalDate(Date date)
    {
        // Written in the default time zone, matching parseExternalDate.
        return new SimpleDateFormat(EXTERNAL_DATE_FORMAT).format(date);
    }

    /**
     * @param calendarField the unit to move by, a {@link Calendar} field (6: day of year)
     * @return the date moved by amount units (earlier when amount is negative)
     */
    public static Date shiftDate(Date date, int calendarField, int amount)
    {
        // Uses the default zone and locale, so adding days across a daylight saving change keeps
        // the wall-clock time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(calendarField, amount);
        return calendar.getTime();
    }
}
