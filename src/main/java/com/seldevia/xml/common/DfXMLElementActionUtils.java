/*
 * Static helper that decides whether an attribute replacement is two-way for the chunk currently
 * being written out. isTwoWayAttr asks the DfContextStack for its current outbound chunk; if there
 * is one, it asks that chunk whether it has a two-way attribute variable named after the
 * replacement's attribute name. Both the method and the private constructor are traced the same
 * way, through a lazily built JoinPoint handed to TracingAspect when BaseTracingAspect.ajc$if_0()
 * is true.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfXMLElementActionUtils
{
    // Builds the static join point descriptors used for tracing.
    private static void initJoinPoints()
    {
        Factory factory;
        try
        {
            factory = new Factory("DfXMLElementActionUtils.java", Class.forName("com.seldevia.xml.common.DfXMLElementActionUtils"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isTwoWayAttr", "com.seldevia.xml.common.DfXMLElementActionUtils", "com.seldevia.xml.common.DfContextStack:com.seldevia.xml.common.DfAttributeReplacement:", "c:replace:", "", "boolean"), 13);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.xml.common.DfXMLElementActionUtils", "", "", ""), 9);
            return;
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Private, so the class cannot be instantiated from outside; it holds only static members.
     */
    private DfXMLElementActionUtils()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * With no current outbound chunk the result is false and replace is never read; otherwise the
     * chunk's own answer is returned. A null c throws NullPointerException, which is traced and
     * rethrown.
     */
    public static boolean isTwoWayAttr(DfContextStack c, DfAttributeReplacement replace)
    {
        DfContextStack dfcontextstack = c;
        DfAttributeReplacement dfattributereplacement = replace;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // The method is static, so there is no this or target; both are passed as null,
                // and the two parameters form the argument list.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, null, null, dfcontextstack, dfattributereplacement);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // This default answer is kept when there is no outbound chunk.
            boolean isTwoWayAttr = false;
            boolean result;
            boolean traced = result = isTwoWayAttr;
            // getCurrentOutboundChunk is called twice, and the second call relies on it still
            // returning a non-null chunk.
            if(c.getCurrentOutboundChunk() != null)
            {
                boolean hasTwoWayAttr;
                // traced is updated together with result, so the after-returning trace shows the
                // value actually returned.
                traced = hasTwoWayAttr = c.getCurrentOutboundChunk().hasTwoWayAttrsVarName(replace.getAttrName());
                result = hasTwoWayAttr;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object value = Conversions.booleanObject(traced);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, null, null, dfcontextstack, dfattributereplacement);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, null, null, dfcontextstack, dfattributereplacement);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        initJoinPoints();
    }
}
