/*
 * Converts attribute values in both directions between their string forms and typed Java values:
 * booleans, ints, longs, doubles, object ids and times. All methods are static and keep no state.
 * Parsing accepts several spellings, while formatting writes one form the parsers read back, e.g.
 * booleans as T or F and null times as nulldate. Times use the lenient format unless the
 * restriction is 8, which selects a strict UTC format built from the preferences on every call.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.client.impl.util.LenientDmclDateFormat;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DataConverter
{
  /**
   * Null or empty gives false. The listed words match case-insensitively, and any other text must
   * parse as an integer, where non-zero means true: '2' gives true, while 'maybe' throws
   * IllegalArgumentException.
   */
  public static boolean convertToBoolean(String state)
  {
    if (StringUtil.isEmptyOrNull(state)) {
      return false;
    }

    if ((state.equalsIgnoreCase("t")) || (state.equalsIgnoreCase("1")))
      return true;
    else if ((state.equalsIgnoreCase("f")) || (state.equalsIgnoreCase("0")))
      return false;
    else if ((state.equalsIgnoreCase("true")) || (state.equalsIgnoreCase("on")) || (state.equalsIgnoreCase("yes")))
      return true;
    else if ((state.equalsIgnoreCase("false")) || (state.equalsIgnoreCase("off")) || (state.equalsIgnoreCase("no")))
      return false;
    try
    {
      return Integer.parseInt(state) != 0;
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("invalid boolean string - " + state);
    }
  }

  /**
   * Null or empty gives 0; whole numbers are trimmed and then parsed.
   */
  public static int convertToInt(String number)
  {
    if ((number == null) || (number.length() <= 0)) {
      return 0;
    }

    int pos = number.indexOf('.');
    if (pos >= 0)
    {
      // a decimal value is accepted only if it has no fractional part
      Double d = new Double(number);
      // intValue saturates, so '30000000000.0' becomes 2147483647, fails the comparison and throws
      // just as '3.5' does; '3.0' returns 3.
      int i = d.intValue();
      if (i != d.doubleValue()) {
        throw new NumberFormatException(number);
      }
      return i;
    }

    return Integer.parseInt(number.trim());
  }

  /**
   * Same rules as convertToInt over the long range, except that the whole-number path does not
   * trim.
   */
  public static long convertToLong(String number)
  {
    if ((number == null) || (number.length() <= 0)) {
      return 0L;
    }

    int pos = number.indexOf('.');
    if (pos >= 0)
    {
      Double d = new Double(number);
      long i = d.longValue();
      if (i != d.doubleValue()) {
        throw new NumberFormatException(number);
      }
      return i;
    }

    return Long.parseLong(number);
  }

  /**
   * Null or empty gives 0.0; other text goes to Double.parseDouble and can throw
   * NumberFormatException.
   */
  public static double convertToDouble(String number)
  {
    if ((number == null) || (number.length() <= 0)) {
      return 0.0D;
    }

    return Double.parseDouble(number);
  }

  /**
   * Keeps what DfId.valueOf yields only if it is a null id or an object id; any other id throws
   * IllegalArgumentException.
   */
  public static IDfId convertToId(String id)
  {
    IDfId result = DfId.valueOf(id);

    if ((!result.isNull()) && (!result.isObjectId()))
      throw new IllegalArgumentException("invalid object id string - " + id);

    return result;
  }

  public static IDfTime convertToTime(String dateStr)
  {
    return convertToTime(dateStr, 0);
  }

  /**
   * Null, empty and 'nulldate' map to the null date and 'invaliddate' to the invalid date, all
   * before any parsing.
   */
  public static IDfTime convertToTime(String dateStr, int restriction)
  {
    if ((dateStr == null) || (dateStr.length() == 0))
      return DfTime.DF_NULLDATE;
    if (dateStr.equals("nulldate"))
      return DfTime.DF_NULLDATE;
    if (dateStr.equals("invaliddate"))
      return DfTime.DF_INVALIDDATE;
    return convertToDfTime(dateStr, restriction);
  }

  /**
   * Restriction 8 parses with a fresh strict UTC formatter; every other restriction goes through
   * LenientDmclDateFormat.getInstance.
   */
  private static IDfTime convertToDfTime(String dateStr, int restriction) {
    if (restriction == 8)
    {
      return new DfTime(dateStr, getUTCDateFormat());
    }

    return new DfTime(convertToDate(dateStr));
  }

  public static Date convertToDate(String dateStr)
  {
    LenientDmclDateFormat fmt = LenientDmclDateFormat.getInstance();
    return fmt.parse(dateStr);
  }

  public static String convertToString(boolean value)
  {
    return value ? "T" : "F";
  }

  public static String convertToString(int value)
  {
    return Integer.toString(value);
  }

  public static String convertToString(long value)
  {
    return Long.toString(value);
  }

  /**
   * Drops a trailing '.0' so whole values read as integers: 5.0 gives '5', 2.5 stays '2.5', and
   * 1.0E10 keeps its exponent form because it does not end in '.0'.
   */
  public static String convertToString(double value)
  {
    String result = Double.toString(value);

    if (result.endsWith(".0"))
      result = result.substring(0, result.length() - 2);
    return result;
  }

  public static String convertToString(String str)
  {
    return str == null ? StringUtil.EMPTY_STRING : str;
  }

  public static String convertToString(IDfId id)
  {
    if (id == null)
      return "0000000000000000";
    return id.toString();
  }

  /**
   * Null and the null date both write 'nulldate', which convertToTime reads back as the null date.
   */
  public static String convertToString(IDfTime time)
  {
    if ((time == null) || (time.isNullDate()))
      return "nulldate";
    LenientDmclDateFormat fmt = LenientDmclDateFormat.getInstance();
    return fmt.format(time.getDate());
  }

  public static String convertToString(Date time)
  {
    return convertToString(time, 0);
  }

  /**
   * Restriction 8 formats in UTC, matching how convertToDfTime parses that restriction.
   */
  public static String convertToString(Date time, int restriction)
  {
    if (time == null)
      return "nulldate";
    if(restriction == 8)
    {
      return getUTCDateFormat().format(time);
    }
    LenientDmclDateFormat fmt = LenientDmclDateFormat.getInstance();
    return fmt.format(time);
  }

  /**
   * Builds a new formatter on each call from the preference pattern and locale, so callers never
   * share a SimpleDateFormat instance. Non-lenient parsing rejects out-of-range fields.
   */
  private static SimpleDateFormat getUTCDateFormat()
  {
    SimpleDateFormat utcFormat = new SimpleDateFormat(DfPreferences.getInstance().getDateFormat(), new Locale(DfPreferences.getInstance().getLocale()));
    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    utcFormat.setLenient(false);
    return utcFormat;
  }

  private static final int RESTRICTION_UTC_TIME = 8;
}
