/*
 * Hands out one shared set of ACS helper objects (a URL factory, a content URL info builder, a
 * validation descriptor handler and a global registry) through the single instance returned by
 * getInstance. The static initializer first builds the tracing join point descriptions, then
 * creates the instance and the four helpers. Each getter returns its static helper. Every getter
 * and the constructor follow the same tracing pattern. When BaseTracingAspect.ajc$if_0() is true,
 * TracingAspect gets a before call, then either an after-returning call with the result or an
 * after-throwing call, after which the original throwable is rethrown.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.internal.acs.IAcsClientAcs;
import com.seldevia.fc.client.acs.internal.acs.IAcsGlobalRegistryInternal;
import com.seldevia.fc.client.acs.internal.acs.IValidationDescriptorHandler;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private with a private constructor, so the only instance is the one the static
 * initializer stores in INSTANCE.
 */
class AcsClientAcsImpl implements IAcsClientAcs {
    private static final IAcsClientAcs INSTANCE;
    /**
     * The helpers are static finals, so every caller of the getters gets the same objects for as
     * long as the class is loaded.
     */
    private static final ContentUrlInfoBuilder CONTENT_URL_INFO_BUILDER;
    private static final UrlFactory URL_FACTORY;
    private static final IValidationDescriptorHandler VALIDATION_DESCRIPTOR_HANDLER;
    private static final IAcsGlobalRegistryInternal ACS_GLOBAL_REGISTRY_INTERNAL;
    /**
     * Each static part describes one traced method or the constructor. It is built once here, and
     * Factory.makeJP combines it with the current object at call time.
     */
    private static final JoinPoint.StaticPart GET_URL_FACTORY_JP;
    private static final JoinPoint.StaticPart GET_CONTENT_URL_INFO_BUILDER_JP;
    private static final JoinPoint.StaticPart GET_VALIDATION_DESCRIPTOR_HANDLER_JP;
    private static final JoinPoint.StaticPart GET_GLOBAL_REGISTRY_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    static {
        // Any failure in this block, checked or not, goes through rethrow, so class initialization
        // fails rather than leaving a final field unassigned.
        try {
            // Class.forName can throw the checked ClassNotFoundException, which is one reason the
            // whole block sits under the catch.
            Factory factory = new Factory("AcsClientAcsImpl.java", Class.forName("com.seldevia.fc.client.acs.impl.internal.acs.AcsClientAcsImpl"));
            GET_URL_FACTORY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUrlFactory", "com.seldevia.fc.client.acs.impl.internal.acs.AcsClientAcsImpl", "", "", "", "com.seldevia.fc.client.acs.impl.internal.acs.UrlFactory"), 23);
            GET_CONTENT_URL_INFO_BUILDER_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentUrlInfoBuilder", "com.seldevia.fc.client.acs.impl.internal.acs.AcsClientAcsImpl", "", "", "", "com.seldevia.fc.client.acs.impl.internal.acs.ContentUrlInfoBuilder"), 28);
            GET_VALIDATION_DESCRIPTOR_HANDLER_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValidationDescriptorHandler", "com.seldevia.fc.client.acs.impl.internal.acs.AcsClientAcsImpl", "", "", "", "com.seldevia.fc.client.acs.internal.acs.IValidationDescriptorHandler"), 33);
            GET_GLOBAL_REGISTRY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalRegistry", "com.seldevia.fc.client.acs.impl.internal.acs.AcsClientAcsImpl", "", "", "", "com.seldevia.fc.client.acs.internal.acs.IAcsGlobalRegistryInternal"), 38);
            // The modifier strings follow java.lang.reflect.Modifier values: 1 for the public
            // getters and 2 for this private constructor.
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.internal.acs.AcsClientAcsImpl", "", "", ""), 41);
            // CONSTRUCTOR_JP must already be assigned here, because the constructor passes it to
            // Factory.makeJP when tracing is on. The constructor does not use the helpers created
            // below, so their order after this line does not matter.
            INSTANCE = new AcsClientAcsImpl();
            CONTENT_URL_INFO_BUILDER = new ContentUrlInfoBuilder();
            URL_FACTORY = new UrlFactory();
            VALIDATION_DESCRIPTOR_HANDLER = new ValidationDescriptorHandler();
            ACS_GLOBAL_REGISTRY_INTERNAL = new AcsGlobalRegistryInternal();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the same object on every call. The static initializer has run before any static
     * method can execute, so the field is already set.
     */
    static IAcsClientAcs getInstance() {
        return INSTANCE;
    }

    public UrlFactory getUrlFactory() {
        // The join point is created lazily, at most once per call and only while tracing is on.
        // The before, after-returning and after-throwing steps then share it.
        JoinPoint point = null;
        try {
            // The tracing flag is checked again before each advice call rather than once per
            // method, so each step decides on its own whether to report.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_URL_FACTORY_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reading a static field cannot throw, so the catch below only sees failures raised by
            // the tracing calls themselves, such as from aspectOf or the before advice.
            UrlFactory factory = URL_FACTORY;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_URL_FACTORY_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(factory, point);
            }
            return factory;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_URL_FACTORY_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The throwable reaches the caller unchanged; the after-throwing advice only observes
            // it.
            throw e;
        }
    }

    /**
     * Same tracing pattern as getUrlFactory, returning the shared content URL info builder.
     */
    public ContentUrlInfoBuilder getContentUrlInfoBuilder() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_CONTENT_URL_INFO_BUILDER_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ContentUrlInfoBuilder builder = CONTENT_URL_INFO_BUILDER;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_CONTENT_URL_INFO_BUILDER_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(builder, point);
            }
            return builder;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_CONTENT_URL_INFO_BUILDER_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same tracing pattern as getUrlFactory, returning the shared validation descriptor handler.
     */
    public IValidationDescriptorHandler getValidationDescriptorHandler() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_VALIDATION_DESCRIPTOR_HANDLER_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IValidationDescriptorHandler handler = VALIDATION_DESCRIPTOR_HANDLER;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_VALIDATION_DESCRIPTOR_HANDLER_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(handler, point);
            }
            return handler;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_VALIDATION_DESCRIPTOR_HANDLER_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same tracing pattern as getUrlFactory, returning the shared global registry helper.
     */
    public IAcsGlobalRegistryInternal getGlobalRegistry() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_GLOBAL_REGISTRY_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IAcsGlobalRegistryInternal registry = ACS_GLOBAL_REGISTRY_INTERNAL;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_GLOBAL_REGISTRY_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(registry, point);
            }
            return registry;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_GLOBAL_REGISTRY_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets up no state. Its body only reports construction to TracingAspect, using the constructor
     * variant of after-returning that takes no result value.
     */
    private AcsClientAcsImpl() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates as is. The RuntimeException return type only lets callers
        // write throw rethrow(x); the method never returns.
        throw (T) thrown;
    }
}
