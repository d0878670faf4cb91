/*
 * Builds a URL query string by collecting name=value pairs, separated by '&', in one StringBuffer
 * that toString returns. Each append overload either writes a pair itself (the boolean, int, long,
 * String and IDfId overloads, plus appendNoTrim) or unwraps its argument and delegates: Boolean,
 * Integer and Long go to the primitive overloads, an iterator feeds each element to the element
 * overload, and an element goes to the String overload. The constructor and every append method
 * wrap their body in TracingAspect hooks: a before call, an after-returning call, and an
 * after-throwing call that reports and then rethrows. All hooks in one call share a single
 * JoinPoint that is built lazily. Pairs appear in call order, and a value skipped by a null or
 * blank rule leaves the buffer unchanged.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * An instance only grows: no method removes, resets or reorders text that has already been
 * written.
 */
public class URLQueryBuilder
{
    /**
     * Holds the query text built so far. Every writer checks whether its length is zero to decide
     * whether a '&' must come before the next pair.
     */
    private StringBuffer m_sb;
    public static final char DELIMITER = 38; // '&'

    /**
     * Each descriptor is built once in the static block and belongs to one member below. ajc$tjp_0
     * to ajc$tjp_10 go with the append and appendNoTrim overloads, and ajc$tjp_11 goes with the
     * constructor.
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

    // Join point descriptors used by the tracing aspect
    static
    {
        try
        {
            // Factory.makeMethodSig takes the parameter types and parameter names as
            // colon-separated lists. Each list must match the real overload, because each method
            // passes its own descriptor to Factory.makeJP.
            Factory factory = new Factory("URLQueryBuilder.java",
                    Class.forName("com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "append",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:boolean:",
                    "name:value:", "", "void"), 30);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "append",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:int:",
                    "name:value:", "", "void"), 39);
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "append",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder",
                    "java.lang.String:com.seldevia.fc.common.IDfId:", "name:value:", "", "void"), 129);
            // The constructor descriptor uses the "initialization" kind and a constructor
            // signature, not "method-execution".
            ajc$tjp_11 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "",
                    "", ""), 20);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "append",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:long:",
                    "name:value:", "", "void"), 48);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "append",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder",
                    "java.lang.String:java.lang.String:", "name:value:", "", "void"), 57);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "append",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder",
                    "java.lang.String:java.lang.Boolean:", "name:value:", "", "void"), 73);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "append",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder",
                    "java.lang.String:java.lang.Integer:", "name:value:", "", "void"), 81);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "append",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:java.lang.Long:",
                    "name:value:", "", "void"), 89);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "append",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.util.Iterator:", "iterator:",
                    "", "void"), 97);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "append",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder",
                    "com.seldevia.fc.client.acs.internal.IContentInfoDataElement:", "element:", "", "void"), 105);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "appendNoTrim",
                    "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder",
                    "java.lang.String:java.lang.String:", "name:value:", "", "void"), 117);
        }
        catch (Throwable undeclared$)
        {
            // A failure here, for example from Class.forName, is rethrown unchanged through
            // rethrow$, so the class fails to initialize. The leading throw is needed because
            // rethrow$ never returns, and without it the final static fields would not count as
            // definitely assigned on this path.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Creates an empty buffer, with the initialization hooks for descriptor ajc$tjp_11 run around
     * that step.
     */
    public URLQueryBuilder()
    {
        // point starts as null and is built at most once per call, by whichever hook first needs
        // it. After that, before, after-returning and after-throwing all receive the same
        // JoinPoint object.
        JoinPoint point = null;
        try
        {
            // Hooks run only while BaseTracingAspect.ajc$if_0() returns true. It is checked again
            // before each hook, so a change during a call can run one hook without its partner.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This null check matters when the earlier hook was skipped, because then point
                // has not been built yet and the later hook must build it.
                if (point == null)
                {
                    // The JoinPoint carries this builder as both the executing object and the
                    // target, plus any arguments for the hook to read.
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The buffer is assigned only after the before hook, so that hook runs while m_sb is
            // still null.
            m_sb = new StringBuffer();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                // The constructor's after-returning hook takes only the JoinPoint, while the
                // method versions below also take a result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            // Anything thrown inside the try, including from a hook, reaches the after-throwing
            // hook first.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The same Throwable object is rethrown without wrapping. This needs no throws clause,
            // because the try body can only throw unchecked exceptions.
            throw throwable;
        }
    }

    @Override
    public String toString()
    {
        // Returns the text so far without clearing it, so repeated calls give the same string and
        // later appends extend it. A builder with nothing appended returns an empty string, and no
        // tracing hooks run here.
        return m_sb.toString();
    }

    /**
     * Always writes a pair, either name=true or name=false. The name is written as given, with no
     * encoding or null check, so a null name appears as the text null.
     */
    public void append(String name, boolean value)
    {
        // These locals hold the arguments that are handed to the JoinPoint.
        String tracedName = name;
        boolean tracedValue = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // The boolean is boxed with Conversions.booleanObject only when a JoinPoint is
                    // actually built.
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A separator is added only between pairs. On an empty buffer nothing is added, so
            // append("a", true) gives "a=true", and a following append("b", false) makes
            // "a=true&b=false".
            if (m_sb.length() > 0)
                m_sb.append('&');
            m_sb.append(name).append('=').append(value);
            // result stays null because the method returns nothing, but the after-returning hook
            // still receives it.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // This is the same catch, report and rethrow pattern as the constructor, using
            // descriptor ajc$tjp_0.
            throw throwable;
        }
    }

