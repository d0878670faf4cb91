/*
 * Holds three public string constants for the full-text client code. The class has no state. Its
 * only behaviour is the tracing around its public constructor, which does nothing else.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfFtConstants
{
    /**
     * Public, so instances can be made, but the body only reports the construction to the tracing
     * aspect. It runs before advice, then after-returning advice; on failure it runs
     * after-throwing advice and rethrows the same throwable.
     */
    public DfFtConstants()
    {
        JoinPoint point = null;
        try
        {
            // The tracing switch is tested again before each advice. The join point is built
            // lazily, at most once per call, and then reused, so with tracing off no join point
            // object is created.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * These are constant variables, so their values are copied into each class that reads them
     * when that class is compiled; changing a value means rebuilding every user.
     */
    public static final String XML_SCHEMA_VERSION = "5.3";
    public static final String CURRENT = "CURRENT";
    public static final String VSTAMP_NAME = "i_vstamp";

    private static final JoinPoint.StaticPart ajc$tjp_0;

    // Join point descriptors used by the tracing aspect
    static
    {
        try
        {
            // Class.forName loads this class by name. A failure passes through rethrow, and a
            // throwable that is not an Error leaving a static initializer ends class setup with
            // ExceptionInInitializerError.
            Factory factory = new Factory("DfFtConstants.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtConstants"));
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.fulltext.internal.DfFtConstants", "", "", ""), 16);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates unchanged. The RuntimeException return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
