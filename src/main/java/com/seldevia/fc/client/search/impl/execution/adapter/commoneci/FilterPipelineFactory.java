/*
 * Builds a filter pipeline for one source adapter: createFilterPipeline pairs the filters held by
 * the shared FilterManagerCache with a new ECISFilterContext that carries the adapter, session
 * manager and source names. The context returns those values to pipeline filters, forwards event
 * messages to the adapter once per source name, and supplies a generation context whose target
 * language is EXTERNAL. Every method and constructor except the rethrow helper is wrapped in
 * TracingAspect before, after-returning and after-throwing hooks, each guarded by
 * BaseTracingAspect.ajc$if_0(). The hooks share one lazily built JoinPoint per call and read
 * static descriptors that the static initializers create when each class is loaded.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.commoneci;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.filter.IDfGenerationContext;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.generation.filter.FilterManagerCache;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.client.search.impl.generation.filter.IInternalContext;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state; the public constructor only runs tracing hooks, so callers use the
 * static createFilterPipeline directly.
 */
public class FilterPipelineFactory {
    // Join point descriptors used by the tracing aspect
    static {
        // The Factory is tied to this class and file name so that the signatures built from it
        // describe members of FilterPipelineFactory.
        Factory factory = new Factory("FilterPipelineFactory.java", FilterPipelineFactory.class);
        // Describes createFilterPipeline for the tracing hooks, giving its name, declaring type,
        // parameter types and names, declared exceptions and return type as colon-separated
        // strings; these must match the real method or traces will report the wrong signature.
        createFilterPipelineJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createFilterPipeline", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory", "com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter:com.seldevia.fc.client.IDfSessionManager:java.util.List:", "adapter:account:sources:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline"), 29);
        // Describes the no-argument public constructor; it uses the "initialization" kind because
        // the hooks wrap object construction, not a method body.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory", "", "", ""), 36);
    }

    /**
     * Each call builds a new context around the given adapter, session manager and source list,
     * but the filter list comes from the FilterManagerCache singleton, so every pipeline shares
     * whatever filters that cache holds at call time.
     */
    public static FilterPipeline createFilterPipeline(SourceAdapter adapter, IDfSessionManager account, List<String> sources) throws DfException {
        // The join point starts out null and is built at most once per call, by whichever hook
        // runs first, then reused by the later hooks of the same call.
        JoinPoint jp = null;
        try {
            // The guard is re-evaluated at each hook rather than once per call; for example, if it
            // is false on entry but true on return, the before hook is skipped and the
            // after-returning hook builds the join point itself.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    JoinPoint.StaticPart staticPart = createFilterPipelineJp;
                    Object[] objArr = new Object[3];
                    objArr[0] = adapter;
                    objArr[1] = account;
                    objArr[2] = sources;
                    // The three arguments are boxed into an array in declaration order (adapter,
                    // account, sources) so the aspect can report them; the null target and this
                    // fit a static method.
                    jp = Factory.makeJP(staticPart, null, null, objArr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The ECISFilterContext is created inside the try block, so an exception from its
            // constructor or from the filter cache reaches the after-throwing hook below before it
            // propagates.
            FilterPipeline filterPipeline = new FilterPipeline(FilterManagerCache.getInstance().getFilters(), new ECISFilterContext(adapter, account, sources));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (jp == null) {
                    JoinPoint.StaticPart staticPart2 = createFilterPipelineJp;
                    Object[] objArr2 = new Object[3];
                    objArr2[0] = adapter;
                    objArr2[1] = account;
                    objArr2[2] = sources;
                    jp = Factory.makeJP(staticPart2, null, null, objArr2);
                }
                // The created pipeline is passed to the after-returning hook so the trace can
                // record the result before it is returned.
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(filterPipeline, jp);
            }
            return filterPipeline;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (jp == null) {
                    JoinPoint.StaticPart staticPart3 = createFilterPipelineJp;
                    Object[] objArr3 = new Object[3];
                    objArr3[0] = adapter;
                    objArr3[1] = account;
                    objArr3[2] = sources;
                    jp = Factory.makeJP(staticPart3, null, null, objArr3);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // The original throwable is rethrown as is, so tracing never swallows or wraps a
            // failure.
            throw throwable;
        }
    }

    /**
     * Implements the context that pipeline filters query; it keeps the values passed to its
     * constructor and exposes them through getters, so one instance serves exactly one pipeline
     * built by createFilterPipeline.
     */
    private static class ECISFilterContext implements IInternalContext {
        /**
         * One static descriptor per traced member; each is assigned once in the static block below
         * and read by that member's hooks on every call.
         */
        private static final JoinPoint.StaticPart setQueryJp;
        private static final JoinPoint.StaticPart getSourcesJp;
        private static final JoinPoint.StaticPart getSessionManagerJp;
        private static final JoinPoint.StaticPart sendEventJp;
        private static final JoinPoint.StaticPart getGenerationContextJp;
        private static final JoinPoint.StaticPart constructorJp;

        static {
            // This Factory is tied to the nested class, so the descriptors name
            // FilterPipelineFactory$ECISFilterContext as the declaring type.
            Factory factory = new Factory("FilterPipelineFactory.java", ECISFilterContext.class);
            setQueryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuery", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory$ECISFilterContext", "com.seldevia.fc.client.search.IDfQueryDefinition:", "query:", "", "void"), 55);
            getSourcesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSources", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory$ECISFilterContext", "", "", "", "java.lang.Iterable"), 59);
            getSessionManagerJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionManager", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory$ECISFilterContext", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 64);
            sendEventJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendEvent", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory$ECISFilterContext", "java.lang.String:", "message:", "", "void"), 69);
            getGenerationContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGenerationContext", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory$ECISFilterContext", "", "", "", "com.seldevia.fc.client.search.filter.IDfGenerationContext"), 77);
            // The constructor descriptor lists the same three parameter types and names as
            // createFilterPipeline, since that method passes its arguments straight through.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory$ECISFilterContext", "com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter:com.seldevia.fc.client.IDfSessionManager:java.util.List:", "adapter:account:sources:", ""), 40);
        }

        /**
         * Receives status messages in sendEvent; it is stored by reference and never replaced
         * after construction.
         */
        private SourceAdapter m_adapter;
        /**
         * Stored without copying, so getSources and sendEvent see any later changes the caller
         * makes to the list it passed in.
         */
        private List<String> m_sources;
        /**
         * Created once per context in the constructor, so every call to getGenerationContext on
         * the same context returns the same object.
         */
        private IDfGenerationContext m_generationMgr;
        private IDfSessionManager m_sessionMgr;

        /**
         * Unlike the static factory method, the constructor's join point gets this as both the
         * executing object and the target, because an instance is being initialized.
         */
        public ECISFilterContext(SourceAdapter adapter, IDfSessionManager account, List<String> sources) {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        JoinPoint.StaticPart staticPart = constructorJp;
                        Object[] objArr = new Object[3];
                        objArr[0] = adapter;
                        objArr[1] = account;
                        objArr[2] = sources;
                        jp = Factory.makeJP(staticPart, this, this, objArr);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                // Fields are assigned only after the before hook, so a hook that inspects the
                // object at that point sees them unset.
                this.m_adapter = adapter;
                this.m_sessionMgr = account;
                this.m_sources = sources;
                // The anonymous generation context is an inner class that holds a reference to
                // this ECISFilterContext; its instance initializer passes ECISFilterContext.this
                // to its own tracing hooks as the constructor argument.
                this.m_generationMgr = new IDfGenerationContext() {
                    // The anonymous class has no name to write in source, so its descriptors are
                    // built from the class loaded by its binary name in the static block below.
                    private static final JoinPoint.StaticPart getTargetLanguageJp;
                    private static final JoinPoint.StaticPart initializerJp;

                    static {
                        Factory factory;
                        // Class.forName throws the checked ClassNotFoundException, which a static
                        // initializer may not declare, so the failure is routed through rethrow.
                        try {
                            factory = new Factory("FilterPipelineFactory.java", Class.forName("com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory$ECISFilterContext$1"));
                        } catch (Throwable th) {
                            // rethrow never returns normally; writing throw before it only tells
                            // the compiler that this path ends, so factory is definitely assigned
                            // on the path that continues.
                            throw rethrow(th);
                        }
                        getTargetLanguageJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTargetLanguage", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory$ECISFilterContext$1", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.filter.IDfGenerationContext$Language"), 47);
                        initializerJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory$ECISFilterContext$1", "com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory$ECISFilterContext:", "arg0:", ""), 44);
                    }

                    // Always reports the EXTERNAL language; nothing in this context changes that
                    // choice between calls.
                    public IDfGenerationContext.Language getTargetLanguage() throws DfException {
                        JoinPoint jp = null;
                        try {
                            if (BaseTracingAspect.ajc$if_0()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (jp == null) {
                                    jp = Factory.makeJP(getTargetLanguageJp, this, this);
                                }
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                            }
                            // The result is held in a local so the after-returning hook can record
                            // it before it is returned.
                            IDfGenerationContext.Language language = IDfGenerationContext.Language.EXTERNAL;
                            if (BaseTracingAspect.ajc$if_0()) {
                                TracingAspect aspect2 = TracingAspect.aspectOf();
                                if (jp == null) {
                                    jp = Factory.makeJP(getTargetLanguageJp, this, this);
                                }
                                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(language, jp);
                            }
                            return language;
                        } catch (Throwable th) {
                            if (BaseTracingAspect.ajc$if_0()) {
                                TracingAspect aspect3 = TracingAspect.aspectOf();
                                if (jp == null) {
                                    jp = Factory.makeJP(getTargetLanguageJp, this, this);
                                }
                                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
                            }
                            throw th;
                        }
                    }

                    {
                        // The instance initializer runs as part of constructing the anonymous
                        // object and contains only tracing hooks, so constructing it leaves no
                        // state beyond the reference to its enclosing context.
                        JoinPoint jp = null;
                        try {
                            if (BaseTracingAspect.ajc$if_0()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if (jp == null) {
                                    // The enclosing ECISFilterContext is recorded as the single
                                    // argument, matching the arg0 parameter named in the
                                    // initializer descriptor.
                                    jp = Factory.makeJP(initializerJp, this, this, ECISFilterContext.this);
                                }
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                            }
                            if (BaseTracingAspect.ajc$if_0()) {
                                TracingAspect aspect2 = TracingAspect.aspectOf();
                                if (jp == null) {
                                    jp = Factory.makeJP(initializerJp, this, this, ECISFilterContext.this);
                                }
                                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
                            }
                        } catch (Throwable th) {
                            if (BaseTracingAspect.ajc$if_0()) {
                                TracingAspect aspect3 = TracingAspect.aspectOf();
                                if (jp == null) {
                                    jp = Factory.makeJP(initializerJp, this, this, ECISFilterContext.this);
                                }
                                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
                            }
                            throw th;
                        }
                    }
                };
                // This after-returning hook uses the variant without a result value, because a
                // constructor returns nothing to record.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect4 = TracingAspect.aspectOf();
                    if (jp == null) {
                        JoinPoint.StaticPart staticPart2 = constructorJp;
                        Object[] objArr2 = new Object[3];
                        objArr2[0] = adapter;
                        objArr2[1] = account;
                        objArr2[2] = sources;
                        jp = Factory.makeJP(staticPart2, this, this, objArr2);
                    }
                    aspect4.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
                }
            } catch (Throwable th) {
                // A failure anywhere in construction, including inside the anonymous generation
                // context's own initializer, reaches this hook and is then rethrown, so no
                // half-built context is returned.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect5 = TracingAspect.aspectOf();
                    if (jp == null) {
                        JoinPoint.StaticPart staticPart3 = constructorJp;
                        Object[] objArr3 = new Object[3];
                        objArr3[0] = adapter;
                        objArr3[1] = account;
                        objArr3[2] = sources;
                        jp = Factory.makeJP(staticPart3, this, this, objArr3);
                    }
                    aspect5.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
                }
                throw th;
            }
        }

        /**
         * The query argument is passed to the tracing hooks, but no field of this context is set
         * from it, so later getters are unaffected by calls to this method.
         */
        public void setQuery(IDfQueryDefinition query) {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(setQueryJp, this, this, query);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                // A void method has no result, so null is passed to the after-returning hook that
                // expects a result value.
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect2 = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(setQueryJp, this, this, query);
                    }
                    aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect3 = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(setQueryJp, this, this, query);
                    }
                    aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
                }
                throw th;
            }
        }

        /**
         * Returns the list held in m_sources typed as Iterable, so callers are given no
         * list-specific methods through this signature.
         */
        public Iterable<String> getSources() {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(getSourcesJp, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                // The field is read into a local so the exact value traced is the one returned.
                Iterable<String> sources = this.m_sources;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect2 = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(getSourcesJp, this, this);
                    }
                    aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sources, jp);
                }
                return sources;
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect3 = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(getSourcesJp, this, this);
                    }
                    aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
                }
                throw th;
            }
        }

        /**
         * Returns the session manager passed to the constructor as account; it is never replaced,
         * so repeated calls return the same object.
         */
        public IDfSessionManager getSessionManager() {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(getSessionManagerJp, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                IDfSessionManager sessionManager = this.m_sessionMgr;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect2 = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(getSessionManagerJp, this, this);
                    }
                    aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionManager, jp);
                }
                return sessionManager;
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect3 = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(getSessionManagerJp, this, this);
                    }
                    aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
                }
                throw th;
            }
        }

        /**
         * Fans one message out to the adapter, once per source name, in list order.
         */
        public void sendEvent(String message) {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(sendEventJp, this, this, message);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                // With an empty source list the adapter receives no status calls; with a null list
                // the loop throws NullPointerException, which reaches the after-throwing hook and
                // propagates.
                for (String next : this.m_sources) {
                    // Each call gets the current source name and the same message; if one call
                    // throws, the remaining sources get no status call and the exception
                    // propagates after the after-throwing hook.
                    this.m_adapter.status(10, 0, next, message, null);
                }
                // As in setQuery, the void method reports a null result to the after-returning
                // hook.
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect2 = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(sendEventJp, this, this, message);
                    }
                    aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect3 = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(sendEventJp, this, this, message);
                    }
                    aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
                }
                throw th;
            }
        }

        /**
         * Hands out the generation context built in the constructor rather than a new one, so
         * filters that compare or cache it see a single instance per pipeline.
         */
        public IDfGenerationContext getGenerationContext() {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(getGenerationContextJp, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                // The field is read into a local so the traced result and the returned value are
                // the same reference.
                IDfGenerationContext generationContext = this.m_generationMgr;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect2 = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(getGenerationContextJp, this, this);
                    }
                    aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(generationContext, jp);
                }
                return generationContext;
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect3 = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(getGenerationContextJp, this, this);
                    }
                    aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
                }
                throw th;
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Because T is erased, the cast is not checked at run time and the original throwable,
            // checked or not, leaves this method unchanged; the RuntimeException return type
            // exists only so callers can write throw rethrow(th).
            throw (T) thrown;
        }
    }

    /**
     * Runs only tracing hooks, passing this as both the executing object and target to match the
     * initialization descriptor built in the static block.
     */
    public FilterPipelineFactory() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(constructorJp, this, this);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(constructorJp, this, this);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    /**
     * Declared after the static block that assigns them; Java allows this because the block only
     * assigns these fields and never reads them.
     */
    private static final JoinPoint.StaticPart createFilterPipelineJp;
    private static final JoinPoint.StaticPart constructorJp;
}