    /**
     * Writes the value in decimal through StringBuffer.append(int), and zero and negative values
     * are written too. For example, append("n", -5) after "a=true" gives "a=true&n=-5".
     */
    public void append(String name, int value)
    {
        String tracedName = name;
        int tracedValue = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // Uses descriptor ajc$tjp_1 and boxes the int with Conversions.intObject for
                    // the hooks.
                    point = Factory.makeJP(ajc$tjp_1, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (m_sb.length() > 0)
                m_sb.append('&');
            m_sb.append(name).append('=').append(value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Works like the int overload but over the full long range. For example, append("size",
     * 5000000000L) writes size=5000000000, a value too large for an int.
     */
    public void append(String name, long value)
    {
        String tracedName = name;
        long tracedValue = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // Uses descriptor ajc$tjp_2, with the long boxed through
                    // Conversions.longObject.
                    point = Factory.makeJP(ajc$tjp_2, this, this, tracedName, Conversions.longObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (m_sb.length() > 0)
                m_sb.append('&');
            m_sb.append(name).append('=').append(value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, tracedName, Conversions.longObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, tracedName, Conversions.longObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes a pair only when the value is not null and is not blank after trimming.
     */
    public void append(String name, String value)
    {
        String tracedName = name;
        String tracedValue = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null value writes nothing at all, not even the separator.
            if (value != null)
            {
                // String.trim removes leading and trailing characters at or below U+0020. So "
                // abc \t" becomes "abc" and "   " becomes empty.
                String trimmed = value.trim();
                // A value that is empty after trimming is dropped here, whereas appendNoTrim would
                // still write the pair.
                if (trimmed.length() > 0)
                {
                    if (m_sb.length() > 0)
                        m_sb.append('&');
                    // Only the trimmed value passes through URLQueryParser.safeEncode. The name
                    // skips it and is appended exactly as given.
                    m_sb.append(name).append('=').append(URLQueryParser.safeEncode(trimmed));
                }
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Skips null. Otherwise it unboxes and delegates to append(String, boolean), whose own hooks
     * then run nested inside the hooks of this call.
     */
    public void append(String name, Boolean value)
    {
        String tracedName = name;
        Boolean tracedValue = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (value != null)
                append(name, value.booleanValue());
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Skips null. Otherwise it delegates to append(String, int), so Integer.valueOf(7) writes the
     * same text as 7.
     */
    public void append(String name, Integer value)
    {
        String tracedName = name;
        Integer tracedValue = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (value != null)
                append(name, value.intValue());
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Skips null. Otherwise it delegates to append(String, long), which runs its own nested hooks.
     */
    public void append(String name, Long value)
    {
        String tracedName = name;
        Long tracedValue = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (value != null)
                append(name, value.longValue());
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Drains the iterator and passes each element to append(IContentInfoDataElement) in iteration
     * order. Afterwards the iterator is exhausted.
     */
    public void append(Iterator<IContentInfoDataElement> iterator)
    {
        Iterator<IContentInfoDataElement> tracedIterator = iterator;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // The JoinPoint holds the iterator object itself, so a hook that reads it sees
                    // the same iterator this loop consumes.
                    point = Factory.makeJP(ajc$tjp_7, this, this, tracedIterator);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null iterator fails here with NullPointerException, which is reported and
            // rethrown. If an element throws, pairs already written by earlier elements stay in
            // the buffer and later elements are not read.
            while (iterator.hasNext())
                append(iterator.next());
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this, tracedIterator);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this, tracedIterator);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Adds one element's pair, but only when the element says it is a URL parameter.
     */
    public void append(IContentInfoDataElement element)
    {
        IContentInfoDataElement tracedElement = element;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this, tracedElement);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Elements whose isUrlParameter() returns false are ignored entirely. A null element
            // throws NullPointerException here.
            if (element.isUrlParameter())
            {
                // getName() is read only when the value is not null. The pair then goes through
                // append(String, String), so trimming and the blank rule still apply: an element
                // whose value is "  " writes nothing.
                String value = element.getValue();
                if (value != null)
                    append(element.getName(), value);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this, tracedElement);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this, tracedElement);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Works like append(String, String) but keeps the value as given. appendNoTrim("q", " x ")
     * passes " x " unchanged to URLQueryParser.safeEncode, and appendNoTrim("q", "") still writes
     * q= followed by whatever safeEncode returns.
     */
    public void appendNoTrim(String name, String value)
    {
        String tracedName = name;
        String tracedValue = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only null is skipped; empty and all-whitespace values are written.
            if (value != null)
            {
                if (m_sb.length() > 0)
                    m_sb.append('&');
                // The name is appended as given, and only the value goes through
                // URLQueryParser.safeEncode.
                m_sb.append(name).append('=').append(URLQueryParser.safeEncode(value));
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes the text of an IDfId under the given name, skipping ids that are absent.
     */
    public void append(String name, IDfId value)
    {
        String tracedName = name;
        IDfId tracedValue = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_10, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Skips both a null reference and an IDfId whose isNull() returns true. The && order
            // keeps isNull() from being called on null.
            if (value != null && !value.isNull())
            {
                if (m_sb.length() > 0)
                    m_sb.append('&');
                // The text from getId() goes through URLQueryParser.trimAndEncode rather than
                // safeEncode. No blank check follows, so the pair is written whatever getId()
                // returns.
                m_sb.append(name).append('=').append(URLQueryParser.trimAndEncode(value.getId()));
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_10, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_10, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Throws the given throwable unchanged while declaring only T. The cast is unchecked and
        // erased, so it causes no ClassCastException, and checked exceptions pass through without
        // a throws clause at the caller. The RuntimeException return type is never produced; it
        // only lets a caller write throw rethrow$(...).
        throw (T) thrown;
    }
}
