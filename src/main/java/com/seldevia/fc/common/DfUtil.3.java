package com.seldevia.fc.common;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfUtil
{

    /**
     * Constructor. Default constructor.
     */
    public DfUtil()
    {
        // The join point is built lazily, and at most once per call, only when tracing is enabled.
        // The same object is shared by the before, after-returning and after-throwing calls, so
        // they all describe one invocation.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // Every failure is reported to tracing first and then rethrown unchanged, so callers
            // see the original exception.
            throw throwable;
        }
    }

    /**
     * Converts the given String to a quoted String starting and ending with a
     * single quote. If the given String already starts and ends with a single
     * quote, then it is considered as already quoted and it is returned as is.
     * 
     * <p><b>Example of quoted Strings</b>
     * 
     *
<blockquote>
     * <pre>  
     * toQuotedString("ann") returns "'ann'" <br>
     * toQuotedString("'ann'") returns "'ann'" <br>
     * toQuotedString("john's") returns "'john''s'"
     * </pre>
</blockquote>
    
     * @param s String to quote
     * @return quoted String.
     */
    public static String toQuotedString(String s)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, s);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The result is held in a local variable so the after-returning trace can receive the
            // exact value before it is returned.
            String dfc_retVal;
            if (s == null)
                dfc_retVal = "";
            else
            if (s.length() == 0)
                dfc_retVal = "''";
            else
            if (s.startsWith("'") && s.endsWith("'"))
            {
                dfc_retVal = s;
            } else
            {
                // Quotes are doubled, so the result can be wrapped in single quotes and read back
                // by fromQuotedString. Example: "john's" becomes "'john''s'". A null input yields
                // "" and an empty input yields "''".
                int startIdx = 0;
                StringBuffer buf = new StringBuffer();
                buf.append("'");
                int curIdx = -1;
                if ((curIdx = s.indexOf('\'')) != -1)
                {
                    // The next search starts at startIdx + 1 because startIdx sits on the quote
                    // just handled. Searching from startIdx would find that same quote again and
                    // never end. Example: "a'b'c" finds quotes at 1 and 3 and builds 'a''b''c'.
                    for (; curIdx != -1; curIdx = s.indexOf('\'', startIdx + 1))
                    {
                        buf.append(s.substring(startIdx, curIdx));
                        buf.append("'");
                        // startIdx is left on the quote itself, not past it, so the next substring
                        // copies this quote again. That copy, together with the extra quote
                        // appended just before, is what doubles it.
                        startIdx = curIdx;
                    }

                    // Copies the tail from the last quote to the end. The loop only copies text
                    // before each quote, so without this step the last quote and everything after
                    // it would be lost.
                    buf.append(s.substring(startIdx, s.length()));
                } else
                {
                    buf.append(s);
                }
                buf.append("'");
                dfc_retVal = buf.toString();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, s);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, s);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Converts the given String starting and ending with a single quote into
     * its Unquoted form. If the given String does not start and end with a
     * single quote, then it is considered as not quoted and it is returned as
     * is.
     * 
     * <p><b>Example of unquoted Strings</b>
     * 
     *
<blockquote>
     * <pre>
     * fromQuotedString("'ann'") returns "ann" <br>
     * fromQuotedString("'john''s'") returns "john's" <br>
     * fromQuotedString("bob") returns "bob" 
     * </pre>
