/*
 * Collects into a new list, in array order, the elements of an array that a Filter accepts, and
 * reports each call to TracingAspect through before, after-returning and after-throwing hooks
 * guarded by BaseTracingAspect.ajc$if_0(). The static initializer prepares the two
 * JoinPoint.StaticPart fields that these hooks are built from.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilterUtil {

    /**
     * For example, a filter accepting even numbers over {1, 2, 3, 4} returns [2, 4]; repeated
     * accepted elements are all kept, and the returned list is always new and never null.
     */
    public static <T> List<T> filter(Filter<T> filter, T[] array) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(FilterUtil.tjpFilter, null, null, filter, array);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            List<T> result = new ArrayList<>();
            // A null filter, a null array or an empty array skips the loop and yields an empty
            // list; an exception thrown by filter.accept passes through the catch below, which
            // reports it and rethrows it.
            if (filter != null && array != null && array.length > 0)
                for (T t : array)
                    if (filter.accept(t))
                        result.add(t);

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(FilterUtil.tjpFilter, null, null, filter, array);
                // The hook sees the list the caller is about to receive, not a copy of it.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(FilterUtil.tjpFilter, null, null, filter, array);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Public but stateless: construction only reports itself to the tracing hooks.
     */
    public FilterUtil() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(FilterUtil.tjpConstructor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(FilterUtil.tjpConstructor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(FilterUtil.tjpConstructor, this, this);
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
            Factory factory = new Factory("FilterUtil.java", Class.forName("com.seldevia.fc.client.acs.impl.common.util.FilterUtil"));
            // The descriptor names both parameters, filter then array, matching the argument order
            // passed to makeJP.
            tjpFilter = factory.makeSJP("method-execution", factory.makeMethodSig("9", "filter", "com.seldevia.fc.client.acs.impl.common.util.FilterUtil", "com.seldevia.fc.client.acs.impl.common.util.Filter:[Ljava.lang.Object;:", "filter:array:", "", "java.util.List"), 17);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.util.FilterUtil", "", "", ""), 13);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    private static final JoinPoint.StaticPart tjpFilter;
    private static final JoinPoint.StaticPart tjpConstructor;

}
