/*
 * Configures an administrative command named MARK_FOR_RETRY. Callers set an index name and an
 * update count, which are stored under the parameter keys NAME and UPDATE_COUNT through setters
 * inherited from AdminApplyCommand, and the overridden getAdminMethodName supplies the command
 * name. The constructor, both setters and getAdminMethodName all follow one pattern: while
 * BaseTracingAspect.ajc$if_0() is true, TracingAspect receives before, after-returning and
 * after-throwing calls with a JoinPoint built from the static descriptors. The static initializer
 * creates those descriptors before any instance can exist.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyMarkForRetry;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ApplyMarkForRetry extends AdminApplyCommand implements
        IDfApplyMarkForRetry {
    /**
     * Parameter keys: setIndexName writes this one through setString, and setUpdateCount writes
     * the next one through setInt.
     */
    private static final String s_nameParam = "NAME";
    private static final String s_updateCountParam = "UPDATE_COUNT";
    /**
     * One static join point descriptor per traced member: 0 is setIndexName, 1 is setUpdateCount,
     * 2 is getAdminMethodName and 3 is the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    // Join point descriptors used by the tracing aspect
    static {
        try {
            // The class is looked up by its own name, so Class.forName can only fail if this class
            // cannot load itself. The checked ClassNotFoundException is still routed through
            // rethrow$.
            Factory factory = new Factory("ApplyMarkForRetry.java",
                    Class.forName("com.seldevia.fc.commands.admin.impl.ApplyMarkForRetry"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "setIndexName",
                    "com.seldevia.fc.commands.admin.impl.ApplyMarkForRetry",
                    "java.lang.String:", "indexName:", "", "void"), 15);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "setUpdateCount",
                    "com.seldevia.fc.commands.admin.impl.ApplyMarkForRetry",
                    "int:", "count:", "", "void"), 21);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "14", "getAdminMethodName",
                    "com.seldevia.fc.commands.admin.impl.ApplyMarkForRetry", "",
                    "", "", "java.lang.String"), 26);
            ajc$tjp_3 = factory.makeSJP("initialization", factory
                    .makeConstructorSig("1",
                            "com.seldevia.fc.commands.admin.impl.ApplyMarkForRetry",
                            "", "", ""), 8);
        } catch (Throwable thrown) {
            // Written as a throw of the return value so the compiler sees every descriptor field
            // assigned or the block ending abruptly, even though rethrow$ never returns.
            throw rethrow$(thrown);
        }
    }

    public ApplyMarkForRetry() {
        // The join point is built lazily and at most once per call. It is only created if tracing
        // is on at one of the checks, so nothing is allocated when tracing is off.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_3, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The guard is evaluated again rather than reused, so tracing that is switched on
            // between the two checks still gets an after-returning call.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_3, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_3, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    public void setIndexName(final String indexName) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point == null) {
                    // The argument is captured in the join point, so tracing sees the index name
                    // as passed, including null.
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_0, this, this,
                            indexName);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.setString(ApplyMarkForRetry.s_nameParam, indexName);
            // m_objectId is nulled after the name is written, so once this method returns,
            // m_objectId is null whatever it held before.
            this.m_objectId = null;
            // A void method has no result, so the after-returning advice is given null.
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_0, this, this,
                            indexName);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_0, this, this,
                            indexName);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    public void setUpdateCount(final int count) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point == null) {
                    // The int is boxed only when tracing builds the join point; for example, count
                    // 5 reaches the advice as an Integer of 5.
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_1, this, this,
                            Conversions.intObject(count));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No range check is made here, so zero and negative counts are passed on unchanged.
            this.setInt(ApplyMarkForRetry.s_updateCountParam, count);
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_1, this, this,
                            Conversions.intObject(count));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_1, this, this,
                            Conversions.intObject(count));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    @Override
    protected final String getAdminMethodName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_2, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The constant name is held in a local so the same value is both reported to the
            // after-returning advice and returned.
            final String methodName = "MARK_FOR_RETRY";
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_2, this, this);
                }
                // Unlike the setters, the advice receives the actual result, MARK_FOR_RETRY,
                // rather than null.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, point);
            }
            return methodName;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ApplyMarkForRetry.ajc$tjp_2, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            // Rethrowing t preserves the original throwable; the tracing call only observes it.
            throw t;
        }
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves
        // unchanged. The RuntimeException return type exists only so callers can write throw
        // before the call.
        throw (T) thrown;
    }
}
