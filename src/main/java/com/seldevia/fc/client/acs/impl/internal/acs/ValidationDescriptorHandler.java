/*
 * Supplies the list of validation descriptors held in GlobalRegistryAcsCache, with both the
 * constructor and the lookup method wrapped in TracingAspect hooks. Each traced body follows the
 * same pattern: a before hook, then the real work, then an afterReturning hook that sees the
 * result. An afterThrowing hook sees any throwable, which is then rethrown unchanged. A join-point
 * object is built lazily, at most once per call, and is shared by all hooks of that call. The
 * static descriptions it refers to are set up in the static initializer.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.impl.common.config.cache.common.GlobalRegistryAcsCache;
import com.seldevia.fc.client.acs.internal.acs.IValidationDescriptor;
import com.seldevia.fc.client.acs.internal.acs.IValidationDescriptorHandler;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ValidationDescriptorHandler implements IValidationDescriptorHandler {
    /**
     * Static description of the getValidationDescriptors execution, used by every hook of that
     * method; ajc$tjp_1 plays the same role for the constructor's initialization.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    public List<IValidationDescriptor> getValidationDescriptors() throws DfException {
        // Stays null unless a hook actually fires, so calls with tracing switched off never
        // allocate it; once built, later hooks in the same call reuse it.
        JoinPoint point = null;
        try {
            // BaseTracingAspect.ajc$if_0 is checked again at every hook rather than once per call,
            // so each hook decides on its own whether to run.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The list comes straight from the cache's descriptor holder and is returned as is;
            // this method adds no filtering or copying of its own.
            List validationDescriptors = GlobalRegistryAcsCache.getAllValidationDescriptors()
                    .getValidationDescriptors();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        validationDescriptors, point);
            }
            return validationDescriptors;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The constructor has no state to set up; its body consists only of the before and
     * afterReturning tracing hooks.
     */
    ValidationDescriptorHandler() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    static {
        try {
            // Class.forName can throw a checked exception; the rethrow helper lets it escape the
            // static initializer without wrapping, and class initialization then fails.
            Factory factory = new Factory("ValidationDescriptorHandler.java", Class.forName("com.seldevia.fc.client.acs.impl.internal.acs.ValidationDescriptorHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValidationDescriptors", "com.seldevia.fc.client.acs.impl.internal.acs.ValidationDescriptorHandler", "", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 21);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.internal.acs.ValidationDescriptorHandler", "", "", ""), 24);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
