/*
 * Checked exception carrying a message, whose construction is traced. After super stores the
 * message, TracingAspect receives a before call and an after-returning call for the initialization
 * descriptor whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfXMLDeclException extends Exception
{
    // Builds the static join point descriptor used for tracing.
    private static void initJoinPoints()
    {
        Factory factory;
        try
        {
            factory = new Factory("DfXMLDeclException.java", Class.forName("com.seldevia.xml.common.DfXMLDeclException"));
            // There is one initialization descriptor, for the constructor with its single String
            // parameter.
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLDeclException", "java.lang.String:", "str:", ""), 8);
            return;
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    public DfXMLDeclException(String str)
    {
        // super must come first, so tracing starts only after the message is set, and a throw from
        // super never reaches the advice.
        super(str);
        String s = str;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this, s);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // No body sits between the two advice calls; the constructor's only work is the super
            // call.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this, s);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            // A failure inside the before advice lands here, is reported, and is rethrown
            // unchanged.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this, s);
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

    static 
    {
        initJoinPoints();
    }
}
