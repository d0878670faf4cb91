package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.ExceptionCompatability;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutput;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.LinkedList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

//checkstyle:file-length=off
public class DfUtil
{

	public static String getDFCBundleString(int errorCode) {
		// The join point is built at most once per call and shared by the before, after-returning
		// and after-throwing tracing hooks.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_33, null, null, Conversions.intObject(errorCode));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The numeric code is mapped to a message id first. If the bundle lacks that id, the
			// id itself is returned as the text.
			String bundleString = getBundleString(DfcMessages.getResourceBundle(), ExceptionCompatability .mapErrorCodeToMessageId(errorCode));
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_33, null, null, Conversions.intObject(errorCode));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bundleString, point);
			}
			return bundleString;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_33, null, null, Conversions.intObject(errorCode));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			// The tracing hook only observes the failure; the original throwable is rethrown
			// unchanged.
			throw t$;
		}
	}

	public static String getBundleString(ResourceBundle messages, String key) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_34, null, null, messages, key);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String s;
			try {
				s = messages.getString(key);
			}
			catch (MissingResourceException mre) {
				s = key;
			}
			String s1 = s;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_34, null, null, messages, key);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, point);
			}
			return s1;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_34, null, null, messages, key);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static String getFormattedBundleString(ResourceBundle messages, String key, Object params[]) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_35, null, null, new Object[] {
						messages, key, params
					});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Key lookup happens before formatting, so a missing key is formatted as the pattern
			// text itself.
			String s = formatString(getBundleString(messages, key), params);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_35, null, null, new Object[] {
						messages, key, params
					});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
			}
			return s;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_35, null, null, new Object[] {
						messages, key, params
					});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	/**
	 * Chooses between two placeholder styles: a pattern containing "%1" uses positional %1..%3
	 * substitution, and anything else goes through MessageFormat. A null pattern throws before
	 * either branch runs.
	 */
	public static String formatString(String msgPattern, Object params[]) {
		// the tracing join point reports the arguments as passed in
		Object[] originalParams = params;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_36, null, null, msgPattern, originalParams);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String s;
			// A null argument list is treated as no arguments, so placeholders resolve to empty
			// text or stay literal instead of throwing.
			if (params == null) {
				params = new Object[0];
			}
			if (msgPattern.indexOf("%1") >= 0) {
				s = substStringParams(msgPattern, params);
			} else {
				try {
					s = MessageFormat.format(msgPattern, params);
				}
				catch (IllegalArgumentException e) {
					DfLogger.error(DfUtil.class, "Invalid Java Message Pattern :" + msgPattern + " Error Message :" + e.getMessage(), null, null);
					s = msgPattern;
				}
			}
			String s2 = s;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_36, null, null, msgPattern, originalParams);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s2, point);
			}
			return s2;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_36, null, null, msgPattern, originalParams);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	/**
	 * Replaces only %1, %2 and %3 with the first three arguments, converted by toString. A missing
	 * argument becomes empty text, and any other character after '%' is left in place. For
	 * example, "a%1b%2" with {"X"} gives "aXb".
	 */
	private static String substStringParams(String msg, Object args[]) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_37, null, null, msg, args);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			StringBuffer buf = new StringBuffer(msg.length() + 256);
			// Stops one character short so that a '%' in the last position is never read as the
			// start of a placeholder.
			int len = msg.length() - 1;
			int startPos = 0;
			int lastPos = 0;
			int index = 0;
			int escapedChars = 0;
			Object val = null;
			do {
				if (startPos >= len) {
					break;
				}
				index = msg.indexOf("%", startPos);
				if (index < startPos) {
					break;
				}
				// A '%' at or past the last index gets a space as its follower, which falls to the
				// default case and is kept literally.
				char ch = (char)(index >= len ? 32 : msg.charAt(index + 1));
				boolean arg = true;
				// Consumes the '%' and its digit together. On the default path only the '%' is
				// skipped, so the next scan starts at the following character.
				escapedChars = 2;
				switch (ch) {
					case 49: // '1'
						if (args.length > 0) {
							val = args[0];
						} else {
							val = "";
						}
						break;

					case 50: // '2'
						if (args.length > 1) {
							val = args[1];
						} else {
							val = "";
						}
						break;

					case 51: // '3'
						if (args.length > 2) {
							val = args[2];
						} else {
							val = "";
						}
						break;

					default:
						arg = false;
						escapedChars = 1;
						break;
				}
				if (arg) {
					buf.append(msg.substring(lastPos, index));
					buf.append(toString(val));
					lastPos = index + escapedChars;
				}
				// Clamping to len means a match near the end ends the loop rather than indexing
				// past the string.
				startPos = Math.min(index + escapedChars, len);
			} while (true);
			// Copies everything after the last substituted placeholder, including any unmatched
			// '%' text.
			buf.append(msg.substring(lastPos));
			String retval = buf.toString();
			String s1 = retval;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_37, null, null, msg, args);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, point);
			}
			return s1;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_37, null, null, msg, args);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	/**
	 * Turns a sample date like "12/31/1995 12:00:00" into the Java pattern "MM/dd/yyyy hh:mm:ss
	 * a". Runs of digits become pattern letters by value, and each non-digit that ends a run is
	 * copied as a separator. An empty string has no first token, so nextToken throws.
	 */
	public static String sessionFormatToJavaFormat(String sessFmt, boolean isDfcQualification) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_38, null, null, sessFmt, Conversions.booleanObject(isDfcQualification));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String s;
			if (sessFmt == null) {
				s = "";
			} else {
				// The session format is a sample value: 12 = month, 31 = day, 95/1995 = year,
				// 12/24 = hour, 0 = minutes then seconds; other characters are separators.
				StringBuffer sb = new StringBuffer();
				StringTokenizer st = new StringTokenizer(sessFmt, " ");
				String datePart = st.nextToken();
				int index = 0;
				int startPos = 0;
				int length = datePart.length();
				boolean more;
				for (more = true; more; more = index < length) {
					char endChar;
					// Advances over one run of digits. When the run reaches the end of the part,
					// endChar becomes '\0' so no separator is appended.
					for (endChar = datePart.charAt(index); Character.isDigit(endChar); endChar = ++index < length ? datePart.charAt(index) : '\0') {
					}
					switch (toInt(datePart.substring(startPos, index))) {
						case 12:
							sb.append("MM");
							break;

						case 31:
							sb.append("dd");
							break;

						// A two-digit sample year becomes a four-digit pattern only when
						// isDfcQualification is set.
						case 95:
							if (isDfcQualification) {
								sb.append("yyyy");
							} else {
								sb.append("yy");
							}
							break;

						case 1995: 
							sb.append("yyyy");
							break;

						// Numbers that match no rule produce no letters, but their separator is
						// still copied.
						default:
							break;
					}
					if (endChar != '\0') {
						sb.append(endChar);
					}
					index++;
					startPos = index;
				}

				// Only the first two space-separated parts are read; any further tokens are
				// ignored.
				if (st.hasMoreTokens()) {
					sb.append(" ");
					String suffix = "";
					boolean first = true;
					datePart = st.nextToken();
					index = 0;
					startPos = 0;
					length = datePart.length();
					for (more = true; more; more = index < length) {
						char endChar;
						for (endChar = datePart.charAt(index); Character.isDigit(endChar); endChar = ++index < length ? datePart.charAt(index) : '\0') {
						}
						switch (toInt(datePart.substring(startPos, index))) {
							// The first zero run is minutes and every later one is seconds. For
							// example, "00:00" gives "mm:ss".
							case 0:
								if (first) {
									sb.append("mm");
									first = false;
								} else {
									sb.append("ss");
								}
								break;

							case 12:
								sb.append("hh");
								// A 12-hour sample needs an AM/PM marker, and it is appended after
								// the whole time part.
								suffix = " a";
								break;

							case 24:
								sb.append("HH");
								break;

							default:
								break;
						}
						if (endChar != '\0') {
							sb.append(endChar);
						}
						index++;
						startPos = index;
					}

					sb.append(suffix);
				}
				s = sb.toString();
			}
			String s1 = s;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_38, null, null, sessFmt, Conversions.booleanObject(isDfcQualification));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, point);
			}
			return s1;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_38, null, null, sessFmt, Conversions.booleanObject(isDfcQualification));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	/**
	 * Decodes the stream with the default encoding, then rewinds it so the caller can read it
	 * again. The rewind depends on the stream supporting reset to a mark.
	 */
	public static String streamToString(InputStream is) throws UnsupportedEncodingException, IOException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_39, null, null, is);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String s;
			if (is == null) {
				s = "";
			} else {
				InputStreamReader isr = new InputStreamReader(is, getDefaultEncoding());
				StringBuffer strBuf;
				try {
					int BUFSIZE = 1024;
					char buf[] = new char[1024];
					strBuf = new StringBuffer(1024);
					int count;
					do {
						count = isr.read(buf, 0, 1024);
						if (count == -1) {
							break;
						}
						strBuf.append(buf, 0, count);
					} while (count >= 1024);
				}
				finally {
					// The stream is reset even if reading fails, so its position is restored on
					// both paths.
					is.reset();
				}
				s = strBuf.toString();
			}
			String s1 = s;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_39, null, null, is);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, point);
			}
			return s1;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_39, null, null, is);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static String getDefaultEncoding() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_40, null, null);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The encoding is fixed at UTF-8 whatever the platform default is.
			String s3 = "UTF-8";
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_40, null, null);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s3, point);
			}
			return s3;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_40, null, null);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	/**
	 * Splits text into pieces whose UTF-8 size is at most maxUTF8Length, counting 1, 2 or 3 bytes
	 * per char. Each char of a surrogate pair is counted as 3. An empty string yields an empty
	 * list, and a null string throws.
	 */
	public static Collection splitByMaxUTF8Length(String stringToSplit, int maxUTF8Length) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, null, null, stringToSplit, Conversions.intObject(maxUTF8Length));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			LinkedList result = new LinkedList();
			int reserveHeader = 0;
			int stringLength = stringToSplit.length();
			int endIndex = 0;
			int startIndex = 0;
			for (int i = 0; i < stringLength; i++) {
				int utf8Size;
				char ch = stringToSplit.charAt(i);
				if (ch <= '\177') {
					utf8Size = 1;
				} else if (ch <= '\u07FF') {
					utf8Size = 2;
				} else {
					utf8Size = 3;
				}
				reserveHeader += utf8Size;
				// When a char lands exactly on the limit, it closes the current piece. When it
				// overshoots, it starts the next piece and its size is carried over. For example,
				// with a limit of 4, "aé€" gives "aé" (3 bytes) and "€" (3 bytes).
				if (reserveHeader >= maxUTF8Length) {
					if (reserveHeader == maxUTF8Length) {
						endIndex = i + 1;
						reserveHeader = 0;
					} else {
						endIndex = i;
						reserveHeader = utf8Size;
					}
					result.add(stringToSplit.substring(startIndex, endIndex));
					startIndex = endIndex;
				}
			}

			// Adds the trailing piece that never reached the limit.
			if (startIndex < stringLength) {
				result.add(stringToSplit.substring(startIndex, stringLength));
			}
			LinkedList linkedlist = result;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, null, null, stringToSplit, Conversions.intObject(maxUTF8Length));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return linkedlist;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, null, null, stringToSplit, Conversions.intObject(maxUTF8Length));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static void writeExternalString(String value, ObjectOutput out) throws IOException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, null, null, value, out);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Writing through writeObject lets a null value be written and read back, which
			// writeUTF would not allow.
			out.writeObject(value);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, null, null, value, out);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, null, null, value, out);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_33;
	private static final JoinPoint.StaticPart ajc$tjp_34;
	private static final JoinPoint.StaticPart ajc$tjp_35;
	private static final JoinPoint.StaticPart ajc$tjp_36;
	private static final JoinPoint.StaticPart ajc$tjp_37;
	private static final JoinPoint.StaticPart ajc$tjp_38;
	private static final JoinPoint.StaticPart ajc$tjp_39;
	private static final JoinPoint.StaticPart ajc$tjp_40;
	private static final JoinPoint.StaticPart ajc$tjp_41;
	private static final JoinPoint.StaticPart ajc$tjp_42;
}
