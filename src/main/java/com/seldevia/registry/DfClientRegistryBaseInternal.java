/*
 * Abstract registry base that adds the internal interface to DfClientRegistryBase and reports its
 * own construction to TracingAspect. A static block builds one static join point for the
 * constructor. When BaseTracingAspect.ajc$if_0() holds, the constructor wraps that static part
 * with this instance and passes it to the before and after-returning advice, or to the
 * after-throwing advice before rethrowing.
 */
package com.seldevia.registry;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfClientRegistryBaseInternal extends DfClientRegistryBase implements IDfClientRegistryInternal
{

    /**
     * Shared by every instance and paired with this in each constructor call.
     */
    private static final JoinPoint.StaticPart initializationJoinPoint;

    public DfClientRegistryBaseInternal()
    {
        // Tracing advice woven around the constructor
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point starts null, so it is built at most once and later advice calls reuse it.
                if (point == null)
                {
                    point = Factory.makeJP(initializationJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The condition is checked again here, so this advice depends on its value now rather
            // than at the before call.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(initializationJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(initializationJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same throwable reaches callers whether or not advice ran.
            throw e;
        }
    }

    static 
    {
        try
        {
            // Class.forName throws a checked exception, which is why this sits in a try.
            Factory factory = new Factory("DfClientRegistryBaseInternal.java", Class.forName("com.seldevia.registry.DfClientRegistryBaseInternal"));
            initializationJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.registry.DfClientRegistryBaseInternal", "", "", ""), 7);
        }
        catch (Throwable throwable)
        {
            // Throwing the returned value ends the block, so the final field needs no assignment
            // on this path.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is erased, so the original throwable propagates unchanged and unwrapped.
        throw (T) thrown;
    }
}
