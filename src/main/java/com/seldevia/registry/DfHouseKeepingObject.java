/*
 * Reads and writes housekeeping settings under the registry key Common\\HouseKeeping: when
 * housekeeping last ran, how many days apart it runs, and how long viewed files are kept. Each
 * method opens that key, reads or writes one string value, and closes the key in a finally block.
 * The two frequency getters ask DfPreferences first and fall back to the registry only when the
 * preference is not positive. The constructor and each interface method report entry, normal
 * return and any thrown exception to TracingAspect when BaseTracingAspect.ajc$if_0() holds, and
 * rethrow that exception unchanged.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfHouseKeepingObject implements IDfHouseKeepingObject {

  /**
   * All reads and writes go through this registry. When it is null, each method skips the registry
   * and preferences entirely and returns its default (null, -1 or 0), or does nothing in the
   * setter.
   */
  private IDfRegistry m_registry;
  private static final String VALUE_NAME_DAYS_TO_KEEP_VIEWED_FILES = "DaysToKeepViewedFiles";
  private static final String VALUE_NAME_LAST_HOUSE_KEEPING = "LastHouseKeeping";
  private static final String VALUE_NAME_NUM_OF_DAYS = "NumberOfDays";

  /**
   * The pattern has eight characters: two month digits, two day digits, four year digits.
   * SimpleDateFormat keeps parse state and is not thread-safe, so this shared instance is only
   * used while holding MUTEX_HOUSE_KEEPING_DATE_FORMAT.
   */
  private static final SimpleDateFormat HOUSE_KEEPING_DATE_FORMAT = new SimpleDateFormat("MMddyyyy");
  /**
   * Lock object guarding the shared formatter for both parse and format.
   */
  private static final Object MUTEX_HOUSE_KEEPING_DATE_FORMAT = new Object();

  /**
   * Static join point descriptors, one per traced method plus the constructor, built once when the
   * class loads.
   */
  private static final JoinPoint.StaticPart getLastHouseKeepingJP;
  private static final JoinPoint.StaticPart getHouseKeepingFrequencyJP;
  private static final JoinPoint.StaticPart getViewedFilesCleanupFrequencyJP;
  private static final JoinPoint.StaticPart setLastHouseKeepingJP;
  private static final JoinPoint.StaticPart constructorJP;

  static {
    try {
      final Factory factory = new Factory("DfHouseKeepingObject.java", Class.forName("com.seldevia.registry.DfHouseKeepingObject"));
      getLastHouseKeepingJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastHouseKeeping", "com.seldevia.registry.DfHouseKeepingObject", "", "", "com.seldevia.fc.common.DfException:", "java.util.Calendar"), 34);
      getHouseKeepingFrequencyJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHouseKeepingFrequency", "com.seldevia.registry.DfHouseKeepingObject", "", "", "com.seldevia.fc.common.DfException:", "int"), 93);
      getViewedFilesCleanupFrequencyJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewedFilesCleanupFrequency", "com.seldevia.registry.DfHouseKeepingObject", "", "", "com.seldevia.fc.common.DfException:", "int"), 121);
      setLastHouseKeepingJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLastHouseKeeping", "com.seldevia.registry.DfHouseKeepingObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 151);
      constructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.registry.DfHouseKeepingObject", "com.seldevia.registry.IDfRegistry:", "registry:", ""), 28);
    } catch (final Throwable throwable) {
      // Rethrows the checked exception from Class.forName unchanged, which makes class loading
      // fail.
      throw sneakyThrow(throwable);
    }
  }

  public DfHouseKeepingObject(final IDfRegistry registry) {
    JoinPoint ajc$tjp = null;
    try {
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(constructorJP, this, this, registry);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp);
        }
      }

      // Stored as given with no null check; a null registry makes every method return its default
      // instead of failing.
      m_registry = registry;

      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(constructorJP, this, this, registry);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$tjp);
        }
      }

    } catch (final Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        if (ajc$tjp == null) {
          ajc$tjp = Factory.makeJP(constructorJP, this, this, registry);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjp);
      }
      throw e;
    }
  }

  @Override
  public Calendar getLastHouseKeeping() throws DfException {
    JoinPoint ajc$tjp = null;
    try {
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(getLastHouseKeepingJP, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp);
        }
      }

      // Stays null when the registry is null or no date is stored, so callers must handle a null
      // Calendar.
      Calendar result_2 = null;
      if (m_registry != null) {
        try {
          // The key opened here is closed in the finally below, even when the value is missing or
          // parsing fails.
          m_registry.openKey("Common\\HouseKeeping");
          final String dateInUSFormat = m_registry.getStringValue(VALUE_NAME_LAST_HOUSE_KEEPING);
          if (dateInUSFormat == null) {
            // With no recorded date, today's date is written so the next call finds one, but this
            // call still returns null.
            setLastHouseKeeping();
          } else {
            final Calendar c = Calendar.getInstance();
            // Any value that is not exactly eight characters, an empty string included, is treated
            // as housekeeping done one month before now rather than as an error.
            if (dateInUSFormat.length() != 8) { // not the correct no of characters
              c.add(Calendar.MONTH, -1); // i.e. housekeeping done last month
            } else {
              // now we need to try to parse date string which could fail for many reasons like
              // date in blob is 000000011 etc etc
              try {
                synchronized (MUTEX_HOUSE_KEEPING_DATE_FORMAT) {
                  // The formatter lock is held only for the parse. On success the calendar takes
                  // the parsed date, which falls at midnight local time because the pattern has no
                  // time fields.
                  c.setTime(HOUSE_KEEPING_DATE_FORMAT.parse(dateInUSFormat));
                }
              } catch (final ParseException e1) {
                // A malformed eight-character value falls back to the same one-month-ago result,
                // so a bad stored value never surfaces as a ParseException.
                c.add(Calendar.MONTH, -1); // i.e. housekeeping done last month
              }
            }

            result_2 = c;
          }

        } finally {
          if (m_registry != null)
            m_registry.closeKey();
        }
      }

      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(getLastHouseKeepingJP, this, this);
          }
          // The result, possibly null, goes to the after-returning trace before it is returned.
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_2, ajc$tjp);
        }
      }

      return result_2;

    } catch (final Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        if (ajc$tjp == null) {
          ajc$tjp = Factory.makeJP(getLastHouseKeepingJP, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjp);
      }
      throw e;
    }
  }

  @Override
  public int getHouseKeepingFrequency() throws DfException {
    JoinPoint ajc$tjp = null;
    try {
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(getHouseKeepingFrequencyJP, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp);
        }
      }

      // Default -1 is returned when the registry is null, or when the preference is not positive
      // and NumberOfDays is missing or empty.
      int result_3 = -1;

      if (m_registry != null) {
        // retrieving from DFC preferences first

        final int housekeepingInterval = DfPreferences.getInstance().getHousekeepingInterval();
        // The preference wins only when it is positive. For example, a preference of 3 yields 3
        // without opening the key, while a preference of 0 with NumberOfDays stored as "7" yields
        // 7.
        if (housekeepingInterval > 0) {
          result_3 = housekeepingInterval;
        } else {
          try {
            m_registry.openKey("Common\\HouseKeeping");
            final String noOfDaysAsStr = m_registry.getStringValue(VALUE_NAME_NUM_OF_DAYS);
            // The stored text is parsed as a decimal integer with no range check, so "0" or a
            // negative number is returned as is. Non-numeric text throws NumberFormatException,
            // which passes through the after-throwing trace to the caller.
            if (noOfDaysAsStr != null && noOfDaysAsStr.length() > 0)
              result_3 = new Integer(noOfDaysAsStr);

          } finally {
            m_registry.closeKey();
          }
        }
      }

      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(getHouseKeepingFrequencyJP, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result_3), ajc$tjp);
        }
      }

      return result_3;

    } catch (final Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        if (ajc$tjp == null) {
          ajc$tjp = Factory.makeJP(getHouseKeepingFrequencyJP, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjp);
      }
      throw e;
    }
  }

  @Override
  public int getViewedFilesCleanupFrequency() throws DfException {
    JoinPoint ajc$tjp = null;
    try {
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(getViewedFilesCleanupFrequencyJP, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp);
        }
      }

      // This default of 0 survives only when the registry is null; once the registry is consulted,
      // a missing or empty value gives -1 instead.
      int result_4 = 0;

      if (m_registry != null) {
        // retrieving from DFC preferences first

        final int viewedFileRetentionPeriod = DfPreferences.getInstance().getHousekeepingViewedFileRetentionPeriod();
        // As in getHouseKeepingFrequency, a positive preference is returned directly and the
        // registry key is not opened.
        if (viewedFileRetentionPeriod > 0) {
          result_4 = viewedFileRetentionPeriod;
        } else {
          try {
            m_registry.openKey("Common\\HouseKeeping");
            final String noOfDaysAsStr = m_registry.getStringValue(VALUE_NAME_DAYS_TO_KEEP_VIEWED_FILES);
            // The value is parsed without validation, like NumberOfDays, so non-numeric text
            // throws NumberFormatException.
            if (noOfDaysAsStr != null && noOfDaysAsStr.length() > 0)
              result_4 = new Integer(noOfDaysAsStr);
            else
              result_4 = -1;

          } finally {
            if (m_registry != null)
              m_registry.closeKey();
          }
        }
      }
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(getViewedFilesCleanupFrequencyJP, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result_4), ajc$tjp);
        }
      }

      return result_4;

    } catch (final Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        if (ajc$tjp == null) {
          ajc$tjp = Factory.makeJP(getViewedFilesCleanupFrequencyJP, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjp);
      }
      throw e;
    }
  }

  @Override
  public void setLastHouseKeeping() throws DfException {
    JoinPoint ajc$tjp = null;
    try {
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(setLastHouseKeepingJP, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp);
        }
      }

      if (m_registry != null) {
        try {
          // The lock covers opening the key and formatting today's date; closeKey in the finally
          // block runs after the lock is released.
          synchronized (MUTEX_HOUSE_KEEPING_DATE_FORMAT) {
            m_registry.openKey("Common\\HouseKeeping");
            // Writes the current local date in MMddyyyy form, the form getLastHouseKeeping parses
            // back.
            m_registry.setStringValue(VALUE_NAME_LAST_HOUSE_KEEPING, HOUSE_KEEPING_DATE_FORMAT.format(new Date()));
          }
        } finally {
          m_registry.closeKey();
        }

      }
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(setLastHouseKeepingJP, this, this);
          }
          // As a void method, it reports null as its result to the after-returning trace.
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp);
        }
      }

    } catch (final Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        if (ajc$tjp == null) {
          ajc$tjp = Factory.makeJP(setLastHouseKeepingJP, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjp);
      }
      throw e;
    }
  }

  /**
   * The erased cast rethrows the original Throwable without wrapping it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