</blockquote>
    
     * @param s String to unquote
     * @return Unquoted String.
     */
    public static String fromQuotedString(String s)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, null, null, s);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String dfc_retVal;
            // The input is unquoted only if it starts and ends with a quote. Anything else,
            // including null, is returned unchanged. For "'", both tests match the same character,
            // so quoteIdx is 0, the loop does not run, and the result is "".
            if (s != null && s.startsWith("'") && s.endsWith("'"))
            {
                StringBuffer sb = new StringBuffer(s.length());
                int curIdx = 0;
                // quoteIdx marks the closing quote. The loop copies only the characters strictly
                // between the outer quotes.
                int quoteIdx = s.length() - 1;
                for (curIdx = 1; curIdx < quoteIdx; curIdx++)
                {
                    char ch = s.charAt(curIdx);
                    sb.append(ch);
                    // For a doubled quote, one quote is kept and the second is skipped. The check
                    // curIdx + 1 < quoteIdx keeps the closing quote from being read as the partner
                    // of an inner quote. Example: "'john''s'" gives "john's". A lone inner quote,
                    // as in "'a'b'", is copied as it stands, giving "a'b".
                    if (ch == '\'' && curIdx + 1 < quoteIdx && s.charAt(curIdx + 1) == '\'')
                        curIdx++;
                }

                dfc_retVal = sb.toString();
            } else
            {
                dfc_retVal = s;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, null, null, s);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, null, null, s);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Converts the given String to a new String, but doubling the single quotes
     * within it.
     * 
     * <p><b>Example of Escaped String</b>
     * 
     *
<blockquote>
     * <pre>
     * <br>
     * <br>
     * escapeQuotedString("ann") returns "ann" escapeQuotedString("john's")
     * returns "john''s" escapeQuotedString("''") returns "''''"
     * </pre>
</blockquote>
    
     * @param s String to escape
     * @return escape String.
     */
    public static String escapeQuotedString(String s)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, null, null, s);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int startIdx = 0;
            StringBuffer buf = new StringBuffer();
            // A null input leaves the buffer empty, so the result is "" rather than an exception.
            if (s != null)
            {
                int curIdx = -1;
                if ((curIdx = s.indexOf('\'')) != -1)
                {
                    // This uses the same doubling scheme as toQuotedString, but adds no outer
                    // quotes. Each search restarts one past the quote just handled, so the loop
                    // advances through the string.
                    for (; curIdx != -1; curIdx = s.indexOf('\'', startIdx + 1))
                    {
                        buf.append(s.substring(startIdx, curIdx));
                        buf.append("'");
                        startIdx = curIdx;
                    }

                    buf.append(s.substring(startIdx, s.length()));
                } else
                {
                    buf.append(s);
                }
            }
            String dfc_retVal = buf.toString();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, null, null, s);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, null, null, s);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Converts the given String to a new String, by replacing the XML special
     * characters with their entity references.
     */
    public static String escapeNonPrintableString(String string)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, null, null, string);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // There is no null check here, so a null argument throws NullPointerException at the
            // first replaceAll. The traced after-throwing path then reports it and rethrows it.
            String result = string;
            // The ampersand is replaced first. If it were replaced later, the "&" inside "&lt;"
            // and the other entities already written would be escaped again, giving "&amp;lt;".
            result = result.replaceAll("&", "&amp;");
            result = result.replaceAll("<", "&lt;");
            result = result.replaceAll(">", "&gt;");
            result = result.replaceAll("\"", "&quot;");
            result = result.replaceAll("'", "&apos;");
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, null, null, string);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, null, null, string);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Converts the given String to a new String, but replacing every occurrence
     * of the given character with the given replacement String.
     * 
     * <p><b>Example of Replacing character</b>
     * 
     *
<blockquote>
     * <pre>
     * replaceString("''", '\'', "abc") returns "abcabc", <br>
     * replaceString("''", '\'', "")    returns ""<br>
     * replaceString("ann", '\'', "")   returns "ann"
     * </pre>
