/*
 * A composite Filter that accepts an element only when every filter added to it accepts it,
 * checking them in insertion order and stopping at the first rejection; with no filters it accepts
 * everything. The constructor creates the list, add appends to it and accept reads it, with no
 * removal. Every method reports to TracingAspect through before, after-returning and
 * after-throwing hooks guarded by BaseTracingAspect.ajc$if_0(), and the static initializer
 * prepares the JoinPoint.StaticPart fields these hooks use.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class Filters<T> implements Filter<T> {
    /**
     * Reports its own start, then a nested pair of events for the Filter initialization, then
     * creates m_list before reporting successful return.
     */
    public Filters() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(Filters.tjpConstructor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Initialization join point of the Filter interface.
            JoinPoint superPoint = null;
            // A failure inside this nested block is reported against superPoint and rethrown to
            // the outer catch, which reports it again against point, so one failure produces two
            // after-throwing calls.
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (superPoint == null)
                        superPoint = Factory.makeJP(Filters.tjpSuperConstructor, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(superPoint);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (superPoint == null)
                        superPoint = Factory.makeJP(Filters.tjpSuperConstructor, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(superPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (superPoint == null)
                        superPoint = Factory.makeJP(Filters.tjpSuperConstructor, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, superPoint);
                }
                throw e;
            }
            // The only place m_list is assigned; add and accept rely on it being non-null.
            m_list = new ArrayList<>();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(Filters.tjpConstructor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(Filters.tjpConstructor, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Order of insertion sets the order of evaluation in accept, and the same filter added twice
     * is run twice; a null entry is stored, and accept then throws a NullPointerException when it
     * reaches it.
     */
    public void add(Filter<T> filter) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(Filters.tjpAdd, this, this, filter);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_list.add(filter);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(Filters.tjpAdd, this, this, filter);
                // Passes null as the result because add returns nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(Filters.tjpAdd, this, this, filter);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Example: with filters [positive, even], 4 gives true; 3 passes positive, fails even and
     * gives false; -2 fails positive, so even is never called.
     */
    public boolean accept(T t) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(Filters.tjpAccept, this, this, t);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Iterator iterator = m_list.iterator();
            // Starts true so an empty list accepts every element, including null.
            boolean accepted = true;
            while (iterator.hasNext()) {
                // The raw Iterator returns Object, so each element is cast back to Filter before
                // use.
                Filter<T> filter = (Filter) iterator.next();
                if (filter.accept(t))
                    continue;
                // Breaking at the first rejection skips the remaining filters, so their side
                // effects, if any, do not happen.
                accepted = false;
                break;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only while tracing is on, since the hook takes an Object.
                Object acceptedObject = Conversions.booleanObject(accepted);
                if (point == null)
                    point = Factory.makeJP(Filters.tjpAccept, this, this, t);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                acceptedObject, point);
            }
            return accepted;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(Filters.tjpAccept, this, this, t);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    static
    {
        try
        {
            Factory factory = new Factory("Filters.java", Class.forName("com.seldevia.fc.client.acs.impl.common.util.Filters"));
            // Describes the Filter initialization used by the nested block in the constructor,
            // separate from the Filters initialization below.
            tjpSuperConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.util.Filter", "", "", ""), 16);
            tjpAdd = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.fc.client.acs.impl.common.util.Filters", "com.seldevia.fc.client.acs.impl.common.util.Filter:", "filter:", "", "void"), 22);
            // The parameter type is java.lang.Object because T erases to Object.
            tjpAccept = factory.makeSJP("method-execution", factory.makeMethodSig("1", "accept", "com.seldevia.fc.client.acs.impl.common.util.Filters", "java.lang.Object:", "t:", "", "boolean"), 27);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.util.Filters", "", "", ""), 16);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Holds the filters in insertion order; owned by this instance and never exposed.
     */
    private List<Filter<T>> m_list;
    private static final JoinPoint.StaticPart tjpSuperConstructor;
    private static final JoinPoint.StaticPart tjpAdd;
    private static final JoinPoint.StaticPart tjpAccept;
    private static final JoinPoint.StaticPart tjpConstructor;

}
