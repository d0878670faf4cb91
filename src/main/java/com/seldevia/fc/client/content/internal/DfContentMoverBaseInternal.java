/*
 * Gives implementations of IContentMover and of its LocalResult, ParkedResult, Result and
 * SavedResult types a constructor that reports object initialization to TracingAspect through the
 * AspectJ runtime. Each class builds its JoinPoint.StaticPart descriptors once in a static
 * initializer, using a Factory bound to that class. Each constructor turns those descriptors into
 * JoinPoint objects lazily, and only when BaseTracingAspect.ajc$if_0() returns true. The aspect is
 * called before the body, again after normal completion, and in catch blocks with the throwable,
 * which is then rethrown. The nested result bases report their interfaces' initialization inside
 * the class's own before and after pair.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract base whose only behavior here is its traced constructor. A subclass constructor that
 * chains to it is reported with initJoinPoint, and the new instance is passed as both this and
 * target.
 */
public abstract class DfContentMoverBaseInternal
        implements IContentMover {

    /**
     * Static description of this class's initialization. It is built once, when the class is
     * initialized, and shared by every constructor call; only the per-instance JoinPoint is
     * created anew.
     */
    private static final JoinPoint.StaticPart initJoinPoint;

    static
            {

        // The Factory is tied to this class and a source name, so the static parts it makes report
        // that origin. It is needed only inside this block and is not kept.
        Factory factory = new Factory(
                "DfContentMoverBaseInternal.java",
                DfContentMoverBaseInternal.class);
        // makeSJP pairs the "initialization" kind with a constructor signature naming this class.
        // The field must be assigned here, before any constructor reads it, and Java's
        // class-initialization order guarantees that.
        initJoinPoint = factory
                .makeSJP(
                        "initialization",
                        factory
                                .makeConstructorSig(
                                        "1",
                                        "com.seldevia.fc.client.content.internal.DfContentMoverBaseInternal",
                                        "",
                                        "",
                                        ""),
                        30);
    }

    /**
     * Base for IContentMover.LocalResult implementations. When tracing stays on, construction
     * makes three before calls and three afterReturning calls: this class on the outside, with
     * LocalResult and then Result nested inside it.
     */
    public static abstract class LocalResultBase
            implements IContentMover.LocalResult {

        /**
         * Static part for LocalResult's initialization, reported by the first inner try of the
         * constructor.
         */
        private static final JoinPoint.StaticPart initLocalResultPoint;
        /**
         * Static part naming IContentMover$Result. It is separate from the same-named fields of
         * the other nested classes, because each of those is built by that class's own Factory.
         */
        private static final JoinPoint.StaticPart initResultPoint;
        /**
         * Static part for this class's own initialization, used by the outer before,
         * afterReturning and afterThrowing calls.
         */
        private static final JoinPoint.StaticPart initLocalResultBasePoint;

        static {

            // Built with LocalResultBase.class rather than the outer class, so all three static
            // parts are attributed to the nested class.
            Factory factory = new Factory(
                    "DfContentMoverBaseInternal.java",
                    DfContentMoverBaseInternal.LocalResultBase.class);
            initLocalResultPoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.IContentMover$LocalResult",
                                            "",
                                            "",
                                            ""),
                            20);
            initResultPoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.IContentMover$Result",
                                            "",
                                            "",
                                            ""),
                            20);
            // All three makeSJP calls use the same kind and the same trailing number; only the
            // type name in the signature differs between them.
            initLocalResultBasePoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.DfContentMoverBaseInternal$LocalResultBase",
                                            "",
                                            "",
                                            ""),
                            20);
        }

        // Tracing advice around this class's and its interfaces' initialization.
        public LocalResultBase() {

            // Null until tracing is first found enabled. It is then built once and reused, so the
            // before call and the later afterReturning or afterThrowing call receive the same
            // JoinPoint object.
            JoinPoint joinPoint = null;
            try {

                // The condition is checked again before each aspect call rather than once. Tracing
                // can therefore switch on or off partway through the constructor, and the null
                // checks below cover a join point that was skipped earlier but is needed later.
                if (BaseTracingAspect.ajc$if_0()) {
                    // aspectOf() returns the aspect instance. It is fetched inside each guarded
                    // block, so nothing touches TracingAspect while the condition is false.
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // Passes this as both the executing object and the target. Subclass
                    // constructor bodies have not run yet, so the aspect sees subclass fields at
                    // their default values.
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initLocalResultBasePoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                            joinPoint);
                }
                // Inner join point for LocalResult's initialization. Its try has nothing between
                // the before and afterReturning calls, so it only brackets that initialization
                // with tracing.
                JoinPoint joinpoint1 = null;
                try {

                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initLocalResultPoint, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                joinpoint1);
                    }
                    // Reached only if the before call did not throw. An exception from either call
                    // in this try goes to the catch below.
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initLocalResultPoint, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                joinpoint1);
                    }
                } catch (Throwable throwable1) {

                    // For example, if the before call for LocalResult throws, this block reports
                    // it against joinpoint1 and rethrows it. The outer catch then reports it again
                    // against joinPoint, so one failure yields two afterThrowing calls.
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initLocalResultPoint, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable1, joinpoint1);
                    }
                    // Rethrowing skips the Result block and the outer afterReturning call, so a
                    // construction that fails here never also reports success.
                    throw throwable1;
                }
                // Result's initialization is bracketed the same way, strictly after LocalResult's.
                // Both brackets sit between the outer before and afterReturning calls.
                JoinPoint joinpoint2 = null;
                try {

                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint2 == null)
                            joinpoint2 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                joinpoint2);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint2 == null)
                            joinpoint2 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                joinpoint2);
                    }
                } catch (Throwable throwable2) {

                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint2 == null)
                            joinpoint2 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable2, joinpoint2);
                    }
                    throw throwable2;
                }

                // Outer success call, reached only when both inner blocks completed. If tracing
                // was off at the first check, joinPoint is still null and is created here.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initLocalResultBasePoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                            joinPoint);
                }

            } catch (Throwable throwable) {

                // Catches failures from the outer before call and any failure rethrown by the
                // inner catches. An exception thrown by the afterReturning call above also lands
                // here, so it is reported as a failure after success was already being reported.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initLocalResultBasePoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                            throwable, joinPoint);
                }
                // Rethrows the original throwable, unless the afterThrowing call itself threw, in
                // which case that newer exception propagates instead.
                throw throwable;
            }

        }
    }

    /**
     * Base for IContentMover.ParkedResult implementations, built the same way as LocalResultBase.
     * ParkedResult's initialization and then Result's are reported inside this class's own.
     */
    public static abstract class ParkedResultBase
            implements IContentMover.ParkedResult {

        /**
         * Static part for ParkedResult's initialization, used by the first inner try.
         */
        private static final JoinPoint.StaticPart initParkedResultPoint;
        /**
         * Descriptor for Result made by this class's Factory, so it is a separate object from
         * LocalResultBase's field of the same name.
         */
        private static final JoinPoint.StaticPart initResultPoint;
        /**
         * Static part for this class's own initialization, used only by the outer calls.
         */
        private static final JoinPoint.StaticPart initParkedResultBasePoint;

        static {

            // Factory bound to ParkedResultBase.class, so these static parts carry this class as
            // their origin.
            Factory factory = new Factory(
                    "DfContentMoverBaseInternal.java",
                    DfContentMoverBaseInternal.ParkedResultBase.class);
            initParkedResultPoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.IContentMover$ParkedResult",
                                            "",
                                            "",
                                            ""),
                            25);
            initResultPoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.IContentMover$Result",
                                            "",
                                            "",
                                            ""),
                            25);
            initParkedResultBasePoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.DfContentMoverBaseInternal$ParkedResultBase",
                                            "",
                                            "",
                                            ""),
                            25);
        }

        // Tracing advice around this class's and its interfaces' initialization.
        public ParkedResultBase() {

            // Same lazy reuse as in LocalResultBase: at most one JoinPoint per descriptor per
            // constructor call, and none at all when tracing is off throughout.
            JoinPoint joinPoint = null;
            try {

                // Reports this class's initialization before either interface's, so a trace shows
                // the subclass level outermost.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initParkedResultBasePoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                            joinPoint);
                }
                // Reports ParkedResult's initialization first; a failure here skips the Result
                // block entirely.
                JoinPoint joinpoint1 = null;
                try {

                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initParkedResultPoint, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                joinpoint1);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initParkedResultPoint, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                joinpoint1);
                    }
                } catch (Throwable throwable1) {

                    // Reports a ParkedResult-level failure against joinpoint1; the outer catch
                    // will then report the same throwable against joinPoint.
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initParkedResultPoint, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable1, joinpoint1);
                    }
                    throw throwable1;
                }
                // Result's initialization is reported second, using ParkedResultBase's own
                // initResultPoint.
                JoinPoint joinpoint2 = null;
                try {

                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint2 == null)
                            joinpoint2 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                joinpoint2);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint2 == null)
                            joinpoint2 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                joinpoint2);
                    }
                } catch (Throwable throwable2) {

                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint2 == null)
                            joinpoint2 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable2, joinpoint2);
                    }
                    throw throwable2;
                }

                // Runs only after both inner blocks have completed without throwing.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initParkedResultBasePoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                            joinPoint);
                }

            } catch (Throwable throwable) {

                // Reached for a failure from any aspect call in the outer try, including one
                // already reported and rethrown by an inner catch.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initParkedResultBasePoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                            throwable, joinPoint);
                }
                // The caller, normally a subclass constructor, receives the exception, and the
                // object is not constructed.
                throw throwable;
            }

        }
    }

    /**
     * Base for plain IContentMover.Result implementations. It has only one interface, so there is
     * a single inner try, and construction makes two before calls and two afterReturning calls
     * when tracing stays on.
     */
    public static abstract class ResultBase
            implements IContentMover.Result {

        /**
         * Static part for Result's initialization, the only inner bracket in this constructor.
         */
        private static final JoinPoint.StaticPart initResultPoint;
        /**
         * Static part for ResultBase's own initialization, used by the outer calls.
         */
        private static final JoinPoint.StaticPart initResultBasePoint;

        static {

            // Factory bound to ResultBase.class, independent of the Factories in the sibling
            // classes.
            Factory factory = new Factory(
                    "DfContentMoverBaseInternal.java",
                    DfContentMoverBaseInternal.ResultBase.class);
            initResultPoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.IContentMover$Result",
                                            "",
                                            "",
                                            ""),
                            15);
            initResultBasePoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.DfContentMoverBaseInternal$ResultBase",
                                            "",
                                            "",
                                            ""),
                            15);
        }

        // Tracing advice around this class's and its interface's initialization.
        public ResultBase() {

            // Shared by the outer before call and the later afterReturning or afterThrowing call;
            // it stays null while tracing is off.
            JoinPoint joinPoint = null;
            try {

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initResultBasePoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                            joinPoint);
                }
                // Only one inner join point exists here because ResultBase implements a single
                // interface.
                JoinPoint joinpoint1 = null;
                try {

                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                joinpoint1);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                joinpoint1);
                    }
                } catch (Throwable throwable1) {

                    // A Result-level failure is reported here first, then reported again by the
                    // outer catch.
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable1, joinpoint1);
                    }
                    throw throwable1;
                }

                // Reached only when Result's bracket completed; joinPoint is created here if the
                // first check skipped it.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initResultBasePoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                            joinPoint);
                }

            } catch (Throwable throwable) {

                // Reports failures from the outer calls and the rethrown inner failure against
                // initResultBasePoint.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initResultBasePoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                            throwable, joinPoint);
                }
                // Rethrows so that the subclass constructor also fails.
                throw throwable;
            }

        }
    }

    /**
     * Base for IContentMover.SavedResult implementations, with the same three-level sequence as
     * LocalResultBase and ParkedResultBase: this class, then SavedResult, then Result.
     */
    public static abstract class SavedResultBase
            implements IContentMover.SavedResult {

        /**
         * Static part for SavedResult's initialization, used by the first inner try.
         */
        private static final JoinPoint.StaticPart initSavedResultPoint;
        /**
         * Descriptor for Result made by this class's own Factory.
         */
        private static final JoinPoint.StaticPart initResultPoint;
        /**
         * Static part for SavedResultBase's own initialization, used by the outer calls.
         */
        private static final JoinPoint.StaticPart initSavedResultBasePoint;

        static {

            // Factory bound to SavedResultBase.class, so its three static parts report this class
            // as their origin.
            Factory factory = new Factory(
                    "DfContentMoverBaseInternal.java",
                    DfContentMoverBaseInternal.SavedResultBase.class);
            initSavedResultPoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.IContentMover$SavedResult",
                                            "",
                                            "",
                                            ""),
                            30);
            initResultPoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.IContentMover$Result",
                                            "",
                                            "",
                                            ""),
                            30);
            initSavedResultBasePoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.fc.client.content.internal.DfContentMoverBaseInternal$SavedResultBase",
                                            "",
                                            "",
                                            ""),
                            30);
        }

        // Tracing advice around this class's and its interfaces' initialization.
        public SavedResultBase() {

            // Lazily created outer join point, reused by every outer call within one constructor
            // run.
            JoinPoint joinPoint = null;
            try {

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initSavedResultBasePoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                            joinPoint);
                }
                JoinPoint joinpoint1 = null;
                try {

                    // Reports SavedResult's initialization before Result's, inside the outer
                    // bracket.
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initSavedResultPoint, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                joinpoint1);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initSavedResultPoint, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                joinpoint1);
                    }
                } catch (Throwable throwable1) {

                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint1 == null)
                            joinpoint1 = Factory.makeJP(initSavedResultPoint, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable1, joinpoint1);
                    }
                    throw throwable1;
                }
                // Entered only if the SavedResult bracket completed without throwing.
                JoinPoint joinpoint2 = null;
                try {

                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint2 == null)
                            joinpoint2 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                joinpoint2);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint2 == null)
                            joinpoint2 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                joinpoint2);
                    }
                } catch (Throwable throwable2) {

                    // Reports a Result-level failure against joinpoint2; the outer catch will
                    // report the same throwable again.
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (joinpoint2 == null)
                            joinpoint2 = Factory.makeJP(initResultPoint, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable2, joinpoint2);
                    }
                    throw throwable2;
                }

                // Reports success of this class's initialization last, after both interface
                // brackets.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initSavedResultBasePoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                            joinPoint);
                }

            } catch (Throwable throwable) {

                // Handles failures from the outer before call, from the afterReturning call above,
                // or rethrown from an inner catch.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(initSavedResultBasePoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                            throwable, joinPoint);
                }
                // Propagates to the subclass constructor, unless the afterThrowing call threw
                // first.
                throw throwable;
            }

        }
    }

    // Tracing advice around this class's initialization.
    public DfContentMoverBaseInternal() {

        // Only one static part is involved, so the before and afterReturning calls share one try
        // with no nested blocks.
        JoinPoint joinPoint = null;
        try {

            // Subclass fields still hold their defaults here, because this runs before any
            // subclass constructor body.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(initJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            // Reports success; joinPoint is built here if tracing was off at the first check.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(initJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                        joinPoint);
            }

        } catch (Throwable throwable) {

            // Catches exceptions thrown by either aspect call above.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(initJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            // Rethrows so that construction of the subclass fails as well.
            throw throwable;
        }
    }
}
