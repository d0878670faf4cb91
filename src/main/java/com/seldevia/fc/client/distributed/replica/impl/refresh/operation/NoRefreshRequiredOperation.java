/*
 * Implements IRefreshOperation as an operation that does nothing: invoke performs no work, and
 * getId reports the runtime class name as the operation's identifier. The constructor, invoke and
 * getId each report to TracingAspect before running, after returning and after throwing. Each
 * report is checked against BaseTracingAspect.ajc$if_0(), and all reports in one call share a
 * single lazily built join point.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state, so all instances behave the same.
 */
public class NoRefreshRequiredOperation implements IRefreshOperation
{
    /**
     * Static descriptor for executions of invoke.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Static descriptor for executions of getId.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Static descriptor for constructor initialization.
     */
    private static final JoinPoint.StaticPart ajc$tjp_2;

    /**
     * No arguments are captured, so the join point carries only this instance as both this and
     * target.
     */
    public NoRefreshRequiredOperation() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both reports fire back to back because the constructor body is empty.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * The only work done is the tracing itself, and null is reported as the result because the
     * method is void.
     */
    @Override
    public void invoke() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Uses getClass() rather than a literal, so a subclass instance returns its own fully
     * qualified name. For this class, the result is
     * com.seldevia.fc.client.distributed.replica.impl.refresh.operation.NoRefreshRequiredOperation.
     */
    public String getId() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String name = getClass().getName();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                // The computed name is handed to the after-returning report as the traced result
                // before it is returned.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // The failure is rethrown unchanged after it is reported.
            throw th;
        }
    }

    static {
        try {
            // The Factory is bound to this class and file name. The modifier string 1 marks
            // invoke, getId and the constructor as public under java.lang.reflect.Modifier.
            Factory factory = new Factory("NoRefreshRequiredOperation.java", Class.forName("com.seldevia.fc.client.distributed.replica.impl.refresh.operation.NoRefreshRequiredOperation"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invoke", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.NoRefreshRequiredOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 14);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.NoRefreshRequiredOperation", "", "", "", "java.lang.String"), 18);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.NoRefreshRequiredOperation", "", "", ""), 8);
        } catch (Throwable undeclared$) {
            // Lets a checked failure from Class.forName escape the static initializer without
            // being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast erases to Throwable, so the exception passed in is thrown as is. The
     * RuntimeException return type exists only so the call site can be written as a throw
     * statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
