/*
 * Holds an int proximity and an AcsInfoComparable together in an AcsComparablePair and orders
 * instances by delegating compareTo to that pair, so the ordering is whatever the pair defines.
 * The constructor and compareTo each report a before event, then an after-returning or
 * after-throwing event, to TracingAspect, but only while BaseTracingAspect.ajc$if_0() returns
 * true. The join point descriptors those events use are built once, when the class loads.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsComparablePair;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ProximityComparable implements Comparable<ProximityComparable> 
{
    /**
     * Static descriptor for compareTo events; the static block assigns it and it is shared by
     * every call.
     */
    private static final JoinPoint.StaticPart COMPARE_TO_PART;
    private static final JoinPoint.StaticPart CONSTRUCTOR_PART;

    // Join point descriptors reported to the tracing aspect
    static
    {
        try
        {
            // Class.forName declares a checked exception, which is why the descriptor setup sits
            // inside the try.
            Factory factory = new Factory("ProximityComparable.java", Class.forName("com.seldevia.fc.client.acs.impl.inbound.write.content.ProximityComparable"));
            COMPARE_TO_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.client.acs.impl.inbound.write.content.ProximityComparable", "com.seldevia.fc.client.acs.impl.inbound.write.content.ProximityComparable:", "other:", "", "int"), 19);
            CONSTRUCTOR_PART = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.inbound.write.content.ProximityComparable", "int:com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable:", "proximity:comparable:", ""), 14);
        }
        catch (Throwable e)
        {
            // Passes the failure on unwrapped; the leading throw marks the block as ending here,
            // so the final fields need no assignment on this path.
            throw rethrow(e);
        }
    }

    ProximityComparable(int proximity, AcsInfoComparable comparable)
    {
        super();
        // The join point is built lazily, only when tracing is on, and then reused for the before,
        // after and throwing events of the same call.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0()) { 
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int argument is boxed so the aspect receives every argument as an Object.
                if(point == null) point = Factory.makeJP(CONSTRUCTOR_PART, this, this, Conversions.intObject(proximity), comparable);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_pair = new AcsComparablePair(Integer.valueOf(proximity), comparable);
            // The flag is tested again, so a join point is still built here if tracing turned on
            // after the before event.
            if(BaseTracingAspect.ajc$if_0()) { 
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(CONSTRUCTOR_PART, this, this, Conversions.intObject(proximity), comparable);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(CONSTRUCTOR_PART, this, this, Conversions.intObject(proximity), comparable);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The exception is reported first and then propagates unchanged to the caller.
            throw e;
        }
    }

    public int compareTo(ProximityComparable other)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(COMPARE_TO_PART, this, this, other);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null other fails here with a NullPointerException, which goes through the
            // after-throwing report.
            int i = m_pair.compareTo(other.m_pair);
            if(BaseTracingAspect.ajc$if_0()) { 
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed for the after-returning advice.
                Object result = Conversions.intObject(i);
                if(point == null) point = Factory.makeJP(COMPARE_TO_PART, this, this, other);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return i;
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(COMPARE_TO_PART, this, this, other);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The cast to T only satisfies the throws clause and checks nothing, so the original Throwable
     * is thrown as it is; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Set once in the constructor and read by compareTo on both sides of each comparison.
     */
    private final AcsComparablePair<Integer, AcsInfoComparable> m_pair;
}
