/*
 * Holds a date-time for the expression runtime as a Java Date whose UTC fields carry the
 * wall-clock reading, and converts it to and from a day-count serial in which 0.0 is 1899-12-30
 * midnight, whole numbers count days and the fraction is the time of day. Strings are parsed by
 * trying, in order, a full date-time, a date-only and a time-only regex formatter kept per thread
 * in t_dateFormats; each match is rebuilt field by field on a GMT calendar, and rolled-over days
 * are rejected. Numbers, IDfTime values and Java Dates enter through the other constructors and
 * are checked against a fixed open range of serials. Arithmetic and comparisons work on the serial
 * from toDbDouble, while text output goes back through the same per-thread SimpleDateFormat
 * objects. Most methods bracket their body with TracingAspect advice calls that run only while
 * BaseTracingAspect.ajc$if_0() is true and re-throw whatever the body threw.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * After any constructor except the no-argument one returns, m_value is non-null; the double value
 * passed to the parent is 0.0 and every method shown here reads the date from m_value instead.
 */
public final class DfDbDateVariant extends DfDbDoubleVariant {
	/**
	 * Parses times such as "7:05:09" or "23.59.59" into a date on 1899-12-30, so that the serial
	 * of the result is only the time-of-day fraction.
	 */
	static class CanonicalTimeOnlyFormatter extends DateTimeFormatter {

		/**
		 * Static join-point descriptions for buildDate and the constructor, built once in the
		 * static block below and handed to Factory.makeJP on every call.
		 */
		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;

