/*
 * Decides whether a text matches a Basic LIKE pattern by translating the pattern into an anchored
 * Java regular expression. The static matches entry point calls convertPattern, which returns
 * either the shared EmptyStringPattern for the exact pattern "[]" or a BasicPattern wrapping a
 * freshly compiled regex. Both extend PatternDecorator and answer matches for the text.
 * convertPattern splits the LIKE pattern into tokens with a tokenizer regex from
 * getConverterPattern, which compiles it once and caches it, and uses addRangeChars for the inside
 * of bracket classes. Apart from toString and rethrow, each method and constructor also reports
 * before, after-returning and after-throwing events to TracingAspect whenever
 * BaseTracingAspect.ajc$if_0() is true, then rethrows any failure unchanged.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Converts Basic LIKE patterns into Java regular expressions and matches them.
class DfDbLikeOpHelper
{
    /**
     * Holds one regex built by convertPattern and accepts a text only when that regex covers all
     * of it.
     */
    static class BasicPattern extends PatternDecorator
    {
        /**
         * Set once in the constructor; if compiling fails no instance exists, so matches and
         * toString never see this field unset.
         */
        private Pattern m_pattern;

        /**
         * Static descriptions of this class's matches method and constructor, handed to
         * Factory.makeJP to build the per-call JoinPoint objects that the tracing events carry.
         */
        private static final JoinPoint.StaticPart jpMatches;

        private static final JoinPoint.StaticPart jpInit;

        /**
         * Builds the descriptors once, when the class is initialized; a failure here, such as
         * Class.forName not finding the class, is thrown on through rethrow, and the JVM wraps any
         * non-Error failure in ExceptionInInitializerError.
         */
        static
        {
            try
            {
                Factory factory = new Factory ("DfDbLikeOpHelper.java", Class.forName ("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$BasicPattern"));

                jpMatches = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "matches", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$BasicPattern", "java.lang.String:", "s:", "", "boolean"), 167);

                jpInit = factory.makeSJP ("initialization", factory.makeConstructorSig ("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$BasicPattern", "java.lang.String:", "strPattern:", ""), 162);
            }
            catch (Throwable t)
            {
                throw rethrow (t);
            }
        }

        public BasicPattern(String strPattern)
        {
            // Created at the first tracing event that needs it and reused for the later events of
            // the same call, so before, after-returning and after-throwing all share one
            // JoinPoint.
            JoinPoint point = null;
            try
            {
                // Tracing is checked again at each event, so switching it during a call can make
                // only some of that call's events appear.
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpInit, this, this, strPattern);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36 (point);
                }

                // Throws PatternSyntaxException for invalid regex text, for example "^[z-a]$"
                // built from the LIKE pattern "[z-a]"; the catch below reports it and rethrows it
                // to convertPattern.
                m_pattern = Pattern.compile(strPattern);

                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpInit, this, this, strPattern);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924 (point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpInit, this, this, strPattern);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36 (e, point);
                }
                throw e;
            }
        }

        /**
         * Uses Matcher.matches, which must consume the whole text, so the ^ and $ added by
         * convertPattern are already implied by this call.
         */
        public boolean matches(String strExpr)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpMatches, this, this, strExpr);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36 (point);
                }

                Matcher m = m_pattern.matcher(strExpr);
                boolean result = m.matches();

                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    // The boolean is boxed because the after-returning event takes the result as
                    // an Object.
                    Object value = Conversions.booleanObject (result);
                    if (point == null)
                        point = Factory.makeJP (jpMatches, this, this, strExpr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1 (value, point);
                }
                return result;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpMatches, this, this, strExpr);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36 (e, point);
                }
                throw e;
            }
        }

        /**
         * Returns the converted regex text, with its ^ and $ anchors, not the LIKE pattern it came
         * from.
         */
        public String toString()
        {
            return m_pattern.pattern();
        }

    }


    /**
     * Matcher for the whole LIKE pattern "[]": it compiles no regex and accepts only a text of
     * length zero, the same answer the converted form "^$" would give.
     */
    static class EmptyStringPattern extends PatternDecorator
    {
        private static final JoinPoint.StaticPart jpMatches;

        private static final JoinPoint.StaticPart jpInit;

        static
        {
            try
            {
                Factory factory = new Factory ("DfDbLikeOpHelper.java", Class.forName ("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$EmptyStringPattern"));

                jpMatches = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "matches", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$EmptyStringPattern", "java.lang.String:", "s:", "", "boolean"), 154);

                jpInit = factory.makeSJP ("initialization", factory.makeConstructorSig ("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$EmptyStringPattern", "", "", ""), 152);
            }
            catch (Throwable t)
            {
                throw rethrow (t);
            }
        }

        /**
         * Java runs the PatternDecorator constructor first, so the base class's initialization
         * events are reported before these.
         */
        EmptyStringPattern()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpInit, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36 (point);
                }
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpInit, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924 (point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpInit, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36 (e, point);
                }
                throw e;
            }
        }

        public boolean matches(String strExpr)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpMatches, this, this, strExpr);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36 (point);
                }

                // A null text throws NullPointerException here, which the catch reports and
                // rethrows.
                boolean result = strExpr.length() == 0;

                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    Object value = Conversions.booleanObject (result);
                    if (point == null)
                        point = Factory.makeJP (jpMatches, this, this, strExpr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1 (value, point);
                }
                return result;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpMatches, this, this, strExpr);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36 (e, point);
                }
                throw e;
            }
        }

        /**
         * Returns the fixed text \[\], since this class has no compiled regex whose source it
         * could return.
         */
        public String toString()
        {
            return "\\[\\]";
        }

    }


    /**
     * Common type returned by convertPattern, so callers test texts the same way whether or not
     * the pattern needed a regex.
     */
    abstract static class PatternDecorator
    {
        private static final JoinPoint.StaticPart jpInit;

        static
        {
            try
            {
                Factory factory = new Factory ("DfDbLikeOpHelper.java", Class.forName ("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$PatternDecorator"));

                jpInit = factory.makeSJP ("initialization", factory.makeConstructorSig ("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$PatternDecorator", "", "", ""), 147);
            }
            catch (Throwable t)
            {
                throw rethrow (t);
            }
        }

        /**
         * Runs before each subclass constructor body; it sets no state and only reports its own
         * tracing events.
         */
        PatternDecorator()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpInit, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36 (point);
                }
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpInit, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924 (point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0 ())
                {
                    TracingAspect aspect = TracingAspect.aspectOf ();
                    if (point == null)
                        point = Factory.makeJP (jpInit, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36 (e, point);
                }
                throw e;
            }
        }

        /**
         * Implementations answer whether the whole text fits the LIKE pattern they stand for.
         */
        public abstract boolean matches(String strExpr);

    }


    /**
     * Same text as the tokenizer that getConverterPattern compiles. At each position its
     * alternatives are tried left to right: a bracket class, a negated [! class, ?, *, #, an empty
     * [], a dot, a backslash, a lone bracket, and last a run of characters other than ?, *, # and
     * [, which may be empty. A dot, backslash or ] inside a run stays in the run and is quoted;
     * only one that starts a token gets its own alternative.
     */
    private static final String CONVERT_PATTERN_STR = "(\\[([^\\]!][^\\]]*)\\])|(\\[!([^\\]]*)\\])|(\\?)|(\\*)|(#)|(\\[\\])|(\\.)|(\\\\)|(\\[|\\])|([^?*#\\[]*)";
    /**
     * Compiled on the first call to getConverterPattern and reused after that; the static
     * initializer sets it to null explicitly.
     */
    private static Pattern s_convertPattern;

    /**
     * Instance shared by every convertPattern call that receives "[]"; it keeps no per-call state,
     * so sharing it does not mix results.
     */
    private static EmptyStringPattern s_emptyStringPattern;
    /**
     * Descriptors for the outer class's static methods and constructor, used for tracing in the
     * same way as those in the nested classes.
     */
    private static final JoinPoint.StaticPart jpMatches;

    private static final JoinPoint.StaticPart jpConvertPattern;

    private static final JoinPoint.StaticPart jpAddRangeChars;

    private static final JoinPoint.StaticPart jpGetConverterPattern;

    private static final JoinPoint.StaticPart jpInit;

    static
    {
        try
        {
            Factory factory = new Factory ("DfDbLikeOpHelper.java", Class.forName ("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper"));

            jpMatches = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "matches", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper", "java.lang.String:java.lang.String:", "strExpr:strBasicPat:", "", "boolean"), 15);

            jpConvertPattern = factory.makeSJP ("method-execution", factory.makeMethodSig ("8", "convertPattern", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper", "java.lang.String:", "strBasicPat:", "java.util.regex.PatternSyntaxException:", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$PatternDecorator"), 35);

            jpAddRangeChars = factory.makeSJP ("method-execution", factory.makeMethodSig ("8", "addRangeChars", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper", "java.lang.String:java.lang.StringBuffer:", "s:b:", "", "void"), 96);

            jpGetConverterPattern = factory.makeSJP ("method-execution", factory.makeMethodSig ("8", "getConverterPattern", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper", "", "", "java.util.regex.PatternSyntaxException:", "java.util.regex.Pattern"), 115);

            jpInit = factory.makeSJP ("initialization", factory.makeConstructorSig ("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper", "", "", ""), 158);

            s_convertPattern = null;
            // Creating this instance also initializes EmptyStringPattern and PatternDecorator, so
            // a failure in their static blocks is caught here and fails this class's
            // initialization too.
            s_emptyStringPattern = new EmptyStringPattern();
        }
        catch (Throwable t)
        {
            throw rethrow (t);
        }
    }

    /**
     * Every other member of the class is static; this constructor sets nothing and only reports
     * its tracing events.
     */
    DfDbLikeOpHelper()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpInit, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36 (point);
            }
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpInit, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924 (point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpInit, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36 (e, point);
            }
            throw e;
        }
    }

    /**
     * Converts the pattern again on every call, compiling a new regex each time except for "[]".
     * For example matches("abc", "a*") builds "^\Qa\E.*$" and returns true, while matches("ba",
     * "a*") returns false because the match must start at the first character.
     */
    public static boolean matches(String strExpr, String strBasicPat)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpMatches, null, null, strExpr, strBasicPat);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36 (point);
            }

            // Starts false, but the normal path always overwrites it, since any failure leaves
            // through an exception.
            boolean retval = false;
            try
            {
                PatternDecorator pd =
                    DfDbLikeOpHelper.convertPattern(strBasicPat);
                retval = pd.matches(strExpr);
            }
            catch(PatternSyntaxException pse)
            {
                // Only syntax errors from compiling the converted regex are translated here, into
                // a DfDbRuntimeException with key BAD_LIKE_OP_PATTERN and the LIKE pattern as its
                // argument. Other exceptions, such as the NullPointerException for a null pattern,
                // pass through unwrapped.
                throw new DfDbRuntimeException(
                    "BAD_LIKE_OP_PATTERN", "", new Object[]
                    { strBasicPat }, pse);
            }

            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                Object value = Conversions.booleanObject (retval);
                if (point == null)
                    point = Factory.makeJP (jpMatches, null, null, strExpr, strBasicPat);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1 (value, point);
            }
            return retval;
        }
        catch (Throwable e)
        {
            // This outer catch also receives the DfDbRuntimeException created above and reports it
            // as the thrown result before rethrowing it.
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpMatches, null, null, strExpr, strBasicPat);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36 (e, point);
            }
            throw e;
        }
    }


    static PatternDecorator convertPattern(String strBasicPat)
        throws PatternSyntaxException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpConvertPattern, null, null, strBasicPat);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36 (point);
            }

            PatternDecorator decorator;
            // Only the exact pattern "[]" takes the shared EmptyStringPattern; a "[]" inside a
            // longer pattern goes through the loop, where it adds nothing. A null pattern fails
            // here with NullPointerException.
            if (strBasicPat.equals("[]"))
            {
                decorator = s_emptyStringPattern;
            }
            else
            {
                // The length plus 8 is only an initial size; StringBuffer grows when anchors,
                // escapes and quote blocks make the output longer.
                StringBuffer buffer = new StringBuffer(strBasicPat.length() + 8);
                // Start anchor; together with the closing $ the regex has to span the whole text.
                buffer.append("^");
                Matcher m = getConverterPattern().matcher(strBasicPat);
                // Each find() yields exactly one non-null group among 1, 3, 5 to 12; groups 2 and
                // 4 are the inner texts of 1 and 3. Example: "a*b?[!0-9]#" becomes
                // "^\Qa\E.*\Qb\E.[^0-9]\d$".
                while (m.find())
                {
                    // Group 1 is a bracket class whose first character is neither ] nor !, and
                    // group 2 is its inner text. The later branches map ? to . and * to .*, which
                    // without the DOTALL flag do not match line terminators, # to \d, a leading
                    // dot to [.], a backslash to an escaped backslash, and a lone [ or ] to an
                    // escaped bracket. A literal run becomes a Pattern.quote block, and the empty
                    // run found at the end of the input adds nothing.
                    if (m.group(1) != null)
                    {
                        buffer.append('[');
                        // Ranges pass straight into the Java class, so "[a-c]" becomes "[a-c]",
                        // while an inverted range such as "[c-a]" makes the compile in
                        // BasicPattern throw PatternSyntaxException.
                        addRangeChars(m.group(2), buffer);
                        buffer.append(']');
                    } else
                    if (m.group(3) != null)
                    {
                        // "[!xy]" becomes "[^xy]", a class that accepts any one character except
                        // those listed.
                        buffer.append("[^");
                        addRangeChars(m.group(4), buffer);
                        buffer.append(']');
                    } else
                    if (m.group(5) != null)
                        buffer.append(".");
                    else
                    if (m.group(6) != null)
                        buffer.append(".*");
                    else
                    if (m.group(7) != null)
                        buffer.append("\\d");
                    else
                    if (m.group(8) != null)
                        ; // an empty "[]" inside the pattern contributes nothing
                    else
                    if (m.group(9) != null)
                        buffer.append("[.]");
                    else
                    if (m.group(10) != null)
                        buffer.append("\\\\");
                    else
                    if (m.group(11) != null)
                        buffer.append("\\").append(m.group(11));
                    else
                        if (m.group(12).length() > 0)
                            buffer.append(Pattern.quote(m.group(12)));
                }
                // Closing anchor; BasicPattern.toString later returns this whole "^...$" text.
                buffer.append("$");
                // The regex is compiled in the BasicPattern constructor, so a
                // PatternSyntaxException surfaces here and leaves convertPattern, which declares
                // it so that matches can translate it.
                decorator = new BasicPattern(buffer.toString());
            }

            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpConvertPattern, null, null, strBasicPat);
                // The returned decorator itself, not a boolean answer, is reported as the traced
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1 (decorator, point);
            }
            return decorator;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpConvertPattern, null, null, strBasicPat);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36 (e, point);
            }
            throw e;
        }
    }

    static void addRangeChars(String s, StringBuffer b)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpAddRangeChars, null, null, s, b);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36 (point);
            }

            // Escapes each [ so that a bracket inside a LIKE class stays a literal instead of
            // opening a nested class in Java syntax; for example "[a[b]" gives group 2 "a[b",
            // written as "a\[b", so the class becomes "[a\[b]". All other characters, including -
            // and ^, are copied unchanged and appended to b in place.
            char achar[] = s.toCharArray();
            for (int i = 0; i < achar.length; i++)
                if (achar[i] == '[')
                    b.append("\\[");
                else
                    b.append(achar[i]);

            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpAddRangeChars, null, null, s, b);
                // The method is void, so null is reported as its returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1 (null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpAddRangeChars, null, null, s, b);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36 (e, point);
            }
            throw e;
        }
    }


    static Pattern getConverterPattern()
        throws PatternSyntaxException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpGetConverterPattern, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36 (point);
            }

            // Compiled without locking: threads that find null at the same moment each compile a
            // Pattern from the same text, and the last write stays; later calls reuse the stored
            // one.
            if (s_convertPattern == null)
                s_convertPattern = Pattern.compile("(\\[([^\\]!][^\\]]*)\\])|(\\[!([^\\]]*)\\])|(\\?)|(\\*)|(#)|(\\[\\])|(\\.)|(\\\\)|(\\[|\\])|([^?*#\\[]*)");
            // Read into a local so that the traced result and the returned value are the same
            // object.
            Pattern pattern = s_convertPattern;

            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpGetConverterPattern, null, null);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1 (pattern, point);
            }
            return pattern;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0 ())
            {
                TracingAspect aspect = TracingAspect.aspectOf ();
                if (point == null)
                    point = Factory.makeJP (jpGetConverterPattern, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36 (e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it, for use in static initializers.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the Throwable leaves unchanged and the method
        // never returns. The RuntimeException return type lets callers write throw rethrow(t),
        // which the compiler treats as ending the catch block, so it accepts the static final
        // fields as definitely assigned.
        throw (T) thrown;
    }

}
