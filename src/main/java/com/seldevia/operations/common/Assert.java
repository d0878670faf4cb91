/*
 * Enforces a boolean condition at construction: creating an Assert with false throws an Error, and
 * creating one with true has no other effect. Around that check the tracing aspect is called
 * before the body runs, after it returns and when it throws. All three calls share one join point,
 * built from the static descriptor that the class initializer sets up.
 */
package com.seldevia.operations.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class Assert
{
    /**
     * Built once in the static block and reused by every construction to create that
     * construction's runtime join point.
     */
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    // Join point descriptor used by the tracing aspect
    static
    {
        try
        {
            Factory factory = new Factory("DfSearchReplace.java", Class.forName("com.seldevia.operations.common.Assert"));
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.common.Assert", "boolean:", "b:", ""), 155);
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    Assert(boolean flag)
    {
        boolean tracedFlag = flag;
        // Created lazily by the first advice call that tracing allows, then reused by later calls,
        // so a construction with tracing off never allocates it.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, Conversions.booleanObject(tracedFlag));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // This throws an Error rather than an Exception, so a caller catching Exception does
            // not absorb a failed condition. The Error still passes through the after-throwing
            // advice below before it propagates.
            if(!flag)
                throw new Error();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, Conversions.booleanObject(tracedFlag));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, Conversions.booleanObject(tracedFlag));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Rethrowing the caught Throwable compiles without a throws clause because the try
            // body throws only unchecked exceptions.
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