</blockquote>
    
     * @param s String to be processed
     * @param replaceChar Character to locate and replace
     * @param replaceStr String to be inserted at the charcater's location
     * @return String containing result of replacing character
     */
    public static String replaceString(String s, char replaceChar, String replaceStr)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, null, null, new Object[] {
                        s, Conversions.charObject(replaceChar), replaceStr
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int startIdx = 0;
            StringBuffer buf = new StringBuffer();
            // A null s gives "". The replacement text is appended as given, so a null replaceStr
            // with a match present puts the text "null" into the result.
            if (s != null)
            {
                int curIdx = -1;
                if ((curIdx = s.indexOf(replaceChar)) != -1)
                {
                    // Unlike the quote-doubling loops, startIdx moves past the matched character,
                    // and the next search starts at startIdx. Each occurrence is therefore
                    // replaced exactly once, and replaceStr itself is never searched. Example:
                    // "''" with "abc" gives "abcabc".
                    for (; curIdx != -1; curIdx = s.indexOf(replaceChar, startIdx))
                    {
                        buf.append(s.substring(startIdx, curIdx));
                        buf.append(replaceStr);
                        startIdx = curIdx + 1;
                    }

                    buf.append(s.substring(startIdx, s.length()));
                } else
                {
                    buf.append(s);
                }
            }
            String dfc_retVal = buf.toString();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, null, null, new Object[] {
                        s, Conversions.charObject(replaceChar), replaceStr
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, null, null, new Object[] {
                        s, Conversions.charObject(replaceChar), replaceStr
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static String getEolString()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This reads the platform line separator each time it is called, so a change to the
            // system property is seen by later calls.
            String dfc_retVal = System.getProperty("line.separator");
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, null, null);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static boolean toBoolean(char val)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, null, null, Conversions.charObject(val));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean dfc_retVal;
            // Only 't', 'T' and '1' count as true. Every other character, including 'y' and '0',
            // gives false.
            switch(val)
            {
            case 116: // 't'
            case 84: // 'T'
            case 49: // '1'
                dfc_retVal = true;
                break;

            default:
                dfc_retVal = false;
                break;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Primitive results are boxed only for tracing, and only when tracing is on, so
                // the untraced path does no allocation.
                Object result = Conversions.booleanObject(dfc_retVal);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, null, null, Conversions.charObject(val));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, null, null, Conversions.charObject(val));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns true for "t", "1" or "true", ignoring case; false otherwise,
     * including for null.
     */
    public static boolean toBoolean(String str)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, null, null, str);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean dfc_retVal;
            if (str == null)
            {
                dfc_retVal = false;
            } else
            {
                // The comparison ignores case, so "TRUE" and "T" are accepted. Surrounding
                // whitespace is not trimmed, so " true" gives false.
                dfc_retVal = str.equalsIgnoreCase("t") || str.equalsIgnoreCase("1") || str.equalsIgnoreCase("true");
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(dfc_retVal);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, null, null, str);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, null, null, str);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static double toDouble(String str)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, null, null, str);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            double retval;
            try
            {
                // Input that cannot be parsed gives 0.0, so a bad value looks the same as a real
                // zero. A null str raises NullPointerException from Double.valueOf, not
                // NumberFormatException, so it is not caught here and goes out through the traced
                // rethrow.
                retval = Double.valueOf(str).doubleValue();
            }
            catch(NumberFormatException nfe)
            {
                retval = 0.0D;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.doubleObject(retval);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, null, null, str);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, null, null, str);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static IDfId toId(String arg)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, null, null, arg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfId dfc_retVal;
            // A null argument gives DfId.DF_NULLID instead of being passed to DfId.valueOf.
            if (arg == null)
                dfc_retVal = DfId.DF_NULLID;
            else
                dfc_retVal = DfId.valueOf(arg);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, null, null, arg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, null, null, arg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static IDfTime toTime(String arg)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, null, null, arg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // arg goes to DfTime.valueOf without a null check, so how null is handled depends
            // entirely on that method.
            DfTime dfc_retVal = DfTime.valueOf(arg);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, null, null, arg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, null, null, arg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static int toInt(String str)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, null, null, str);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int retval;
            try
            {
                // Input that cannot be parsed gives 0, and so does a value outside the int range.
                // Integer.parseInt reports a null str as NumberFormatException, so null also gives
                // 0 rather than throwing.
                retval = Integer.parseInt(str);
            }
            catch(NumberFormatException nfe)
            {
                retval = 0;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(retval);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, null, null, str);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, null, null, str);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * These static parts identify each traced method for Factory.makeJP. Every method must use its
     * own entry, or its traces will carry the wrong method's identity.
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
    private static final JoinPoint.StaticPart ajc$tjp_80;
}
