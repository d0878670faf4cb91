/*
 * Holds one expression string and reports itself as not conditional, in contrast to
 * ConditionalValueExpression, which holds a list of pairs. The return type goes to ValueExpression
 * through super. The constructor and both methods run inside tracing calls to TracingAspect
 * (before, then afterReturning or afterThrowing). These calls happen only when
 * BaseTracingAspect.ajc$if_0() is true and share a JoinPoint that is built at most once per call
 * from the static descriptors.
 */
package com.seldevia.fc.expr.internal;

import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only the string is kept here; the return type lives in the ValueExpression part of the object.
 */
public class SimpleValueExpression extends ValueExpression {

    /**
     * Not checked, so null is stored and later returned by getExpression.
     */
    private String m_expr;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    static {
        try {
            Factory factory = new Factory("SimpleValueExpression.java", Class.forName("com.seldevia.fc.expr.internal.SimpleValueExpression"));
            // Three descriptors: isConditional, getExpression and the constructor; the
            // constructor's records both parameter types and names in order.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isConditional", "com.seldevia.fc.expr.internal.SimpleValueExpression", "", "", "", "boolean"), 19);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpression", "com.seldevia.fc.expr.internal.SimpleValueExpression", "", "", "", "java.lang.String"), 24);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.internal.SimpleValueExpression", "java.lang.String:com.seldevia.fc.expr.DfExprReturnType:", "expr:returnType:", ""), 14);
        } catch (Throwable thrown) {
            // A failure while building descriptors, for example if the class cannot be found by
            // the name given to Class.forName, aborts class initialization with the original
            // exception.
            throw rethrow$(thrown);
        }
    }

    public SimpleValueExpression(String expr, DfExprReturnType returnType) {
        // The superclass constructor completes before the tracing before call, so it is outside
        // this traced region.
        super(returnType);
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // Arguments go to the JoinPoint as expr then returnType, matching the order
                    // recorded in the constructor descriptor.
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this, expr, returnType);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Set after the before call, so advice looking at the object at that point sees m_expr
            // still null.
            this.m_expr = expr;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this, expr, returnType);
                }
                // Runs only if the assignment finished without throwing; no result is passed
                // because a constructor returns none.
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this, expr, returnType);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    @Override
    public boolean isConditional() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Always false for this type; callers can use it to tell a simple expression from a
            // ConditionalValueExpression, which returns true.
            boolean conditional = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                // Boxed only for the afterReturning call, which takes an Object; the primitive is
                // what gets returned.
                Object result = Conversions.booleanObject(conditional);
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, makeJP);
            }
            return conditional;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    public String getExpression() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Read once into a local so tracing and the caller receive the same reference.
            String expression = this.m_expr;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expression, makeJP);
            }
            return expression;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            // Rethrown unchanged after the optional afterThrowing call, so callers see the same
            // exception with or without tracing.
            throw e;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
