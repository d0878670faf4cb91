/*
 * Holds two values of independent types, set once in the constructor and read back through first
 * and second. No setters are shown, so the values stay as given after construction. Each body is
 * wrapped in TracingAspect before, afterReturning and afterThrowing calls that run only when
 * BaseTracingAspect.ajc$if_0() is true, sharing one lazily built JoinPoint per call.
 */
package com.seldevia.fc.expr.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Generic in both slots; ConditionalValueExpression uses it as Pair<String, String> for its
 * condition list.
 */
public class Pair<F, S> {

    /**
     * Either field may be null; neither the constructor nor the getters check.
     */
    private F m_first;
    private S m_second;
    /**
     * Descriptors for the first and second methods and the constructor; the signatures record the
     * erased type Object because F and S are type parameters.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    static {
        try {
            // Loads this class by name for the Factory; a mismatch between that string and the
            // real class name would fail class initialization.
            Factory factory = new Factory("Pair.java", Class.forName("com.seldevia.fc.expr.internal.Pair"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "first", "com.seldevia.fc.expr.internal.Pair", "", "", "", "java.lang.Object"), 13);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "second", "com.seldevia.fc.expr.internal.Pair", "", "", "", "java.lang.Object"), 18);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.internal.Pair", "java.lang.Object:java.lang.Object:", "f:s:", ""), 7);
        } catch (Throwable thrown) {
            // Any exception thrown while building the descriptors propagates unchanged and aborts
            // class initialization.
            throw rethrow$(thrown);
        }
    }

    /**
     * Pair has no declared superclass, so Object's constructor runs first and only this body is
     * traced.
     */
    public Pair(F f, S s) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // The two arguments are passed to the JoinPoint in parameter order, f then s,
                    // matching the names recorded in the constructor descriptor.
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this, f, s);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Assigned after the before call, so advice that inspects the new object at that point
            // sees both fields still null.
            this.m_first = f;
            this.m_second = s;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this, f, s);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this, f, s);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            // The original throwable goes back to the caller after afterThrowing, whether or not
            // tracing recorded it.
            throw e;
        }
    }

    public F first() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Read into a local so the same value is passed to afterReturning and then returned.
            F first = this.m_first;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(first, makeJP);
            }
            return first;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    public S second() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Same pattern as first: the value is read once, handed to tracing, then returned
            // unchanged, null included.
            S second = this.m_second;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(second, makeJP);
            }
            return second;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
