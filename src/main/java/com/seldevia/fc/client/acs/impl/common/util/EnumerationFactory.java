/*
 * Turns a List or an array into a java.util.Enumeration, treating a null argument as an empty
 * collection, and reports each call to TracingAspect. Every method follows the same pattern: while
 * BaseTracingAspect.ajc$if_0() is true it builds a JoinPoint from one of the static parts and
 * passes it to the before hook, then to the after-returning hook with the result, or to the
 * after-throwing hook before rethrowing. The static initializer must fill the three
 * JoinPoint.StaticPart fields before any of this runs, which class initialization guarantees.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EnumerationFactory {
    /**
     * Private, so the class is reached only through its static methods; the body does nothing
     * except report construction to the tracing hooks.
     */
    private EnumerationFactory() {
        // Left null and created by the first enabled hook, so one JoinPoint serves all hooks of a
        // call and none is built while tracing is off.
        JoinPoint point = null;
        try {
            // The flag is read again before each hook, so each hook depends on its value at that
            // moment rather than at entry.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(EnumerationFactory.tjpConstructor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(EnumerationFactory.tjpConstructor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(EnumerationFactory.tjpConstructor, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the same Throwable unchanged; Java's precise rethrow lets this compile
            // because the try body throws no checked exceptions.
            throw e;
        }
    }

    /**
     * The result comes from Collections.enumeration, which walks the list's own iterator, so
     * changing the list while the enumeration is in use can fail as that iterator does.
     */
    public static <T> Enumeration<T> getEnumeration(List<T> list) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(EnumerationFactory.tjpGetEnumerationList, null, null, list);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Null becomes a fresh empty list, so the caller gets an enumeration whose
            // hasMoreElements is false at once instead of a NullPointerException.
            List<T> temp = list == null ? new ArrayList<T>() : list;
            Enumeration<T> enumeration = Collections.enumeration(temp);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(EnumerationFactory.tjpGetEnumerationList, null, null, list);
                // This hook receives the enumeration being returned, while the before hook
                // received only the argument.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                enumeration, point);
            }
            return enumeration;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(EnumerationFactory.tjpGetEnumerationList, null, null, list);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Arrays.asList wraps the array without copying it, so writes to array elements before
     * enumeration ends are seen; for example, {"a", "b"} yields "a" then "b", and null yields
     * nothing.
     */
    public static <T> Enumeration<T> getEnumeration(T[] array) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(EnumerationFactory.tjpGetEnumerationArray, (Object) null, (Object) null, (Object) array);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            List<T> temp = array == null ? new ArrayList<T>() : Arrays.asList(array);
            Enumeration<T> enumeration = Collections.enumeration(temp);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(EnumerationFactory.tjpGetEnumerationArray, (Object) null, (Object) null, (Object) array);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                enumeration, point);
            }
            return enumeration;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(EnumerationFactory.tjpGetEnumerationArray, (Object) null, (Object) null, (Object) array);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to the type variable E is erased, and E is inferred as an unchecked type at the
        // call site, so any Throwable, checked ones included, leaves unchanged without a throws
        // clause.
        throw (E) thrown;
    }

    /**
     * Sets each final StaticPart field exactly once; a failure here aborts class initialization,
     * so no method of the class can run without its join point descriptions.
     */
    static
    {
        try
        {
            // Class.forName throws the checked ClassNotFoundException, which is why the block is
            // wrapped in a catch that uses rethrow.
            Factory factory = new Factory("EnumerationFactory.java", Class.forName("com.seldevia.fc.client.acs.impl.common.util.EnumerationFactory"));
            tjpGetEnumerationList = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getEnumeration", "com.seldevia.fc.client.acs.impl.common.util.EnumerationFactory", "java.util.List:", "list:", "", "java.util.Enumeration"), 19);
            // The parameter type string "[Ljava.lang.Object;:" tells this overload apart from the
            // List one, since T[] erases to Object[].
            tjpGetEnumerationArray = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getEnumeration", "com.seldevia.fc.client.acs.impl.common.util.EnumerationFactory", "[Ljava.lang.Object;:", "array:", "", "java.util.Enumeration"), 32);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.util.EnumerationFactory", "", "", ""), 15);
        } catch (Throwable throwable) {
            // Writing throw in front of the call tells the compiler this path ends abruptly, so
            // the final fields need not be assigned on it.
            throw rethrow(throwable);
        }
    }
    /**
     * Shared by every call; makeJP pairs one of these with the per-call this, target and
     * arguments.
     */
    private static final JoinPoint.StaticPart tjpGetEnumerationList;
    private static final JoinPoint.StaticPart tjpGetEnumerationArray;
    private static final JoinPoint.StaticPart tjpConstructor;

}