		static {
			try {
				// Class.forName uses the binary name with the dollar sign, so renaming or moving
				// this nested class must be matched in the string or the lookup fails during class
				// initialisation.
				Factory factory = new Factory("DfDbDateVariant.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$CanonicalTimeOnlyFormatter"));
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "buildDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$CanonicalTimeOnlyFormatter", "java.util.regex.Matcher:java.util.Calendar:", "m:c:", "", "java.util.Date"), 690);
				ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$CanonicalTimeOnlyFormatter", "", "", ""), 686);
			} catch (Throwable thrown) {
				// rethrow never returns normally; putting throw in front lets the compiler see
				// that the block ends abruptly, which the final static fields need for definite
				// assignment, while the original Throwable still reaches the caller unchanged.
				throw rethrow(thrown);
			}
		}

		public CanonicalTimeOnlyFormatter() {
			// The first string is the SimpleDateFormat pattern used for output, the second the
			// regex used for input; the flags are hasTime true and isTimeOnly true. Hours run 0 to
			// 23 and minutes and seconds 0 to 59, each with an optional leading zero, with colon
			// or dot separators, so "7.5.9" matches as 7, 5, 9 while "24:00:00" and "7:05" do not.
			super("HH:mm:ss", "([0-1]?[0-9]|2[0-3])[:.]([0-5]?[0-9])[:.]([0-5]?[0-9])", true, true);
			// The constructor body has no work of its own, so the before and afterReturning calls
			// run back to back and only mark construction in the trace.
			JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this);
			{
				try {
					// The guard is evaluated separately for each advice call, so when tracing is
					// off the cost is only these checks and building the join point.
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
				} catch (Throwable thrown) {
					// afterThrowing sees the throwable first, then the same object is re-thrown,
					// so tracing never changes which exception callers receive.
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		/**
		 * Called by parseWithRegex only after the whole string matched, with a fresh GMT calendar
		 * whose milliseconds are already zero.
		 */
		@Override
		protected Date buildDate(Matcher m, Calendar c) {
			JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, m, c);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					// Every capture group in this pattern holds digits only and always takes part
					// in a match, so intToStr parses each one and never falls back to -1 here.
					int hour = intToStr(m.group(1));
					int minute = intToStr(m.group(2));
					int second = intToStr(m.group(3));
					// Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; month 11 is
					// December because Calendar months start at 0, giving the zero day 1899-12-30.
					c.set(1, 1899);
					c.set(2, 11);
					c.set(5, 30);
					// Fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND;
					// all seven fields are set so nothing left in the cloned calendar from an
					// earlier use can leak into the result.
					c.set(11, hour);
					c.set(12, minute);
					c.set(13, second);
					c.set(14, 0);
					// For "12:00:00" the instant is 1899-12-30 12:00 UTC, and toDbDouble turns
					// that into the serial 0.5. No month and day check is made, since the date is
					// fixed and the time fields are kept in range by the regex.
					Date retval = c.getTime();
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
					return retval;
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

	}

	/**
	 * Parses dates with no time part into midnight UTC of that day, so the serial of the result is
	 * a whole number.
	 */
	static class CanonicalDateOnlyFormatter extends DateTimeFormatter {

		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;

		static {
			try {
				Factory factory = new Factory("DfDbDateVariant.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$CanonicalDateOnlyFormatter"));
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "buildDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$CanonicalDateOnlyFormatter", "java.util.regex.Matcher:java.util.Calendar:", "m:c:", "", "java.util.Date"), 660);
				ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$CanonicalDateOnlyFormatter", "", "", ""), 656);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		public CanonicalDateOnlyFormatter() {
			// Flags hasTime false and isTimeOnly false. The year takes one to four digits, the
			// month 1 to 12 and the day 1 to 31, each with an optional leading zero. A month of 2
			// with a day of 31 still passes the regex; that case is rejected later by
			// checkMonthAndDay.
			super("yyyy/MM/dd", "(\\d{1,4})/(0[1-9]|1[0-2]|[1-9])/(0[1-9]|[1-2][0-9]|3[0-1]|[1-9])", false, false);
			JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		@Override
		protected Date buildDate(Matcher m, Calendar c) {
			JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, m, c);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					// Each group holds only digits, so the three values are the plain numbers from
					// the text.
					int year = intToStr(m.group(1));
					int month = intToStr(m.group(2));
					int day = intToStr(m.group(3));
					// Calendar months start at 0, so text month 1 becomes 0; the decremented value
					// is also what checkMonthAndDay compares against.
					month--;
					c.set(1, year);
					c.set(2, month);
					c.set(5, day);
					// Time fields are zeroed so the result is exactly midnight, which gives a
					// whole-number serial and lets toString print it without a time part.
					c.set(11, 0);
					c.set(12, 0);
					c.set(13, 0);
					c.set(14, 0);
					// The calendar is lenient, so a day that does not exist in the month rolls
					// forward rather than failing; the check right after catches that and throws
					// TYPE_MISMATCH.
					Date retval = c.getTime();
					checkMonthAndDay(c, retval, month, day);
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
					return retval;
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

	}

	/**
	 * Parses a date and a time separated by one or more whitespace characters into a UTC instant,
	 * and rejects rolled-over days as the date-only formatter does.
	 */
	static class CanonicalFullDateFormatter extends DateTimeFormatter {

		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;

		static {
			try {
				Factory factory = new Factory("DfDbDateVariant.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$CanonicalFullDateFormatter"));
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "buildDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$CanonicalFullDateFormatter", "java.util.regex.Matcher:java.util.Calendar:", "m:c:", "", "java.util.Date"), 627);
				ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$CanonicalFullDateFormatter", "", "", ""), 623);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		public CanonicalFullDateFormatter() {
			// Flags hasTime true and isTimeOnly false. The regex is the date-only regex, then \s+,
			// then the time-only regex, so "1/2/3 4:5:6" matches while a date with no time fails
			// here and falls through to the date-only formatter.
			super("yyyy/MM/dd HH:mm:ss", "(\\d{1,4})/(0[1-9]|1[0-2]|[1-9])/(0[1-9]|[1-2][0-9]|3[0-1]|[1-9])\\s+([0-1]?[0-9]|2[0-3])[:.]([0-5]?[0-9])[:.]([0-5]?[0-9])", true, false);
			JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		@Override
		protected Date buildDate(Matcher m, Calendar c) {
			JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, m, c);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					int year = intToStr(m.group(1));
					int month = intToStr(m.group(2));
					int day = intToStr(m.group(3));
					int hour = intToStr(m.group(4));
					int minute = intToStr(m.group(5));
					int second = intToStr(m.group(6));
					// Months are 0-based in Calendar; hours, minutes and seconds are used as
					// written.
					month--;
					c.set(1, year);
					c.set(2, month);
					c.set(5, day);
					c.set(11, hour);
					c.set(12, minute);
					c.set(13, second);
					c.set(14, 0);
					// Only month and day are checked afterwards; the time fields cannot roll
					// anything over because the regex keeps them within their ranges.
					Date retval = c.getTime();
					checkMonthAndDay(c, retval, month, day);
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
					return retval;
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

	}

	/**
	 * Pairs a SimpleDateFormat used for output with a compiled regex used for input; subclasses
	 * supply only the constructor arguments and buildDate. Instances live in the per-thread list,
	 * so each thread uses its own SimpleDateFormat and calendar.
	 */
	private static abstract class DateTimeFormatter {

		/**
		 * Its calendar is set to GMT in the constructor; toString, toTimeString and
		 * getNewUTCCalendar all read from it through the getters.
		 */
		private SimpleDateFormat m_dateFormat;
		/**
		 * Matched against the entire input string in parseWithRegex; partial matches are not
		 * accepted.
		 */
		private Pattern m_regexPattern;
		/**
		 * Both flags are fixed per subclass and only returned by the getters below.
		 */
		private boolean m_bHasTime;
		private boolean m_bIsTimeOnly;
		/**
		 * Static join-point descriptions for this class's methods and constructor, built once in
		 * the static block and reused on every call.
		 */
		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;
		private static final JoinPoint.StaticPart ajc$tjp_2;
		private static final JoinPoint.StaticPart ajc$tjp_3;
		private static final JoinPoint.StaticPart ajc$tjp_4;
		private static final JoinPoint.StaticPart ajc$tjp_5;
		private static final JoinPoint.StaticPart ajc$tjp_6;
		private static final JoinPoint.StaticPart ajc$tjp_7;
		private static final JoinPoint.StaticPart ajc$tjp_8;

		static {
			try {
				// Any failure while building these descriptions is re-thrown unchanged, which
				// makes initialisation of this nested class fail.
				Factory factory = new Factory("DfDbDateVariant.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$DateTimeFormatter"));
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDateFormat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$DateTimeFormatter", "", "", "", "java.text.SimpleDateFormat"), 551);
				ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRegExpPattern", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$DateTimeFormatter", "", "", "", "java.util.regex.Pattern"), 556);
				ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasTime", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$DateTimeFormatter", "", "", "", "boolean"), 561);
				ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTimeOnly", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$DateTimeFormatter", "", "", "", "boolean"), 566);
				ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parse", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$DateTimeFormatter", "java.lang.String:boolean:", "s:bUseRegEx:", "java.text.ParseException:", "java.util.Date"), 572);
				ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "parseWithDateFormat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$DateTimeFormatter", "java.lang.String:", "s:", "java.text.ParseException:", "java.util.Date"), 579);
				ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "parseWithRegex", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$DateTimeFormatter", "java.lang.String:", "s:", "java.text.ParseException:", "java.util.Date"), 586);
				ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("c", "checkMonthAndDay", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$DateTimeFormatter", "java.util.Calendar:java.util.Date:int:int:", "c:d:month:day:", "", "void"), 605);
				ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$DateTimeFormatter", "java.lang.String:java.lang.String:boolean:boolean:", "strDateFormat:strRegexPattern:hasTime:isTimeOnly:", ""), 541);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * Returns the formatter's own SimpleDateFormat, not a copy; changing its pattern, calendar
		 * or time zone changes every later format and parse on this thread.
		 */
		public SimpleDateFormat getDateFormat() {
			JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					SimpleDateFormat retval = m_dateFormat;
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
					return retval;
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		/**
		 * Returns the compiled regex shared by every parse this formatter does on the current
		 * thread.
		 */
		public Pattern getRegExpPattern() {
			JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					Pattern retval = m_regexPattern;
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
					return retval;
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		/**
		 * Uses SimpleDateFormat.parse with the GMT calendar; that call reads from the start of the
		 * text and may leave trailing text unparsed, and it throws ParseException when nothing
		 * fits the pattern.
		 */
		protected Date parseWithDateFormat(String s)
			throws ParseException {
			JoinPoint jp = Factory.makeJP(ajc$tjp_5, this, this, s);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					Date retval = m_dateFormat.parse(s);
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
					return retval;
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		/**
		 * Throws ParseException, with the input as message and offset 0, when the whole string
		 * does not match; the string constructors catch exactly that type and move on to the next
		 * formatter.
		 */
		protected Date parseWithRegex(String s)
			throws ParseException {
			JoinPoint jp = Factory.makeJP(ajc$tjp_6, this, this, s);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					Matcher m = m_regexPattern.matcher(s);
					if (!m.matches()) {
						throw new ParseException(s, 0);
					}
					// A fresh clone per parse keeps buildDate's field settings from touching the
					// calendar owned by the full-date SimpleDateFormat.
					Calendar c = DfDbDateVariant.getNewUTCCalendar();
					Date retval = buildDate(m, c);
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
					return retval;
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		/**
		 * Receives a matcher that has already matched the whole input and a GMT calendar with
		 * milliseconds at zero; implementations must set every field they depend on, because other
		 * fields hold whatever instant the clone carried.
		 */
		protected abstract Date buildDate(Matcher matcher, Calendar calendar);

		// Rejects dates the lenient calendar rolled over, e.g. Feb 30 becoming Mar 2.
		protected static void checkMonthAndDay(Calendar c, Date d, int month, int day) {
			// Static method, so the join point has no this or target; the int arguments are boxed
			// through Conversions for the advice.
			JoinPoint jp = Factory.makeJP(ajc$tjp_7, null, null, new Object[] {
				c, d, Conversions.intObject(month), Conversions.intObject(day)
			});
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					// setTime reloads the fields from the instant, so the comparison below sees
					// the normalised month and day. For text month 2 and day 31, the month passed
					// in is 1, but the lenient calendar lands in month 2 (0-based), so the check
					// fails.
					c.setTime(d);
					if (month != c.get(2) || day != c.get(5)) {
						// The exception is unchecked, since this method declares nothing, so it is
						// not a ParseException; it escapes the catch blocks in the string
						// constructors and ends the whole parse instead of letting the next
						// formatter try.
						throw new DfDbRuntimeException("TYPE_MISMATCH");
					}
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp); }
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		/**
		 * Called only by the three subclasses, each passing constant strings; an invalid regex
		 * would make Pattern.compile throw during construction of the per-thread list.
		 */
		protected DateTimeFormatter(String strDateFormat, String strRegexPattern, boolean hasTime, boolean isTimeOnly) {
			JoinPoint jp = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
				strDateFormat, strRegexPattern, Conversions.booleanObject(hasTime), Conversions.booleanObject(isTimeOnly) });
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					// SimpleDateFormat takes the default locale; the patterns use only numeric
					// fields, so the output does not depend on locale-specific month or day names.
					m_dateFormat = new SimpleDateFormat(strDateFormat);
					m_regexPattern = Pattern.compile(strRegexPattern);
					m_bHasTime = hasTime;
					m_bIsTimeOnly = isTimeOnly;
					// The GMT calendar makes format and parse read the UTC fields, which are the
					// same fields buildDate and makeNormalizedDateFromLocalDate write; with the
					// default zone, output would shift by the local offset.
					m_dateFormat.setCalendar(new GregorianCalendar(TimeZone.getTimeZone("GMT")));
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		/**
		 * Reports the constructor flag: true for the full and time-only formatters, false for
		 * date-only.
		 */
		public boolean hasTime() {
			JoinPoint jp = Factory.makeJP(ajc$tjp_2, this, this);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					boolean retval = m_bHasTime;
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), jp); }
					return retval;
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		/**
		 * Reports the constructor flag: true only for the time-only formatter.
		 */
		public boolean isTimeOnly() {
			JoinPoint jp = Factory.makeJP(ajc$tjp_3, this, this);
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					boolean retval = m_bIsTimeOnly;
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), jp); }
					return retval;
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

		/**
		 * Dispatches to parseWithRegex when the flag is true and to parseWithDateFormat otherwise;
		 * the constructors in this class always pass true.
		 */
		public Date parse(String s, boolean bUseRegEx)
			throws ParseException {
			JoinPoint jp = Factory.makeJP(ajc$tjp_4, this, this, s, Conversions.booleanObject(bUseRegEx));
			{
				try {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
					Date retval = bUseRegEx ? parseWithRegex(s) : parseWithDateFormat(s);
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
					return retval;
				} catch (Throwable thrown) {
					if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
					throw thrown;
				}
			}
		}

	}

	/**
	 * Tries the formatters in list order, full, date-only, then time-only, and keeps the first
	 * result, so a string is read by the first pattern it fully matches.
	 */
	DfDbDateVariant(String v) {
		super(7, 0.0);
		String s = v;
		// numeric fallback is disabled for this constructor
		int strict = 1;
		JoinPoint jp = Factory.makeJP(ajc$tjp_35, this, this, v);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				m_value = null;
				// The loop condition ends the search at the first successful parse as well as at
				// the end of the list.
				for (Iterator itD = getDateFormats().iterator(); m_value == null && itD.hasNext();) {
					DateTimeFormatter f = (DateTimeFormatter) itD.next();
					{
						try {
							// A ParseException only means this pattern did not match, so it is
							// swallowed; a TYPE_MISMATCH from a rolled-over day is not caught here
							// and leaves the constructor.
							m_value = f.parse(s, true);
						} catch (ParseException e) {
							// not in this format, try the next one
						}
					}
				}

				if (m_value == null && strict == 0) {
					try {
						DfDbVariant vStr = DfDbVariant.createVariant(s);
						double rawDays = vStr.toDbDouble();
						Double dUTCTime = (rawDays - 25569D) * 8.6400000000000003E+007D;
						m_value = new Date(Math.round(dUTCTime.doubleValue()));
						validateAsBasicDate();
					} catch (Exception exception) {
						// not numeric either; reported below
					}
				}
				// Reached with a null value when no formatter matched; surrounding spaces are not
				// trimmed, so " 12:00:00" lands here.
				if (m_value == null) {
					throw new DfDbRuntimeException("TYPE_MISMATCH");
				}
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Leaves m_value null; toDbDouble, toString, equal and the others that read it throw
	 * NullPointerException until something assigns it.
	 */
	DfDbDateVariant() {
		super(7, 0.0);
		JoinPoint jp = Factory.makeJP(ajc$tjp_36, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				m_value = null;
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Same formatter search as the single-argument string constructor; when bStrictTimeFormat is
	 * false, text that fits no pattern is also tried as a number of days.
	 */
	DfDbDateVariant(String v, boolean bStrictTimeFormat) {
		super(7, 0.0);
		JoinPoint jp = Factory.makeJP(ajc$tjp_37, this, this, v, Conversions.booleanObject(bStrictTimeFormat));
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				m_value = null;
				ArrayList al = getDateFormats();
				// The list is the calling thread's own, so the formatters here are never shared
				// with another thread.
				for (Iterator itD = al.iterator(); m_value == null && itD.hasNext();) {
					DateTimeFormatter f = (DateTimeFormatter) itD.next();
					{
						try {
							m_value = f.parse(v, true);
						} catch (ParseException pe) {
							// not in this format, try the next one
						}
					}
				}

				// A plain number such as "45000" has no separators, matches none of the patterns
				// and is handled only by this branch.
				if (m_value == null && !bStrictTimeFormat) {
					try {
						// The text becomes a variant of its own kind, and its toDbDouble value is
						// taken as the serial.
						DfDbVariant vStr = DfDbVariant.createVariant(v);
						// Serial minus 25569 gives days since the Java epoch, times milliseconds
						// per day: "25569" gives 0 ms, the epoch, and "0.5" gives -2209118400000
						// ms, which is 1899-12-30 12:00 UTC.
						double dVal = (vStr.toDbDouble() - 25569D) * 8.6400000000000003E+007D;
						m_value = new Date(Math.round(dVal));
						// Validation happens after m_value has been assigned, so an out-of-range
						// number leaves a value behind just before the exception is thrown.
						validateAsBasicDate();
					} catch (Exception e) {
						// Clearing the value is required because validation may fail after the
						// assignment; without it the null check below would accept an out-of-range
						// date.
						m_value = null;
						// not numeric either; reported below
					}
				}
				if (m_value == null) {
					throw new DfDbRuntimeException("TYPE_MISMATCH");
				}
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Treats the long as a whole-day serial: 25569 maps to the epoch and 25570 to one day after
	 * it.
	 */
	DfDbDateVariant(long v) {
		super(7, 0.0);
		JoinPoint jp = Factory.makeJP(ajc$tjp_38, this, this, Conversions.longObject(v));
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				m_value = null;
				// Validating before the multiplication keeps the product within long range; the
				// largest accepted serial gives about 2.56e14 ms, while a value like
				// Long.MAX_VALUE is refused before any arithmetic.
				validateAsBasicDate(v);
				m_value = new Date((v - 25569L) * 0x5265c00L);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Treats the double as a serial: the integral part counts days from 1899-12-30 and the
	 * fraction is the time of day.
	 */
	DfDbDateVariant(double v) {
		super(7, 0.0);
		JoinPoint jp = Factory.makeJP(ajc$tjp_39, this, this, Conversions.doubleObject(v));
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				m_value = null;
				// Checked before conversion, so NaN, which fails both comparisons in the range
				// check, passes validation and reaches the conversion below.
				validateAsBasicDate(v);
				if (v >= 0.0D) {
					// For 1.5 this gives (1.5 - 25569) days from the epoch, which is 1899-12-31
					// 12:00 UTC.
					v = (v - 25569D) * 8.6400000000000003E+007D;
				} else {
					// negative values: the integral part counts days back, the fraction is still the time of day
					v = Math.abs(v);
					// For -1.25: v becomes 1.25, temp is 0.25, v drops to 1, and the result is (-1
					// - 25569 + 0.25) days, which is 1899-12-29 06:00 UTC; the plain formula would
					// have given 1899-12-28 18:00.
					double temp = v - Math.floor(v);
					v -= temp;
					v = (-v - 25569D + temp) * 8.6400000000000003E+007D;
				}
				// Rounds to the nearest millisecond, since a fraction of a day rarely comes out as
				// a whole number of milliseconds.
				long t = Math.round(v);
				m_value = new Date(t);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * A null IDfTime argument fails at the first call on it; a null-date value maps to serial 0
	 * and skips the range check.
	 */
	DfDbDateVariant(IDfTime t) {
		super(7, 0.0);
		JoinPoint jp = Factory.makeJP(ajc$tjp_40, this, this, t);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				m_value = null;
				if (t.isNullDate()) {
					// -2209161600000 is -MILLIS_FROM_DB_TZERO_TO_JAVA_TZERO, that is -25569 days
					// of 86400000 ms, which makes the instant 1899-12-30 00:00 UTC and toDbDouble
					// 0.0.
					m_value = new Date(-2209161600000L);
				} else {
					Date d = t.getDate();
					// Style 0 copies both the local date and the local time into UTC fields, so
					// the stored instant shows the same wall-clock reading the IDfTime had in the
					// default zone.
					m_value = makeNormalizedDateFromLocalDate(d, 0);
					validateAsBasicDate();
				}
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Stores the caller's Date object itself, so later changes to that object change this variant;
	 * a null Date fails in validateAsBasicDate when toDbDouble calls getTime.
	 */
	DfDbDateVariant(Date v) {
		super(7, 0.0);
		JoinPoint jp = Factory.makeJP(ajc$tjp_41, this, this, v);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				m_value = null;
				m_value = v;
				validateAsBasicDate();
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Requires m_value to be set; it derives the serial through toDbDouble and applies the numeric
	 * range check.
	 */
	private void validateAsBasicDate() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this);
		try {
			if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
			validateAsBasicDate(toDbDouble());
			if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp); }
			return;
		} catch (Throwable thrown) {
			if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
			throw thrown;
		}
	}

	/**
	 * Both bounds are exclusive: 2958466 and -657435 themselves throw OVERFLOW, while 2958465.99
	 * passes. The message arguments are the lower bound and then the upper bound.
	 */
	private void validateAsBasicDate(double v) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.doubleObject(v));
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				if (v >= 2958466D || v <= -657435D) {
					throw new DfDbRuntimeException("OVERFLOW", "DATE_VAL_MUST_BE_IN_RANGE", new Object[] {
						new Integer(-657435), new Integer(2958466) });
				}
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp); }
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public String getTypeName() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_2, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				String retval = "Date";
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public boolean toBoolean() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_3, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				boolean retval = toDbDouble() != 0.0D;
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public short toDbInteger() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_4, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				// The local holds the rounded serial from toDbLong, not a count of milliseconds.
				int n = toDbLong();
				DfDbRuntimeUtil.verifyDbInteger(n);
				short s = (short) n;
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.shortObject(s), jp); }
				return s;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public int toDbLong() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_5, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				double daysSince1970 = toDbDouble();
				DfDbRuntimeUtil.verifyDbLong(daysSince1970);
				int round = DfDbRuntimeUtil.round(daysSince1970);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(round), jp); }
				return round;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public float toDbSingle() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_6, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				double retval = toDbDouble();
				DfDbRuntimeUtil.verifyDbSingle(retval);
				float f = (float) retval;
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.floatObject(f), jp); }
				return f;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public double toDbDouble() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_7, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				// Milliseconds divided by 86400000 give days since the epoch, and adding 25569
				// moves the origin to 1899-12-30: the epoch yields 25569.0 and 1899-12-30 12:00
				// UTC yields 0.5. Instants before the zero day give negative serials whose
				// fraction is negative too.
				double daysSince1970 = m_value.getTime() / 8.6400000000000003E+007D;
				daysSince1970 += 25569D;
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.doubleObject(daysSince1970), jp); }
				return daysSince1970;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public DfDbVariant toDate() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_8, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				DfDbVariant retval = this;
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public DfDbVariant toDate(boolean bStrictFormat) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_9, this, this, Conversions.booleanObject(bStrictFormat));
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				DfDbVariant retval = this;
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public String toString() {
		Calendar c = DfDbRuntimeUtil.getCalendar();
		c.setTime(m_value);
		SimpleDateFormat df;
		if (c.get(11) == 0 && c.get(12) == 0 && c.get(13) == 0) {
			df = getDateOnlyFormat();
		} else {
			df = getFullDateFormat();
		}
		return df.format(m_value);
	}

	public String toTimeString() {
		// Uses the time-only SimpleDateFormat with its GMT calendar, so the date part is dropped:
		// a time-only value built from "7:5:9" prints as "07:05:09".
		JoinPoint jp = Factory.makeJP(ajc$tjp_10, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				SimpleDateFormat df = getTimeFormat();
				String retval = df.format(m_value);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public boolean isNumeric() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_11, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				boolean retval = false;
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public DfDbVariant minus(DfDbVariant v) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_12, this, this, v);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				DfDbVariant retval = null;
				if (v.isNull()) {
					retval = NULL;
				} else if (v.isEmpty()) {
					retval = this;
				} else {
					// Subtracting an equal date makes the serial sum exactly 0.0, so plus returns
					// the non-date variant created from 0.0.
					retval = plus(v.unaryMinus());
				}
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public DfDbVariant plus(DfDbVariant v) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_13, this, this, v);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				DfDbVariant retval = null;
				if (v.isNull()) {
					retval = NULL;
				} else if (v.isEmpty()) {
					retval = this;
				} else {
					double dblVal = toDbDouble() + v.toDbDouble();
					// An exact zero sum yields a variant created from 0.0, not a date; any other
					// sum goes to createDateVariant.
					if (dblVal == 0.0D) {
						retval = createVariant(0.0D);
					} else {
						retval = createDateVariant(dblVal);
					}
				}
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public DfDbVariant equal(DfDbVariant v) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_14, this, this, v);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				DfDbVariant retval = null;
				if (v.isNull()) {
					retval = NULL;
				} else if (v.isDate()) {
					// The cast requires every variant that reports isDate to return a
					// DfDbDateVariant from toDate; any other class here raises ClassCastException.
					retval = m_value.equals(((DfDbDateVariant) v.toDate()).getJavaDate()) ? TRUE : FALSE;
				} else {
					retval = toDbDouble() == v.toDbDouble() ? TRUE : FALSE;
				}
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public DfDbVariant lessThan(DfDbVariant v) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_15, this, this, v);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				DfDbVariant retval = null;
				if (v.isNull()) {
					retval = NULL;
				} else {
					retval = toDbDouble() < v.toDbDouble() ? TRUE : FALSE;
				}
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public DfDbVariant greaterThan(DfDbVariant v) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_16, this, this, v);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				DfDbVariant retval = null;
				if (v.isNull()) {
					retval = NULL;
				} else {
					retval = toDbDouble() > v.toDbDouble() ? TRUE : FALSE;
				}
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	@Override
	public DfDbVariant unaryMinus() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_17, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				DfDbVariant retval = createDateVariant(-toDbDouble());
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	protected DfDbVariant createIntegralVariant(long l) {
		// Integral results are delegated to DfDbVariant.createVariantToSize.
		JoinPoint jp = Factory.makeJP(ajc$tjp_18, this, this, Conversions.longObject(l));
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				DfDbVariant retval = DfDbVariant.createVariantToSize(l);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	public Date getJavaDate() {
		// Returns the stored Date itself, so a caller that mutates it changes this variant.
		JoinPoint jp = Factory.makeJP(ajc$tjp_19, this, this);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				Date retval = m_value;
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	public static ArrayList getDateFormats() {
		// Returns the calling thread's own list, created on that thread's first call; indexes 0, 1
		// and 2 hold the full, date-only and time-only formatters in the order initialValue adds
		// them.
		JoinPoint jp = Factory.makeJP(ajc$tjp_20, null, null);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				// The ThreadLocal is untyped, so the cast is needed; initialValue always stores an
				// ArrayList.
				ArrayList retval = (ArrayList) t_dateFormats.get();
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	public static SimpleDateFormat getFullDateFormat() {
		// Index 0 matches IDX_FULL_DATE_FORMAT; the returned formatter belongs to the calling
		// thread and must not be handed to another thread.
		JoinPoint jp = Factory.makeJP(ajc$tjp_21, null, null);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				SimpleDateFormat retval = getFormat(0);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	public static SimpleDateFormat getDateOnlyFormat() {
		// Index 1 matches IDX_DATE_ONLY_FORMAT.
		JoinPoint jp = Factory.makeJP(ajc$tjp_22, null, null);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				SimpleDateFormat retval = getFormat(1);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	public static SimpleDateFormat getTimeFormat() {
		// Index 2 matches IDX_TIME_FORMAT.
		JoinPoint jp = Factory.makeJP(ajc$tjp_23, null, null);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				SimpleDateFormat retval = getFormat(2);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Only 0, 1 and 2 are valid; any other index makes ArrayList.get throw
	 * IndexOutOfBoundsException.
	 */
	private static SimpleDateFormat getFormat(int index) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_24, null, null, Conversions.intObject(index));
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				SimpleDateFormat retval = ((DateTimeFormatter) getDateFormats().get(index)).getDateFormat();
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Index 0 matches IDX_FULL_DATE_FORMAT; Pattern objects are immutable, but the one returned
	 * still comes from the calling thread's list.
	 */
	public static Pattern getFullDateRegExpPattern() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_25, null, null);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				Pattern retval = getRegExpPattern(0);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Index 1 matches IDX_DATE_ONLY_FORMAT.
	 */
	public static Pattern getDateOnlyRegExpPattern() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_26, null, null);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				Pattern retval = getRegExpPattern(1);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Index 2 matches IDX_TIME_FORMAT.
	 */
	public static Pattern getTimeRegExpPattern() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_27, null, null);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				Pattern retval = getRegExpPattern(2);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Same index rule as getFormat: values other than 0 to 2 throw IndexOutOfBoundsException.
	 */
	private static Pattern getRegExpPattern(int index) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_28, null, null, Conversions.intObject(index));
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				Pattern retval = ((DateTimeFormatter) getDateFormats().get(index)).getRegExpPattern();
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * The date and time now.
	 */
	public static DfDbDateVariant now() {
		// Goes through the Date constructor, so the current local date and time, copied into UTC
		// fields, is range-checked like any other Java Date input. This method runs outside the
		// tracing bracket.
		return new DfDbDateVariant(getNormalizedNow());
	}

	/**
	 * Style 0 keeps both the date and the time of day.
	 */
	public static Date getNormalizedNow() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_29, null, null);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				Date retval = getNormalizedNow(0);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Takes the current instant from new Date() and copies its local wall-clock fields into UTC,
	 * using the style rules of makeNormalizedDateFromLocalDate.
	 */
	public static Date getNormalizedNow(int style) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_30, null, null, Conversions.intObject(style));
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				Date retval = makeNormalizedDateFromLocalDate(new Date(), style);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Clones the full-date formatter's GMT calendar instead of building a new one, so the result
	 * shares its zone and its lenient field handling; the clone still holds the last instant that
	 * calendar saw.
	 */
	public static Calendar getNewUTCCalendar() {
		JoinPoint jp = Factory.makeJP(ajc$tjp_31, null, null);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				Calendar c = (Calendar) getFullDateFormat().getCalendar().clone();
				// Only the milliseconds are cleared here, because makeNormalizedDateFromLocalDate
				// never sets that field and relies on it being zero.
				c.set(14, 0);
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(c, jp); }
				return c;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	/**
	 * Copies date and time fields read in the default zone into a UTC calendar, so the wall-clock
	 * reading is kept and the offset is dropped. Style 1 zeroes the time, style 2 replaces the
	 * date with 1899-12-30, and any other value keeps both. Local 14:30:15 with style 2 becomes
	 * 1899-12-30 14:30:15 UTC, serial 52215/86400, about 0.6043.
	 */
	static Date makeNormalizedDateFromLocalDate(Date d, int style) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_32, null, null, d, Conversions.intObject(style));
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				boolean bDate = style != 2;
				boolean bTime = style != 1;
				// Calendar.getInstance uses the default time zone and locale, so the same Date
				// gives different fields on machines with different zones.
				Calendar localCal = Calendar.getInstance();
				Calendar utcCal = getNewUTCCalendar();
				localCal.setTime(d);
				if (bDate) {
					utcCal.set(1, localCal.get(1));
					utcCal.set(2, localCal.get(2));
					utcCal.set(5, localCal.get(5));
				} else {
					// Without the date, the fixed zero day is used so that the serial carries only
					// the time fraction.
					utcCal.set(1, 1899);
					utcCal.set(2, 11);
					utcCal.set(5, 30);
				}
				if (bTime) {
					utcCal.set(11, localCal.get(11));
					utcCal.set(12, localCal.get(12));
					utcCal.set(13, localCal.get(13));
				} else {
					// Without the time, midnight is used, so the serial is a whole number and
					// toString picks the date-only pattern.
					utcCal.set(11, 0);
					utcCal.set(12, 0);
					utcCal.set(13, 0);
				}
				// The milliseconds stay at the zero set by getNewUTCCalendar, so the local
				// millisecond of the input is dropped.
				Date retval = utcCal.getTime();
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	// Parses a decimal integer; returns -1 if the text is not one.
	private static int intToStr(String s) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_33, null, null, s);
		{
			try {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
				int retval;
				try {
					// Integer.parseInt throws NumberFormatException for null, empty or non-numeric
					// text, and also for values beyond int range; every such case becomes -1.
					retval = Integer.parseInt(s);
				} catch (Exception e) {
					retval = -1;
				}
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), jp); }
				return retval;
			} catch (Throwable thrown) {
				if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
				throw thrown;
			}
		}
	}

	// Throws any throwable, checked ones included, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets the caller's inferred T be an unchecked type, so checked
		// throwables pass through without being declared or wrapped.
		throw (T) thrown;
	}

	/**
	 * 25569 days separate the zero day 1899-12-30 from the Java epoch; toDbDouble adds it and the
	 * constructors subtract it.
	 */
	protected static final int DAYS_FROM_DB_TZERO_TO_JAVA_TZERO = 25569;
	/**
	 * 0x5265c00 is 86400000, the milliseconds in a day, as used in the long constructor.
	 */
	protected static final long MILLIS_IN_A_DAY = 0x5265c00L;
	/**
	 * The product 25569 × 86400000; the IDfTime constructor uses its negative as the zero-day
	 * instant.
	 */
	protected static final long MILLIS_FROM_DB_TZERO_TO_JAVA_TZERO = 2209161600000L;
	/**
	 * The stored instant; its UTC fields hold the date and time the variant represents.
	 */
	protected Date m_value;
	/**
	 * Set in the static block below; each thread gets its own list of three formatters on its
	 * first get.
	 */
	private static ThreadLocal t_dateFormats;
	private static final boolean USE_REGEX = true;
	private static final int IDX_FULL_DATE_FORMAT = 0;
	private static final int IDX_DATE_ONLY_FORMAT = 1;
	private static final int IDX_TIME_FORMAT = 2;
	/**
	 * Style values for getNormalizedNow and makeNormalizedDateFromLocalDate; the code tests only
	 * for 1 and 2 and treats any other value like FULL_TIME.
	 */
	public static final int FULL_TIME = 0;
	public static final int DATE_ONLY = 1;
	public static final int TIME_ONLY = 2;
	public static final String DEFAULT_DATE_ONLY_FORMAT = "yyyy/MM/dd";
	public static final String DEFAULT_TIME_FORMAT = "HH:mm:ss";
	public static final String DEFAULT_FULL_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";
	/**
	 * The zero day 1899-12-30; MONTH_ZERO is the 1-based month and JAVA_MONTH_ZERO the 0-based one
	 * Calendar expects.
	 */
	public static final int YEAR_ZERO = 1899;
	public static final int MONTH_ZERO = 12;
	public static final int JAVA_MONTH_ZERO = 11;
	public static final int DAY_OF_MONTH_ZERO = 30;
	/**
	 * These regex strings repeat the literals passed in the formatter constructors, which do not
	 * read these constants; changing one copy without the other makes them differ.
	 */
	public static final String MINS_SECS = "[0-5]?[0-9]";
	public static final String DEFAULT_DATE_ONLY_REGEXP = "(\\d{1,4})/(0[1-9]|1[0-2]|[1-9])/(0[1-9]|[1-2][0-9]|3[0-1]|[1-9])";
	public static final String DEFAULT_TIME_REGEXP = "([0-1]?[0-9]|2[0-3])[:.]([0-5]?[0-9])[:.]([0-5]?[0-9])";
	public static final String DEFAULT_FULL_DATE_REGEXP = "(\\d{1,4})/(0[1-9]|1[0-2]|[1-9])/(0[1-9]|[1-2][0-9]|3[0-1]|[1-9])\\s+([0-1]?[0-9]|2[0-3])[:.]([0-5]?[0-9])[:.]([0-5]?[0-9])";
	/**
	 * Join-point descriptions for this class's methods and constructors, all assigned in the
	 * static block below.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;
	private static final JoinPoint.StaticPart ajc$tjp_10;
	private static final JoinPoint.StaticPart ajc$tjp_11;
	private static final JoinPoint.StaticPart ajc$tjp_12;
	private static final JoinPoint.StaticPart ajc$tjp_13;
	private static final JoinPoint.StaticPart ajc$tjp_14;
	private static final JoinPoint.StaticPart ajc$tjp_15;
	private static final JoinPoint.StaticPart ajc$tjp_16;
	private static final JoinPoint.StaticPart ajc$tjp_17;
	private static final JoinPoint.StaticPart ajc$tjp_18;
	private static final JoinPoint.StaticPart ajc$tjp_19;
	private static final JoinPoint.StaticPart ajc$tjp_20;
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_23;
	private static final JoinPoint.StaticPart ajc$tjp_24;
	private static final JoinPoint.StaticPart ajc$tjp_25;
	private static final JoinPoint.StaticPart ajc$tjp_26;
	private static final JoinPoint.StaticPart ajc$tjp_27;
	private static final JoinPoint.StaticPart ajc$tjp_28;
	private static final JoinPoint.StaticPart ajc$tjp_29;
	private static final JoinPoint.StaticPart ajc$tjp_30;
	private static final JoinPoint.StaticPart ajc$tjp_31;
	private static final JoinPoint.StaticPart ajc$tjp_32;
	private static final JoinPoint.StaticPart ajc$tjp_33;
	private static final JoinPoint.StaticPart ajc$tjp_35;
	private static final JoinPoint.StaticPart ajc$tjp_36;
	private static final JoinPoint.StaticPart ajc$tjp_37;
	private static final JoinPoint.StaticPart ajc$tjp_38;
	private static final JoinPoint.StaticPart ajc$tjp_39;
	private static final JoinPoint.StaticPart ajc$tjp_40;
	private static final JoinPoint.StaticPart ajc$tjp_41;

	static {
		try {
			// Builds each join-point description once; any failure, including Class.forName, is
			// re-thrown unchanged and the class fails to initialise.
			Factory factory = new Factory("DfDbDateVariant.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateAsBasicDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "void"), 164);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateAsBasicDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "double:", "v:", "", "void"), 169);
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toTimeString", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.lang.String"), 247);
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNumeric", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "boolean"), 255);
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "minus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:", "v:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 262);
			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "plus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:", "v:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 274);
			ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equal", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:", "v:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 302);
			ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lessThan", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:", "v:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 323);
			ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "greaterThan", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:", "v:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 333);
			ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unaryMinus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 345);
			ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createIntegralVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "long:", "l:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 350);
			ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJavaDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.util.Date"), 357);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.lang.String"), 180);
			ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDateFormats", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.util.ArrayList"), 368);
			ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFullDateFormat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.text.SimpleDateFormat"), 373);
			ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDateOnlyFormat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.text.SimpleDateFormat"), 378);
			ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTimeFormat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.text.SimpleDateFormat"), 383);
			ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getFormat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "int:", "index:", "", "java.text.SimpleDateFormat"), 388);
			ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFullDateRegExpPattern", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.util.regex.Pattern"), 393);
			ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDateOnlyRegExpPattern", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.util.regex.Pattern"), 398);
			ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTimeRegExpPattern", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.util.regex.Pattern"), 403);
			ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getRegExpPattern", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "int:", "index:", "", "java.util.regex.Pattern"), 408);
			ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNormalizedNow", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.util.Date"), 413);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toBoolean", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "boolean"), 185);
			ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNormalizedNow", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "int:", "style:", "", "java.util.Date"), 423);
			ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNewUTCCalendar", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "java.util.Calendar"), 429);
			ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "makeNormalizedDateFromLocalDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "java.util.Date:int:", "d:style:", "", "java.util.Date"), 436);
			ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "intToStr", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "java.lang.String:", "s:", "", "int"), 477);
			ajc$tjp_35 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "java.lang.String:", "v:", ""), 362);
			ajc$tjp_36 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", ""), 362);
			ajc$tjp_37 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "java.lang.String:boolean:", "v:bStrictTimeFormat:", ""), 362);
			ajc$tjp_38 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "long:", "v:", ""), 362);
			ajc$tjp_39 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "double:", "v:", ""), 362);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbInteger", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "short"), 190);
			ajc$tjp_40 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "com.seldevia.fc.common.IDfTime:", "t:", ""), 362);
			ajc$tjp_41 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "java.util.Date:", "v:", ""), 362);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbLong", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "int"), 197);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbSingle", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "float"), 204);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbDouble", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "double"), 211);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 219);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant", "boolean:", "bStrictFormat:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 224);
			// one set of formatters per thread, since SimpleDateFormat is not thread-safe
			t_dateFormats = new ThreadLocal() {
				private static final JoinPoint.StaticPart ajc$tjp_0;
				private static final JoinPoint.StaticPart ajc$tjp_1;

				static {
					try {
						// The anonymous class has the binary name DfDbDateVariant$1; adding
						// another anonymous class earlier in this file would change that name and
						// break this lookup.
						Factory factory = new Factory("DfDbDateVariant.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$1"));
						ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "initialValue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$1", "", "", "", "java.lang.Object"), 521);
						ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant$1", "", "", ""), 518);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				{
					// This instance initialiser runs once, when the single ThreadLocal is created,
					// and only records that construction in the trace.
					JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this);
					try {
						if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
						if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp); }
					} catch (Throwable thrown) {
						if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
						throw thrown;
					}
				}

				// Runs on each thread's first get; being synchronized on the single ThreadLocal,
				// concurrent first calls from different threads build their lists one after
				// another.
				@Override
				protected synchronized Object initialValue() {
					JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this);
					try {
						if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp); }
						// The add order fixes the indexes: full at 0, date-only at 1, time-only at
						// 2, matching the IDX constants and the literal indexes used by the
						// getters; it is also the order the string constructors try the formats
						// in.
						ArrayList retval = new ArrayList(3);
						retval.add(new CanonicalFullDateFormatter());
						retval.add(new CanonicalDateOnlyFormatter());
						retval.add(new CanonicalTimeOnlyFormatter());
						if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp); }
						return retval;
					} catch (Throwable thrown) {
						if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp); }
						throw thrown;
					}
				}
			};
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
}
