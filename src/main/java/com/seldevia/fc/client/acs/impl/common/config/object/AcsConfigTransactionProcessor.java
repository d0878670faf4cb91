/*
 * Runs an IAcsConfigProcessable's work inside a transaction on that processable's own session. If
 * the session already has an active transaction, process joins it and leaves commit or abort to
 * whoever opened it. Otherwise it begins a transaction, commits after the work returns, and aborts
 * before rethrowing on DfException or RuntimeException. Entry, return and exceptions are reported
 * to TracingAspect through descriptors built once in the static initializer.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AcsConfigTransactionProcessor {
    /**
     * Shared descriptors for process and the constructor, created once at class initialization.
     */
    private static final JoinPoint.StaticPart processSJP;
    private static final JoinPoint.StaticPart constructorSJP;

    // Static join point descriptors used by the tracing aspect
    static {
        try {
            Factory factory = new Factory("AcsConfigTransactionProcessor.java", Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigTransactionProcessor"));
            processSJP = factory.makeSJP("method-execution", factory.makeMethodSig("8", "process", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigTransactionProcessor", "com.seldevia.fc.client.acs.impl.common.config.object.IAcsConfigProcessable:", "processable:", "com.seldevia.fc.common.DfException:", "void"), 19);
            constructorSJP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigTransactionProcessor", "", "", ""), 14);
        } catch (Throwable th) {
            // A descriptor failure fails class initialization; the JVM wraps non-Error throwables
            // in ExceptionInInitializerError.
            throw rethrowUnchecked(th);
        }
    }

    static void process(IAcsConfigProcessable processable) throws DfException {
        JoinPoint linkClosureAndJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(processSJP, (Object) null, (Object) null, processable);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(linkClosureAndJoinPoint);
            }
            // The transaction test and the work both use this one session, so whatever process()
            // writes falls inside the transaction checked or opened here.
            IDfSession s = processable.getSession();
            if (s.isTransactionActive()) {
                // Joined transaction: no begin, commit or abort happens here, so an exception from
                // process() propagates while the outer transaction stays open for its owner to
                // handle.
                processable.process();
            } else {
                try {
                    s.beginTrans();
                    processable.process();
                    // Commit is reached only when process() returns normally.
                    s.commitTrans();
                } catch (DfException e) {
                    // The original exception is rethrown after the abort; if abortTrans itself
                    // throws, that exception propagates instead.
                    s.abortTrans();
                    throw e;
                } catch (RuntimeException re) {
                    // Unchecked exceptions from process() also abort before they propagate, so the
                    // work is not left half applied.
                    s.abortTrans();
                    throw re;
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(processSJP, (Object) null, (Object) null, processable);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, linkClosureAndJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(processSJP, (Object) null, (Object) null, processable);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, linkClosureAndJoinPoint);
            }
            // The catch of Throwable still compiles here, because precise rethrow lets the method
            // declare only DfException.
            throw th;
        }
    }

    /**
     * Has no fields to set; the body only reports construction to the tracing hooks.
     */
    AcsConfigTransactionProcessor() {
        JoinPoint linkClosureAndJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(constructorSJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(linkClosureAndJoinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(constructorSJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(linkClosureAndJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(constructorSJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, linkClosureAndJoinPoint);
            }
            throw th;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the original throwable leaves
        // unchanged through an unchecked cast.
        throw (T) thrown;
    }
}
