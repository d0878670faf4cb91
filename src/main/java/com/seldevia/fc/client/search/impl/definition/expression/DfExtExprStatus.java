/*
 * Holds one expression string and a positive flag. A constructor sets them once and two getters
 * read them back; nothing here changes them afterwards. While BaseTracingAspect.ajc$if_0() is
 * true, every constructor and getter reports three points to TracingAspect: entry, normal return
 * and any throwable that escapes. Each report describes the call through a JoinPoint. That
 * JoinPoint is built by Factory.makeJP from one of the static descriptors, which are created once
 * when the class loads and shared by all instances.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfExtExprStatus {
    /**
     * Never reassigned after construction, so getExpression returns exactly the reference the
     * constructor received.
     */
    private String m_expression;
    /**
     * True when the one-argument constructor is used; otherwise whatever the caller passed.
     */
    private boolean m_positive;
    /**
     * Descriptors for getExpression, isPositive, the one-argument constructor and the two-argument
     * constructor, in that order. Each traced call builds its JoinPoint from the matching one, so
     * swapping the assignments below would mislabel calls.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Runs once at class initialisation. Class.forName can throw a checked
        // ClassNotFoundException, which rethrow lets escape here; the JVM then wraps it in
        // ExceptionInInitializerError and the class cannot be used.
        try {
            Factory factory = new Factory("DfExtExprStatus.java", Class.forName("com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpression", "com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus", "", "", "", "java.lang.String"), 53);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPositive", "com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus", "", "", "", "boolean"), 63);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus", "java.lang.String:", "expression:", ""), 41);
            ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus", "java.lang.String:boolean:", "expression:positive:", ""), 41);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Defaults positive to true, so DfExtExprStatus("x") leaves the same state as
     * DfExtExprStatus("x", true).
     */
    public DfExtExprStatus(String expression) {
        // Built lazily and at most once per call. The tracing condition is checked again before
        // each hook, so whichever hook runs first creates the JoinPoint and later hooks reuse it,
        // even if the condition was false at entry.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, expression);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Checked only when the JVM runs with assertions enabled; with them off a null
            // expression is stored and later returned by getExpression.
            assert (expression != null);
            this.m_expression = expression;
            this.m_positive = true;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, expression);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable) {
            // Any throwable from the body or from the entry and exit hooks lands here. It is
            // reported once to the aspect and then rethrown unchanged, so the caller sees the
            // original exception.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, expression);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores both values as given.
     */
    public DfExtExprStatus(String expression, boolean positive) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Join point arguments are objects, so positive is boxed through
                    // Conversions.booleanObject to appear in the trace.
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, expression, Conversions.booleanObject(positive));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert (expression != null);
            this.m_expression = expression;
            this.m_positive = positive;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, expression, Conversions.booleanObject(positive));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, expression, Conversions.booleanObject(positive));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The field is read into a local first, so the same reference is handed to the exit hook and
     * returned to the caller.
     */
    public String getExpression() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String expression = this.m_expression;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // Unlike the constructors' exit hook, this one receives the returned value, so
                // traces show what the getter produced.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expression, joinPoint);
            }
            return expression;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The primitive field is what the caller receives.
     */
    public boolean isPositive() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean positive = this.m_positive;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The exit hook takes an Object, so the flag is boxed only when tracing is on and
                // the untraced path does no boxing.
                Object result = Conversions.booleanObject(positive);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return positive;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is. At the call site T is inferred as RuntimeException, which is why no throws clause
        // is needed, and the RuntimeException return type lets callers write throw rethrow(t) so
        // that branch counts as ending in a throw.
        throw (T) thrown;
    }
}
