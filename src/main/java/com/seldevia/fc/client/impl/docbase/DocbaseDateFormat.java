package com.seldevia.fc.client.impl.docbase;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Represents date formatting configuration for generating/parsing the format 
 * needed for queries on the docbase server.
 */
public class DocbaseDateFormat 
	{

	private static class DateInfo
	{
		public DateInfo(int dateOrder, boolean monthLeadingZero, boolean dayLeadingZero, boolean fourDigitYear)
		{
			m_dateOrder = dateOrder;
			m_monthLeadingZero = monthLeadingZero;
			m_dayLeadingZero = dayLeadingZero;
			m_fourDigitYear = fourDigitYear;
		}

		public int m_dateOrder;
		public boolean m_monthLeadingZero;
		public boolean m_dayLeadingZero;
		public boolean m_fourDigitYear;
	}

	private static class TimeInfo
	{
		public TimeInfo(boolean hours24, boolean hourLeadingZero)
		{
			m_hours24 = hours24;
			m_hourLeadingZero = hourLeadingZero;
		}

		public boolean m_hours24;
		public boolean m_hourLeadingZero;
	}
	
	private static Map<String,DateInfo> m_dateInfoMap;
	private static Map<String,TimeInfo> m_timeInfoMap;
	
	private String m_pattern;
	private int m_customDateOrder;	// always 0 for the supported patterns
	private int m_customScanFields; // always 0 for the supported patterns
	private int m_dateOrder;
	private String m_dateSeparator;
	private boolean m_dayLeadingZero;
	private boolean m_monthLeadingZero;
	private boolean m_fourDigitYear;
	private String m_timeSeparator;
	private boolean m_hours24;
	private boolean m_hourLeadingZero;
	private boolean m_noonIsZero;
	private String[] m_amPmStrings;
	
	private static final String DEFAULT_DATE_PART = "yyyy/MM/dd";
	private static final String DEFAULT_TIME_PART = "HH:mm:ss";
	private static final char DEFAULT_DATE_SEPARATOR = '/';
	private static final char DEFAULT_TIME_SEPARATOR = ':';
	
	private static final int DATE_ORDER_MDY = 0;
	private static final int DATE_ORDER_YMD = 1;
	private static final int DATE_ORDER_DMY = 2;
	private static final int DATE_ORDER_YDM = 3;
	private static final int DATE_ORDER_CUSTOM = 4;
	
	public DocbaseDateFormat(SimpleDateFormat sdfmt, Locale locale)
		{
		this(sdfmt.toPattern(), locale);
		}
	
	/**
	 * Creates an instance using the provided format pattern, expected to 
	 * include one of the supported date and time parts
	 */
	public DocbaseDateFormat(String pattern, Locale locale)
		{
		m_pattern = pattern;
		m_customDateOrder = 0;
		m_customScanFields = 0;
		// The am/pm strings are read from the locale even for 24-hour patterns, so getAm and getPm
		// always have values.
		SimpleDateFormat sdfmt = new SimpleDateFormat("a", locale);
		m_amPmStrings = sdfmt.getDateFormatSymbols().getAmPmStrings();

		String[] parts = getDateAndTimeParts(pattern);
		
		// A pattern with no hour letter gets the 24-hour default, so both the stored pattern and
		// the parsed time agree; e.g. "MM/dd/yyyy" becomes "MM/dd/yyyy HH:mm:ss".
		if (parts[1] == null)	// The time portion was not specified
		{
			m_pattern = m_pattern + ' ' + DEFAULT_TIME_PART;
			parts[1] = DEFAULT_TIME_PART;
		}
		
		// A null date part (no y, M or d at all) makes getSeparator throw NullPointerException
		// rather than IllegalArgumentException.
		parseDatePart(parts[0]);
		parseTimePart(parts[1]);
		}
	
	/* Getters for various properties of the format for external use */
	
	/**
	 * Gets the pattern used by this object, with the default time part
	 * appended if the original pattern had none
	 */
	public String getPattern()
		{
		return m_pattern;
		}
	
	/**
	 * Gets the custom date order. Always 0 for the supported formats.
	 */
	public int getCustomDateOrder()
		{
		return m_customDateOrder;
		}
	
	/**
	 * Gets the number of fields to scan for a custom date format.
	 * Always 0 for the supported formats.
	 */
	public int getCustomScanFields()
		{
		return m_customScanFields;
		}
	
	/**
	 * Gets the date order constant 
	 * (one of DATE_ORDER_MDY, DATE_ORDER_DMY, DATE_ORDER_YMD, or DATE_ORDER_YDM)
	 */
	public int getDateOrder()
		{
		return m_dateOrder;
		}
	
	/** Gets the string used to separate dates */
	public String getDateSeparator()
		{
		return m_dateSeparator;
		}
	
	/** Indicates whether the day part of the date is zero-prefixed */
	public boolean getDayLeadingZero()
		{
		return m_dayLeadingZero;
		}
	
	/** Indicates whether the month part of the date is zero-prefixed */
	public boolean getMonthLeadingZero()
		{
		return m_monthLeadingZero;
		}
	
	/** Indicates whether the year is in four-digits */
	public boolean getFourDigitYear()
		{
		return m_fourDigitYear;
		}
	
	/** Gets the string used to separate the time */
	public String getTimeSeparator()
		{
		return m_timeSeparator;
		}
	
	/** Indicates whether to use 24-hour time */
	public boolean getHours24()
		{
		return m_hours24;
		}
	
	/** Indicates whether there is a leading zero for hour */
	public boolean getHourLeadingZero()
		{
		return m_hourLeadingZero;
		}
	
	/** Indicates whether noon is represented as 0 rather than 12 */
	public boolean getNoonIsZero()
		{
		return m_noonIsZero;
		}
	
	/** Gets the locale's string for AM */
	public String getAm()
		{
		return m_amPmStrings[0];
		}
	
	/** Gets the locale's string for PM */
	public String getPm()
		{
		return m_amPmStrings[1];
		}
	
	/*
	 * Helper methods
	 */
	
	/*
	 * Gets the separator part of a date/time pattern (assumed to be the delimiter
	 * between date or time parts)
	 */
	private String getSeparator(String part)
		{
		int max = part.length();
		
		for (int idx = 0; idx < max; idx++)
			{
			char ch = part.charAt(idx);
			
			// Note this doesn't properly handle escaping (')
			if (!Character.isLetterOrDigit(ch) && !Character.isSpaceChar(ch))
				return part.substring(idx, idx + 1);
			}
		
		// If it's not specified, expect the default
		return new String(new char[] { ':' });
		}
	
	/*
	 * Normalizes any separators within the date or time part to the supplied
	 * separator value
	 */
	private String normalizeSeparator(String part, char separator)
		{
		char[] cs = new char[part.length()];
		
		part.getChars(0, cs.length, cs, 0);
		
		for (int i = 0, ilen = cs.length; i < ilen; i++)
			{
			if (!Character.isLetterOrDigit(cs[i]) && !Character.isSpaceChar(cs[i]))
				{
				cs[i] = separator;
				}
			}
		
		return new String(cs);
		}
	
	
	private String[] getDateAndTimeParts(String pattern)
		{
		boolean insideString = false;
		char[] cs = pattern.toCharArray();
		
		// Blank out quoted text, era, am/pm marker and time zone from the pattern string
		for (int i = 0, ilen = cs.length; i < ilen; i++)
			{
			// Each quote toggles quoted mode and is itself blanked, so "''" blanks two characters
			// and leaves the mode unchanged.
			if (cs[i] == '\'')
				{
				cs[i] = ' ';
				insideString = !insideString;
				}
			else if (insideString || "GazZ".indexOf(cs[i]) >= 0)
				{
				cs[i] = ' ';
				}
			}
		
		String s = new String(cs);
		// Splitting on single spaces yields empty strings wherever blanked characters sat
		// together; those contain no pattern letter and fall through both branches.
		String[] parts = s.split(" ");
		String[] result = new String[2];
		
		// Check for date and time parts
		for (String part : parts)
			{
			// Every piece holding y, M or d is concatenated with no separator, so "dd MMM yyyy"
			// becomes "ddMMMyyyy", which has no separator and matches no map key. A piece holding
			// both date and hour letters counts only as date.
			if (part.contains("y") || part.contains("M") || part.contains("d"))
				{
				if (result[0] == null)
					result[0] = part;
				else
					result[0] = result[0] + part;
				}
			else if (part.contains("h") || part.contains("H"))
				{
				// A later hour piece replaces an earlier one rather than being joined to it.
				result[1] = part;
				}
			}
		
		return result;
		}
	
	private void parseDatePart(String part)
		{
		// Normalize the date part to one of the formats
		// found in the list
		m_dateSeparator = getSeparator(part);
		// Lookup keys always use '/', so any single-character date separator matches the same
		// table entry.
		part = normalizeSeparator(part, DEFAULT_DATE_SEPARATOR);

		DateInfo di = m_dateInfoMap.get(part);
		
		if (di != null)
			{
			m_dateOrder = di.m_dateOrder;
			m_dayLeadingZero = di.m_dayLeadingZero;
			m_monthLeadingZero = di.m_monthLeadingZero;
			m_fourDigitYear = di.m_fourDigitYear;
			}
		
		else
			{
			// The message shows the normalized part, not the caller's text.
			throw new IllegalArgumentException("Unrecognized or unsupported date format - " + part);
			}
		}
	
	private void parseTimePart(String part)
		{
		// Normalize the time part to one of the formats
		// found in the list
		m_timeSeparator = getSeparator(part);
		// Time keys always use ':', so "HH.mm" matches "HH:mm".
		part = normalizeSeparator(part, DEFAULT_TIME_SEPARATOR);
		
		TimeInfo ti = m_timeInfoMap.get(part);
		
		if (ti != null)
			{
			// Noon is always represented as 12
			m_noonIsZero = false;
			m_hours24 = ti.m_hours24;
			m_hourLeadingZero = ti.m_hourLeadingZero;
			}
		
		else
			{
			throw new IllegalArgumentException("Unrecognized or unsupported time format - " + part);
			}
		}
	
	/*
	 * Static initializer
	 */
	
	static
		{
		m_dateInfoMap = new HashMap<String,DateInfo>();
		
		// Supported date patterns
		
		m_dateInfoMap.put(DEFAULT_DATE_PART, new DateInfo(DATE_ORDER_YMD, true, true, true));
		m_dateInfoMap.put("yyyy/MM/d", new DateInfo(DATE_ORDER_YMD, true, false, true));
		m_dateInfoMap.put("yyyy/M/dd", new DateInfo(DATE_ORDER_YMD, false, true, true));
		m_dateInfoMap.put("yyyy/M/d", new DateInfo(DATE_ORDER_YMD, false, false, true));		
		m_dateInfoMap.put("yy/MM/dd", new DateInfo(DATE_ORDER_YMD, true, true, false));
		m_dateInfoMap.put("yy/MM/d", new DateInfo(DATE_ORDER_YMD, true, false, false));
		m_dateInfoMap.put("yy/M/dd", new DateInfo(DATE_ORDER_YMD, false, true, false));
		m_dateInfoMap.put("yy/M/d", new DateInfo(DATE_ORDER_YMD, false, false, false));
		
		m_dateInfoMap.put("yyyy/dd/MM", new DateInfo(DATE_ORDER_YDM, true, true, true));
		m_dateInfoMap.put("yyyy/dd/M", new DateInfo(DATE_ORDER_YDM, false, true, true));
		m_dateInfoMap.put("yyyy/d/MM", new DateInfo(DATE_ORDER_YDM, true, false, true));
		m_dateInfoMap.put("yyyy/d/M", new DateInfo(DATE_ORDER_YDM, false, false, true));
		m_dateInfoMap.put("yy/dd/MM", new DateInfo(DATE_ORDER_YDM, true, true, false));
		m_dateInfoMap.put("yy/dd/M", new DateInfo(DATE_ORDER_YDM, false, true, false));
		m_dateInfoMap.put("yy/d/MM", new DateInfo(DATE_ORDER_YDM, true, false, false));
		m_dateInfoMap.put("yy/d/M", new DateInfo(DATE_ORDER_YDM, false, false, false));
		
		m_dateInfoMap.put("MM/dd/yyyy", new DateInfo(DATE_ORDER_MDY, true, true, true));
		m_dateInfoMap.put("MM/d/yyyy", new DateInfo(DATE_ORDER_MDY, true, false, true));
		m_dateInfoMap.put("M/dd/yyyy", new DateInfo(DATE_ORDER_MDY, false, true, true));
		m_dateInfoMap.put("M/d/yyyy", new DateInfo(DATE_ORDER_MDY, false, false, true));
		m_dateInfoMap.put("MM/dd/yy", new DateInfo(DATE_ORDER_MDY, true, true, false));
		m_dateInfoMap.put("MM/d/yy", new DateInfo(DATE_ORDER_MDY, true, false, false));
		m_dateInfoMap.put("M/dd/yy", new DateInfo(DATE_ORDER_MDY, false, true, false));
		m_dateInfoMap.put("M/d/yy", new DateInfo(DATE_ORDER_MDY, false, false, false));
		
		// DMY
		m_dateInfoMap.put("dd/MM/yyyy", new DateInfo(DATE_ORDER_DMY, true, true, true));
		m_dateInfoMap.put("d/MM/yyyy", new DateInfo(DATE_ORDER_DMY, true, false, true));
		m_dateInfoMap.put("dd/M/yyyy", new DateInfo(DATE_ORDER_DMY, false, true, true));
		m_dateInfoMap.put("d/M/yyyy", new DateInfo(DATE_ORDER_DMY, false, false, true));
		m_dateInfoMap.put("dd/MM/yy", new DateInfo(DATE_ORDER_DMY, true, true, false));
		m_dateInfoMap.put("d/MM/yy", new DateInfo(DATE_ORDER_DMY, true, false, false));
		m_dateInfoMap.put("dd/M/yy", new DateInfo(DATE_ORDER_DMY, false, true, false));
		m_dateInfoMap.put("d/M/yy", new DateInfo(DATE_ORDER_DMY, false, false, false));
		
		// Text months (MMM) are stored as having no month leading zero.
		m_dateInfoMap.put("dd/MMM/yy", new DateInfo(DATE_ORDER_DMY, false, true, false));
		m_dateInfoMap.put("dd/MMM/yyyy", new DateInfo(DATE_ORDER_DMY, false, true, true));		
		
		// TimeInfo arguments are 24-hour flag, then hour leading zero; minutes and seconds are
		// always two digits in every key.
		m_timeInfoMap = new HashMap<String,TimeInfo>();
		
		// Supported time patterns
		m_timeInfoMap.put("hh:mm:ss", new TimeInfo(false, true));
		m_timeInfoMap.put("h:mm:ss", new TimeInfo(false, false));
		m_timeInfoMap.put("hh:mm", new TimeInfo(false, true));
		m_timeInfoMap.put("h:mm", new TimeInfo(false, false));
		
		m_timeInfoMap.put("HH:mm:ss", new TimeInfo(true, true));
		m_timeInfoMap.put("H:mm:ss", new TimeInfo(true, false));
		m_timeInfoMap.put("HH:mm", new TimeInfo(true, true));
		m_timeInfoMap.put("H:mm", new TimeInfo(true, false));
		}
	
	}
