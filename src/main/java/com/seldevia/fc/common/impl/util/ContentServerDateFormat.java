/*
 * Translates between content server date patterns and the equivalent Java date patterns, the
 * letters used by java.text.SimpleDateFormat, using two static maps that are filled once in the
 * static initializer, one keyed each way. Lookups are plain exact map reads and return null for a
 * pattern that is not in the table. The constructor and every method report to TracingAspect
 * before running, after returning and on any throwable whenever BaseTracingAspect.ajc$if_0() is
 * true, passing a join point built from the static descriptors. That is why the descriptors must
 * be assigned before the table is filled.
 */
package com.seldevia.fc.common.impl.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ContentServerDateFormat
{
    /**
     * Holds no state; since all behaviour is static, the body only runs the tracing hooks.
     */
    public ContentServerDateFormat()
    {
        // Built lazily, at most once per call, and reused by every later hook in that call, so the
        // before, after and throwing hooks all see the same join point object.
        JoinPoint point = null;
        try
        {
            // The guard is evaluated again before each hook, so if its result changes between
            // hooks, a call can get an after hook without the matching before hook.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same throwable is rethrown after the hook, so tracing does not swallow or wrap a
            // failure.
            throw e;
        }
    }

    /**
     * Exact, case-sensitive lookup: "dd-mon-yy" gives "dd-MMM-yy", while "DD-MON-YY" or any
     * pattern missing from the table gives null, which callers must check for.
     */
    public static String getJavaPattern(String pattern)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(getJavaPatternJp, null, null, pattern);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String p = s_knownServerPatterns.get(pattern);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(getJavaPatternJp, null, null, pattern);
                }
                // The hook receives the looked-up value, including null when the lookup misses.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(p, point);
            }
            return p;
        }
        catch(Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(getJavaPatternJp, null, null, pattern);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reverse lookup, for example "MMMM dd, yyyy" gives "month dd, yyyy"; only the exact Java
     * strings from the table are found, so an equivalent pattern spelled differently, such as
     * "M/d/yy", returns null.
     */
    public static String getContentServerPattern(String javaPattern)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(getContentServerPatternJp, null, null, javaPattern);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String p = s_javaPatternsMap.get(javaPattern);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(getContentServerPatternJp, null, null, javaPattern);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(p, point);
            }
            return p;
        }
        catch(Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(getContentServerPatternJp, null, null, javaPattern);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes one pair into both maps so that the two lookup directions stay in step. A repeated
     * content server pattern overwrites its earlier Java pattern, and if two content server
     * patterns shared one Java pattern, the reverse map would keep only the later one.
     */
    private static void addPattern(String contentServerPattern, String javaPattern)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(addPatternJp, null, null, contentServerPattern, javaPattern);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            s_knownServerPatterns.put(contentServerPattern, javaPattern);
            s_javaPatternsMap.put(javaPattern, contentServerPattern);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(addPatternJp, null, null, contentServerPattern, javaPattern);
                }
                // The method returns nothing, so null is reported as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        }
        catch(Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(addPatternJp, null, null, contentServerPattern, javaPattern);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static Iterable<String> getKnownContentServerFormats()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(getKnownContentServerFormatsJp, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // keySet returns a live view of the map, not a copy, so later entries would show up in
            // it, and its iteration order follows hashing rather than the order of the addPattern
            // calls.
            Set<String> formats = s_knownServerPatterns.keySet();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(getKnownContentServerFormatsJp, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(formats, point);
            }
            return formats;
        }
        catch(Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(getKnownContentServerFormatsJp, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so no check happens and the original throwable,
        // checked or not, passes through as it is.
        throw (T) thrown;
    }

    /**
     * Keyed by content server pattern with the Java pattern as the value; it is filled only
     * through addPattern.
     */
    private static Map<String, String> s_knownServerPatterns;
    /**
     * Inverse of s_knownServerPatterns, keyed by Java pattern; addPattern keeps the two maps in
     * step.
     */
    private static Map<String, String> s_javaPatternsMap;
    // Join point descriptors passed to the tracing aspect
    private static final JoinPoint.StaticPart getJavaPatternJp;
    private static final JoinPoint.StaticPart getContentServerPatternJp;
    private static final JoinPoint.StaticPart addPatternJp;
    private static final JoinPoint.StaticPart getKnownContentServerFormatsJp;
    private static final JoinPoint.StaticPart constructorJp;
    static
    {
        try
        {
            // Class.forName names this same class while it is being initialized, so on the
            // initializing thread it returns without running this block again.
            org.aspectj.runtime.reflect.Factory factory = new Factory("ContentServerDateFormat.java", 
                    Class.forName("com.seldevia.fc.common.impl.util.ContentServerDateFormat"));
            // Each descriptor records the join point kind and the method's name, declaring class,
            // parameter types, parameter names and return type, for the tracing hooks to report.
            getJavaPatternJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJavaPattern", "com.seldevia.fc.common.impl.util.ContentServerDateFormat", "java.lang.String:", "pattern:", "", "java.lang.String"), 29);
            getContentServerPatternJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getContentServerPattern", "com.seldevia.fc.common.impl.util.ContentServerDateFormat", "java.lang.String:", "javaPattern:", "", "java.lang.String"), 34);
            addPatternJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addPattern", "com.seldevia.fc.common.impl.util.ContentServerDateFormat", "java.lang.String:java.lang.String:", "contentServerPattern:javaPattern:", "", "void"), 39);
            getKnownContentServerFormatsJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getKnownContentServerFormats", "com.seldevia.fc.common.impl.util.ContentServerDateFormat", "", "", "", "java.lang.Iterable"), 45);
            // The constructor gets an "initialization" descriptor rather than a "method-execution"
            // one.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.impl.util.ContentServerDateFormat", "", "", ""), 25);
            // Both maps must exist before the first addPattern call, which would otherwise write
            // to a null field; Collections.synchronizedMap makes each single get or put lock the
            // map.
            s_knownServerPatterns = Collections.synchronizedMap(new HashMap(101));
            s_javaPatternsMap = Collections.synchronizedMap(new HashMap(101));
            // Tokens translate as mm to MM, mon to MMM and month to MMMM, because lowercase mm
            // means minutes in Java patterns. For example, "mm/dd/yy" becomes "MM/dd/yy".
            addPattern("mm/dd/yy", "MM/dd/yy");
            addPattern("mm/dd/yyyy", "MM/dd/yyyy");
            addPattern("dd-mon-yy", "dd-MMM-yy");
            addPattern("dd-mon-yyyy", "dd-MMM-yyyy");
            addPattern("month dd yy", "MMMM dd yy");
            addPattern("month dd, yy", "MMMM dd, yy");
            addPattern("month dd yyyy", "MMMM dd yyyy");
            addPattern("month dd, yyyy", "MMMM dd, yyyy");
            addPattern("mon dd yy", "MMM dd yy");
            addPattern("mon dd yyyy", "MMM dd yyyy");
            addPattern("mm/yy", "MM/yy");
            addPattern("mm/yyyy", "MM/yyyy");
            addPattern("dd/mm/yy", "dd/MM/yy");
            addPattern("dd/mm/yyyy", "dd/MM/yyyy");
            // In time parts, hh becomes HH, the 0-23 hour letter, and mi becomes mm, so "mm/yy
            // hh:mi:ss" becomes "MM/yy HH:mm:ss".
            addPattern("mm/yy hh:mi:ss", "MM/yy HH:mm:ss");
            addPattern("mm/yyyy hh:mi:ss", "MM/yyyy HH:mm:ss");
            addPattern("dd/mm/yy hh:mi:ss", "dd/MM/yy HH:mm:ss");
            addPattern("dd/mm/yyyy hh:mi:ss", "dd/MM/yyyy HH:mm:ss");
            addPattern("yy/mm", "yy/MM");
            addPattern("yyyy/mm", "yyyy/MM");
            addPattern("yy/mm/dd", "yy/MM/dd");
            addPattern("yyyy/mm/dd", "yyyy/MM/dd");
            addPattern("yy/mm hh:mi:ss", "yy/MM HH:mm:ss");
            addPattern("yyyy/mm hh:mi:ss", "yyyy/MM HH:mm:ss");
            addPattern("yy/mm/dd hh:mi:ss", "yy/MM/dd HH:mm:ss");
            addPattern("yyyy/mm/dd hh:mi:ss", "yyyy/MM/dd HH:mm:ss");
            // A year-only pattern is written the same way in both notations, so its key and value
            // are equal.
            addPattern("yy", "yy");
            addPattern("yyyy", "yyyy");
            addPattern("mon-yy", "MMM-yy");
            addPattern("mon-yyyy", "MMM-yyyy");
            addPattern("yy hh:mi:ss", "yy HH:mm:ss");
            addPattern("yyyy hh:mi:ss", "yyyy HH:mm:ss");
            addPattern("mon-yy hh:mi:ss", "MMM-yy HH:mm:ss");
            addPattern("mon-yyyy hh:mi:ss", "MMM-yyyy HH:mm:ss");
            addPattern("month yy", "MMMM yy");
            addPattern("month yyyy", "MMMM yyyy");
            addPattern("month, yy", "MMMM, yy");
            addPattern("month, yyyy", "MMMM, yyyy");
            addPattern("month yy hh:mi:ss", "MMMM yy HH:mm:ss");
            addPattern("month yyyy hh:mi:ss", "MMMM yyyy HH:mm:ss");
            addPattern("month, yy hh:mi:ss", "MMMM, yy HH:mm:ss");
            addPattern("month, yyyy hh:mi:ss", "MMMM, yyyy HH:mm:ss");
            addPattern("mm/dd/yy hh:mi:ss", "MM/dd/yy HH:mm:ss");
            addPattern("mm/dd/yyyy hh:mi:ss", "MM/dd/yyyy HH:mm:ss");
            addPattern("yyyy-mm-dd", "yyyy-MM-dd");
            // This entry already uses Java letters, so it maps to itself in both directions.
            addPattern("yyyyMMddHHmmss", "yyyyMMddHHmmss");
        }
        catch(Throwable throwable)
        {
            // The throw statement lets the compiler see that the catch block ends abruptly, so the
            // static final descriptors count as definitely assigned. A failure here leaves the
            // class unusable, and later uses of it raise NoClassDefFoundError.
            throw rethrow(throwable);
        }
    }
}
