/*
 * Forwards a processing instruction's target and data unchanged to the serializer held by the
 * DfContextStack it is given. Tracing events for before, after-returning and after-throwing wrap
 * the call, each behind BaseTracingAspect.ajc$if_0(). Descriptors for the method and the
 * constructor are built once in the static initializer and shared.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;

/**
 * Has no instance fields; each call works only on the context passed in.
 */
public class DfProcessingInstructionAction
{
    private static final JoinPoint.StaticPart processingInstructionJp;
    private static final JoinPoint.StaticPart constructorJp;

    // Join point descriptors handed to the tracing aspect
    static
    {
        try
        {
            final Factory factory = new Factory("DfProcessingInstructionAction.java",
                    Class.forName("com.seldevia.xml.common.DfProcessingInstructionAction"));
            processingInstructionJp = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "processingInstruction",
                    "com.seldevia.xml.common.DfProcessingInstructionAction",
                    "com.seldevia.xml.common.DfContextStack:java.lang.String:java.lang.String:", "c:target:data:",
                    "org.xml.sax.SAXException:", "void"), 17);
            constructorJp = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.xml.common.DfProcessingInstructionAction", "", "",
                    ""), 13);
        }
        catch (Throwable e)
        {
            // Throws the original failure unchanged, which makes class initialization fail.
            throw rethrow(e);
        }
    }

    /**
     * Any SAXException or runtime failure from the serializer is reported to the after-throwing
     * advice and rethrown as is.
     */
    public void processingInstruction(final DfContextStack context, final String target, final String data)
        throws SAXException
    {
        // Created lazily by the first enabled guard and reused by later advice in the same call.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(processingInstructionJp, this, this, new Object[] { context, target, data });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // context and its m_serializer must be non-null. Otherwise the NullPointerException
            // goes through the after-throwing path.
            context.m_serializer.processingInstruction(target, data);
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(processingInstructionJp, this, this, new Object[] { context, target, data });
                // Receives null as the return value because this method is void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(processingInstructionJp, this, this, new Object[] { context, target, data });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Only emits construction tracing events, since there is no state to initialize.
     */
    public DfProcessingInstructionAction()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // Erasure makes this cast unchecked, so the throwable propagates exactly as caught.
        throw (T) thrown;
    }
}
