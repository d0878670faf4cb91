/*
 * Gives internal callers one eagerly created access point to the ACS factory and the ACS client.
 * The two getters delegate to AcsFactoryInternal.getInstance() and
 * DfAcsClientInternal.getInstance(). The static initializer first builds one join-point descriptor
 * for each traced member and then creates INSTANCE, whose constructor already uses its descriptor.
 * Each traced member follows the same pattern: when BaseTracingAspect.ajc$if_0() returns true, it
 * passes a join point to TracingAspect before the body, after a normal return (with the result for
 * the two getters) and on any throwable, which is then rethrown unchanged.
 */
package com.seldevia.fc.internal;

import com.seldevia.fc.client.acs.impl.internal.acs.DfAcsClientInternal;
import com.seldevia.fc.client.acs.internal.AcsFactoryInternal;
import com.seldevia.fc.client.acs.internal.IDfAcsClientInternal;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class AcsFactories {
    /**
     * This field is not final but is assigned only in the static initializer, and getInstance
     * returns it with no null check.
     */
    private static AcsFactories INSTANCE;
    private static final JoinPoint.StaticPart getAcsFactoryInternalPoint;
    private static final JoinPoint.StaticPart getAcsClientInternalPoint;
    private static final JoinPoint.StaticPart constructorPoint;
     static {
        try {
            // The descriptors must exist before INSTANCE is constructed, because the constructor
            // reads constructorPoint and static initializer statements run in order.
            Factory factory = new Factory("AcsFactories.java", Class.forName("com.seldevia.fc.internal.AcsFactories"));
            getAcsFactoryInternalPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsFactoryInternal", "com.seldevia.fc.internal.AcsFactories", "", "", "", "com.seldevia.fc.client.acs.internal.AcsFactoryInternal"), 23);
            getAcsClientInternalPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsClientInternal", "com.seldevia.fc.internal.AcsFactories", "", "", "", "com.seldevia.fc.client.acs.internal.IDfAcsClientInternal"), 28);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.internal.AcsFactories", "", "", ""), 32);
            INSTANCE = new AcsFactories();
        } catch (Throwable error) {
            // Any throwable, checked ones included, is rethrown unchanged, so initialization of
            // the class fails instead of leaving INSTANCE unset.
            throw rethrow(error);
        }
    }

    /**
     * The first use of the class runs the static initializer, so INSTANCE is already built by the
     * time this returns.
     */
    public static AcsFactories getInstance() { return INSTANCE; }

    public AcsFactoryInternal getAcsFactoryInternal() {
        // The join point is built at most once per call and only when tracing is active. It is
        // shared by the before, after-returning and after-throwing reports of that call.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAcsFactoryInternalPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Nothing is cached here, so each call returns whatever
            // AcsFactoryInternal.getInstance() yields at that moment.
            AcsFactoryInternal result = AcsFactoryInternal.getInstance();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAcsFactoryInternalPoint, this, this);
                }
                // This after-returning report also receives the result, so the trace can record
                // the returned factory.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAcsFactoryInternalPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The caller receives the same throwable the aspect was given. A failure inside a
            // tracing call before this point is also caught and reported here.
            throw e;
        }
    }

    public IDfAcsClientInternal getAcsClientInternal() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAcsClientInternalPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // As with the factory getter, each call asks DfAcsClientInternal afresh and hands back
            // the result typed as the IDfAcsClientInternal interface.
            IDfAcsClientInternal result = DfAcsClientInternal.getInstance();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAcsClientInternalPoint, this, this);
                }
                // The returned client is passed to the aspect before it is returned to the caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAcsClientInternalPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The constructor is private so that only the static initializer creates INSTANCE. Its body
     * does nothing beyond the tracing reports.
     */
    private AcsFactories() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The guard is evaluated again rather than reused from the start report, so the before
            // and after reports can disagree if tracing is toggled during construction.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates untouched.
        // Returning RuntimeException only allows the throw rethrow(error) form in the static
        // initializer.
        throw (T) thrown;
    }
}
