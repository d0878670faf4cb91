/*
 * Defines a closed set of three filter actions named skip, index and metadata, each carrying the
 * lower-case name that toString returns. The static initializer first prepares the tracing
 * join-point descriptor and then builds the three constants. The descriptor has to come first
 * because the private constructor reports its start, its normal end and any failure to
 * TracingAspect through it.
 */
package com.seldevia.fc.indexagent;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfCustomIndexFilterAction {
    private final String name;
    /**
     * The constructor is private, so these three are the only instances and callers can compare
     * them by reference.
     */
    public static final DfCustomIndexFilterAction SKIP;
    public static final DfCustomIndexFilterAction INDEX;
    public static final DfCustomIndexFilterAction METADATA;
    // Tracing join point for the constructor
    private static final JoinPoint.StaticPart constructorPoint;
     static {
        try {
            // Static initializer statements run in order, and each constructor call below reads
            // constructorPoint, so the descriptor must be built before SKIP, INDEX and METADATA.
            Factory factory = new Factory("DfCustomIndexFilterAction.java", Class.forName("com.seldevia.fc.indexagent.DfCustomIndexFilterAction"));
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.indexagent.DfCustomIndexFilterAction", "java.lang.String:", "name:", ""), 20);
            SKIP = new DfCustomIndexFilterAction("skip");
            INDEX = new DfCustomIndexFilterAction("index");
            METADATA = new DfCustomIndexFilterAction("metadata");
        } catch (Throwable error) {
            // Any failure, including the checked ClassNotFoundException from Class.forName, passes
            // through rethrow unchanged, so class initialization fails rather than leaving the
            // constants null.
            throw rethrow(error);
        }
    }

    private DfCustomIndexFilterAction(String name) {
        // The join point is created lazily, only when tracing is active, and is then reused by the
        // later report in the same call.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Each tracing check re-reads BaseTracingAspect.ajc$if_0(), so a start report can
            // appear without a matching end report if the result changes in between.
            this.name = name;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The caller gets the original throwable after the aspect has seen it.
            throw e;
        }
    }

    /**
     * Returns the stored name as passed, for example "index" for INDEX.
     */
    public String toString() { return this.name; }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(error).
        throw (T) thrown;
    }
}
