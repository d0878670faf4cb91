package com.seldevia.fc.common;

import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.util.ContentServerDateFormat;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;

/**
 * Provide access to date values. The DfTime object represents a specific
 * moment; milliseconds are dropped when the date is stored.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public final class DfTime extends DfObject implements IDfTime, Externalizable
{
    /**
     * The stream layout is defined by writeExternal and readExternal, so their field order must
     * change together.
     */
    private static final long serialVersionUID = -5271867254074707069L;

    /**
     * Helper class to detect changes in preferences regarding the client date
     * format and time zone.
     */
    private static class DfDatePrefObs implements IPreferencesObserver
    {
        /**
         * Registering before the first update means no preference change is missed. That first
         * update sets s_timeZone and s_clientDateFormat, which every constructor using the client
         * format reads.
         */
        public DfDatePrefObs()
        {
            DfPreferences.getInstance().addObserver(this);
            update(DfPreferences.getInstance(), null);
        }

        public void update(TypedPreferences typedPreferences, String preferenceName)
        {
            // This is the same lock the private constructor and initializeKnownServerPatterns
            // take, so nothing reads the caches or client format while they are being replaced.
            synchronized (s_mutexClientDateFormat)
            {
                DfPreferences ptsMref = (DfPreferences) typedPreferences;
                TimeZone newTimeZone = TimeZone
                        .getTimeZone(ptsMref.getTimeZone());
                // Cached formats keep the zone they were built with, so a zone change empties both
                // caches and rebuilds the server patterns. The client format is rebuilt on every
                // call regardless.
                if (!newTimeZone.equals(s_timeZone)) // time zone has changed
                {
                    s_timeZone = newTimeZone;
                    s_knownJavaPatterns.clear();
                    s_knownServerPatterns.clear();
                    initializeKnownServerPatterns();
                }
                s_clientDateFormat = newDateFormat(ptsMref.getDateFormat());
            }
        }
    }

    /**
     * Same as new DfTime(string): the client preference format is used, and unparseable text gives
     * an invalid date.
     */
    public static DfTime valueOf(String string)
    {
        return new DfTime(string);
    }

    /**
     * Creates an DfTime instance for the current time and date.
     */
    public DfTime()
    {
        this(new Date());
    }

    /**
     * Creates an DfTime instance for the specified date.
     * 
     * @param date
     *            the specified date.
     */
    public DfTime(Date date)
    {
        this(date, s_clientDateFormat);
    }

    /**
     * Creates an DfTime instance from the specified date string using the
     * client preference format. If the string cannot be parsed, the result is
     * an invalid date.
     * 
     * @param dateString
     *            a date string in the client preference format
     */
    public DfTime(String dateString)
    {
        this(dateString, s_clientDateFormat);
    }

    /**
     * Creates an DfTime instance from the specified date string using the
     * specified time format. If the string cannot be parsed, the result is an
     * invalid date.
     * 
     * @param dateString
     *            the specified date string
     * @param pattern
     *            the specified time format. It could either a Java pattern or a
     *            pattern recognized by DMS. For the list of DMS time formats,
     *            see {@link ContentServerDateFormat#getKnownContentServerFormats()}.
     *            If null or an empty string, the string is parsed with the
     *            client preference format.
     */
    public DfTime(String dateString, String pattern)
    {
        this(dateString, pattern, false);
    }

    /**
     * Creates an DfTime instance from the specified date string using the
     * specified time format. The <code>interpretAsJavaPatternOnlyIgnored</code>
     * parameter can have any value and its value is always ignored.
     * 
     * @param dateString
     *            the specified date string
     * @param pattern
     *            the specified time format. It could either a Java pattern or a
     *            pattern recognized by DMS. For the list of DMS time formats,
     *            see {@link ContentServerDateFormat#getKnownContentServerFormats()}.
     *            If null or an empty string, the string is parsed with the
     *            client preference format.
     * @param interpretAsJavaPatternOnlyIgnored
     *            its value is always ignored.
     */
    public DfTime(String dateString, String pattern, boolean interpretAsJavaPatternOnlyIgnored)
    {
        this(dateString, getFormat(pattern, s_clientDateFormat));
        // Overwrites the pattern set by the private constructor, so getPattern returns the
        // caller's text, such as a server pattern rather than its Java translation.
        m_pattern = pattern;
    }

    public DfTime(String dateString, DateFormat format)
    {
        this(parseDateString(dateString, format), format);
        // toString returns exactly this text, even when parsing failed.
        m_originalDateString = dateString;
    }

    private DfTime(Date date, DateFormat format)
    {
        synchronized (s_mutexClientDateFormat)
        {
            synchronized (m_mutexFormat)
            {
                // The format must be the shared client format or a SimpleDateFormat, otherwise
                // IllegalArgumentException is thrown.
                if (format != s_clientDateFormat && !(format instanceof SimpleDateFormat))
                {
                    throw new IllegalArgumentException(
                            "the format must be an instance of SimpleDateFormat");
                }
                m_format = (SimpleDateFormat) format;
                if (date == null)
                {
                    date = s_nullDatePlaceholder;
                }
                m_date = date;
                // Milliseconds are removed only from real dates because removeMilliSeconds returns
                // a new Date, and isValid and isNullDate recognise the placeholders by reference.
                if (isValid() && !isNullDate())
                {
                    m_date = removeMilliSeconds(date);
                }
                if (m_format == s_clientDateFormat)
                {
                    m_pattern = "";
                }
                else
                {
                    m_pattern = m_format.toPattern();
                }
            }
        }
    }

    /**
     * Empty or unresolvable patterns give false, because the default passed here is null.
     */
    public static boolean isValidPattern(String pattern)
    {
        return (getFormat(pattern, null) != null);
    }

    /**
     * An empty pattern gives the default. Server patterns are tried before Java patterns, so a
     * string valid as both is read as a server pattern. Anything else also falls back to the
     * default.
     */
    private static SimpleDateFormat getFormat(String pattern, SimpleDateFormat defaultFormat)
    {
        if (StringUtil.isEmptyOrNull(pattern))
        {
            return defaultFormat;
        }
        SimpleDateFormat format = getFormatForServerPattern(pattern);
        if (format != null)
        {
            return format;
        }
        format = getFormatForJavaPattern(pattern);
        if (format != null)
        {
            return format;
        }
        return defaultFormat;
    }

    private static synchronized SimpleDateFormat getFormatForServerPattern(String pattern)
    {
        SimpleDateFormat format = s_knownServerPatterns.get(pattern);
        if (format != null)
            return format;

        // Only patterns containing "mi" are treated as server patterns; others return null so
        // getFormat tries them as Java patterns.
        if (pattern.contains("mi"))
        {
            // Replacement order matters: "mm" (month) must become "MM" before "mi" (minute)
            // becomes "mm". For example "mm/dd/yyyy hh:mi:ss" becomes "MM/dd/yyyy HH:mm:ss".
            pattern = pattern.replace("mm", "MM").replace("mi", "mm").replace("hh", "HH");
            try
            {
                format = newDateFormat(pattern);
            }
            catch (Throwable t)
            {
                format = null;
            }
        }
        return format;
    }

    private static synchronized SimpleDateFormat getFormatForJavaPattern(String pattern)
    {
        SimpleDateFormat format = s_knownJavaPatterns.get(pattern);
        if (format != null)
        {
            return format;
        }

        try
        {
            // A rejected pattern throws here and is turned into null below, so only formats that
            // were built are cached.
            format = newDateFormat(pattern);
            s_knownJavaPatterns.put(pattern, format);
        }
        catch (Throwable t)
        {
            format = null;
        }
        return format;
    }

    /**
     * Null, empty or "nulldate" gives the null placeholder. Otherwise the given format is tried,
     * then DataConverter, and if both fail the invalid placeholder is used.
     */
    private static Date parseDateString(String dateString, DateFormat format)
    {
        Date date;

        if (StringUtil.isEmptyOrNull(dateString)
                || dateString.equals(DfTime.DF_NULLDATE_STR))
        {
            date = s_nullDatePlaceholder;
        }
        else
        {
            try
            {
                // SimpleDateFormat is not thread-safe and instances are shared through the caches
                // and the client format, so every parse and format locks the instance.
                synchronized (format) // for multithreading
                                      // safety
                {
                    date = format.parse(dateString);
                }
            }
            catch (ParseException e)
            {
                try
                {
                    date = DataConverter.convertToDate(dateString);
                }
                catch (IllegalArgumentException ex)
                {
                    date = s_invalidDatePlaceholder;
                }
            }
        }
        return date;
    }

    /**
     * Truncates to the whole second, e.g. 12:00:00.750 becomes 12:00:00.000.
     */
    private static Date removeMilliSeconds(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Ordering is: invalid, then null date, then real dates. Two invalid or two null dates compare
     * equal, and a null argument sorts below this. The argument must be a DfTime or the cast
     * fails.
     */
    public int compareTo(IDfTime object)
    {
        if (null == object)
        {
            return 1;
        }

        DfTime that = (DfTime) object;

        if (!isValid())
        {
            return (that.isValid()) ? -1 : 0;
        }
        else if (!that.isValid())
        {
            return 1;
        }

        if (isNullDate())
        {
            return (that.isNullDate()) ? 0 : -1;
        }
        else if (that.isNullDate())
        {
            return 1;
        }

        return getDate().compareTo(that.getDate());
    }

    /**
     * Only the stored Date is compared, so format, pattern and original text do not affect
     * equality.
     */
    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (o == null || !(o instanceof DfTime))
            return false;

        DfTime that = (DfTime) o;
        return m_date.equals(that.m_date);
    }

    /**
     * Uses only m_date, matching equals.
     */
    public int hashCode()
    {
        int result = 49;
        result = 37 * result + m_date.hashCode();
        return result;
    }

    /**
     * Creates a string representation of this time.
     * 
     * @param pattern
     *            specify the date-time pattern for use in formatting or
     *            parsing. A pattern is not required, it is used only if needed.
     *            See {@link SimpleDateFormat#applyPattern(String)}
     * @return a string representation of this time.
     */
    public String asString(String pattern)
    {
		// The placeholders must be checked first because getDate returns null for them.
		if (!isValid())
		{
			return DfTime.DF_INVALIDDATE_STR;
		}

		if (isNullDate())
		{
			return DfTime.DF_NULLDATE_STR;
		}

		// An empty or unknown pattern falls back to this instance's format.
		DateFormat format = getFormat(pattern, m_format);
		synchronized (format) // for multithreading safety
		{
			return format.format(getDate());
		}
    }

    /**
     * Creates a string representation of this time. If this time was created
     * from a string, that string is returned.
     * 
     * @return a string representation of this time.
     */
    public String toString()
    {
        // The original text takes precedence over any formatting.
        if (m_originalDateString != null)
            return m_originalDateString;

        if (isNullDate())
            return DfTime.DF_NULLDATE_STR;
        else if (!isValid())
            return DfTime.DF_NULLDATE_STR;
        else
        {
            synchronized (m_format) // for multithreading safety
            {
                return m_format.format(getDate());
            }
        }
    }

    /**
     * Gets the underlying Date object associated with this DfTime.
     * 
     * @return the Date object associated with this DfTime.
     *         <code>null</code> if it is a null date or an invalid date.
     */
    public final Date getDate()
    {
        if (isValid() && !isNullDate())
        {
            return m_date;
        }
        return null;
    }

    /**
     * Return the day part of this time. If the current time is a null date,
     * return 0.
     * 
     * @return the day part of this time.
     */
    public int getDay()
    {
        // isNullDate also covers invalid dates, so these getters return 0 for both.
        if (isNullDate())
        {
            return 0;
        }
        return getCalendar().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Built once from m_date with Calendar.getInstance(), so fields are read in the JVM default
     * time zone, which can differ from s_timeZone used for parsing and formatting.
     */
    private synchronized Calendar getCalendar()
    {
        if (m_calendar == null)
        {
            m_calendar = Calendar.getInstance();
            m_calendar.setTime(m_date);
        }
        return m_calendar;
    }

    /**
     * Return the hour part of this time. If the current time is a null date,
     * return 0.
     * 
     * @return the hour part of this time.
     */
    public int getHour()
    {
        if (isNullDate())
        {
            return 0;
        }

        return getCalendar().get(Calendar.HOUR_OF_DAY); // 24 hr
    }

    /**
     * Return the minutes part of this time. If the current time is a null date,
     * return 0.
     * 
     * @return the minutes part of this time.
     */
    public int getMinutes()
    {
        if (isNullDate())
        {
            return 0;
        }
        return getCalendar().get(Calendar.MINUTE);
    }

    /**
     * Return the month part of this time (1 to 12). If the current time is a
     * null date, return 0.
     * 
     * @return the month part of this time.
     */
    public int getMonth()
    {
        if (isNullDate())
        {
            return 0;
        }
        // Calendar.MONTH is zero-based, e.g. January is 0 and is returned as 1.
        return getCalendar().get(Calendar.MONTH) + 1;
    }

    /**
     * Return the seconds part of this time. If the current time is a null date,
     * return 0.
     * 
     * @return the seconds part of this time.
     */
    public int getSeconds()
    {
        if (isNullDate())
        {
            return 0;
        }
        return getCalendar().get(Calendar.SECOND);
    }

    /**
     * Return the year part of this time. If the current time is a null date,
     * return 0.
     * 
     * @return the year part of this time.
     */
    public int getYear()
    {
        if (isNullDate())
        {
            return 0;
        }
        return getCalendar().get(Calendar.YEAR);
    }

    /**
     * Determines whether this time is a valid date. A date maybe invalid if it
     * could not be parsed to a specific date.
     * 
     * @return <code>true</code> If this is a valid, <code>false</code>
     *         otherwise.
     */
    public boolean isValid()
    {
        // A reference test is needed: both placeholders equal Date(0) by value, so only identity
        // separates them from each other and from a real epoch date.
        return m_date != s_invalidDatePlaceholder;
    }

    /**
     * Determines whether this date is a null date. An invalid date also counts
     * as a null date.
     * 
     * @return <code>true</code> If this date is null,<code>false</code>
     *         otherwise.
     */
    public final boolean isNullDate()
    {
        return m_date == s_nullDatePlaceholder
                || m_date == s_invalidDatePlaceholder;
    }

    public String getPattern()
    {
        return m_pattern;
    }

    public static boolean isKnownServerPattern(String pattern)
    {
        return s_knownServerPatterns.get(pattern) != null;
    }

    /*
     * Creates a new SimpleDateFormat from the given date pattern.
     */
    private static SimpleDateFormat newDateFormat(String pattern)
    {
        // Leniency is off, so out-of-range fields such as month 13 fail to parse instead of
        // rolling over. The zone is fixed at build time, which is why update clears the caches.
        SimpleDateFormat newDateFormat = new SimpleDateFormat(pattern);
        newDateFormat.setTimeZone(s_timeZone);
        newDateFormat.setLenient(false);
        newDateFormat.format(new Date());

        return newDateFormat;
    }

    private final Object m_mutexFormat = new Object();

    private Date m_date;
    private SimpleDateFormat m_format;
    private Calendar m_calendar = null;
    private String m_originalDateString;
    private String m_pattern;
    /**
     * Two distinct instances with the same value; they must stay separate objects because all
     * checks compare by reference.
     */
    private static final Date s_invalidDatePlaceholder = new Date(0);
    private static final Date s_nullDatePlaceholder = new Date(0);
    private static Hashtable<String, SimpleDateFormat> s_knownServerPatterns = new Hashtable<String, SimpleDateFormat>(
            101);
    private static Hashtable<String, SimpleDateFormat> s_knownJavaPatterns = new Hashtable<String, SimpleDateFormat>(
            101);
    private static SimpleDateFormat s_clientDateFormat;
    private static TimeZone s_timeZone;
    private static final Object s_mutexClientDateFormat = new Object();
    public static final String DF_NULLDATE_STR = "nulldate";
	/**
	 * static final instance representing a null date.
	 */
	public static final DfTime DF_NULLDATE;
	public static final String DF_INVALIDDATE_STR = "invaliddate";
	/**
	 * static final instance representing an invalid date.
	 */
	public static final DfTime DF_INVALIDDATE;

    /**
     * The static fields above are initialized first, and staticInit must run before the constants
     * because their constructors read s_clientDateFormat.
     */
    static 
	{
		DfTime.staticInit();
		DF_NULLDATE = new DfTime(DfTime.DF_NULLDATE_STR);
        DF_INVALIDDATE = new DfTime(DfTime.DF_INVALIDDATE_STR);
    }

    /**
     * Runs only once: a non-empty server pattern cache means setup is already done.
     */
    private synchronized static void staticInit()
    {
        if (s_knownServerPatterns.size() != 0)
        {
            return;
        }
        new DfDatePrefObs();
        initializeKnownServerPatterns();
    }

    /**
     * Maps each server format to a formatter for its Java pattern in the current zone. The lock is
     * reentrant, so calling this from update is fine.
     */
    private static void initializeKnownServerPatterns()
    {
        synchronized (s_mutexClientDateFormat)
        {
            Iterable<String> contentServerFormats = ContentServerDateFormat
                    .getKnownContentServerFormats();
            for (String contentServerFormat : contentServerFormats)
            {
                s_knownServerPatterns
                        .put(contentServerFormat, newDateFormat(ContentServerDateFormat.getJavaPattern(contentServerFormat)));
            }
        }
    }

    /**
     * Written in the same order readExternal reads.
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
        synchronized (m_mutexFormat)
        {
	        out.writeObject(m_date);
	        out.writeObject(m_format);
	        out.writeObject(m_calendar);
	        out.writeObject(m_originalDateString);
            out.writeObject(m_pattern);
        }
    }

    /**
     * Externalizable needs the public no-argument constructor; the values it sets are overwritten
     * here.
     */
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
        synchronized (m_mutexFormat)
        {
	        m_date = (Date) in.readObject();
	        m_format = (SimpleDateFormat) in.readObject();
	        m_calendar = (Calendar) in.readObject();
	        m_originalDateString = (String) in.readObject();
	        m_pattern = (String) in.readObject();
	        // The placeholders arrive as new Date(0) objects, so the original text is parsed again
	        // to restore the shared placeholder that isValid and isNullDate compare by reference.
	        if (m_date != null && m_date.getTime() == 0 && m_originalDateString != null)
	        {
	            Date date = parseDateString(m_originalDateString, m_format);
	            if (date == s_nullDatePlaceholder || date == s_invalidDatePlaceholder)
	            {
	                m_date = date;
	            }
	        }
        }
    }  
}
