/*
 * Holds an operator's kind and up to two double operands, filled left then right by addArg, and
 * reports whether a right operand exists and equals zero. The constructor and each method run
 * their body between tracing hooks. When BaseTracingAspect.ajc$if_0() returns true, TracingAspect
 * gets a before call, then either an after-returning call with the result or an after-throwing
 * call, after which the throwable is rethrown. Hooks receive a join point built on first need in
 * each call from a static part that the static initializer creates once per class load, so calls
 * made while tracing is off allocate none.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfDbOpState
    extends DfDbSubState
{

    DfDbOpState()
    {
        // Stays null until a hook needs it, so the before and after hooks of one call share the
        // same join point object.
        JoinPoint point = null;
        try
        {
            // The guard is called again before each hook rather than cached, so each hook decides
            // on its own whether to run.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Clearing both slots lets the next addArg treat its value as the left operand.
            m_lhs = null;
            m_rhs = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            // Rethrowing after the hook lets the caller see the original throwable, unwrapped.
            throw ex;
        }
    }

    public void setOpKind(int opKind)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The argument is boxed into the join point so the hooks can see the value being
                // set.
                if(point == null)
                    point = Factory.makeJP(SET_OP_KIND_JP, this, this, Conversions.intObject(opKind));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_opKind = opKind;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(SET_OP_KIND_JP, this, this, Conversions.intObject(opKind));
                // A void method reports null as its result to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(SET_OP_KIND_JP, this, this, Conversions.intObject(opKind));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    public int getOpKind()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(GET_OP_KIND_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int opKind = m_opKind;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive is boxed only for the hook; the caller still gets the plain int.
                Object result = Conversions.intObject(opKind);
                if(point == null)
                    point = Factory.makeJP(GET_OP_KIND_JP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return opKind;
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(GET_OP_KIND_JP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    public void addArg(double v)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ADD_ARG_JP, this, this, Conversions.doubleObject(v));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Fills the left slot first, then the right, and a third call finds both set and
            // throws. Example: addArg(4.0) then addArg(2.0) gives lhs 4.0 and rhs 2.0. A further
            // addArg(1.0) raises TOO_MANY_OP_VALUES, which passes through the after-throwing hook
            // below before reaching the caller.
            if(m_lhs == null)
                m_lhs = new Double(v);
            else
            if(m_rhs != null)
                throw new DfDbCodeGenException("TOO_MANY_OP_VALUES");
            else
                m_rhs = new Double(v);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ADD_ARG_JP, this, this, Conversions.doubleObject(v));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ADD_ARG_JP, this, this, Conversions.doubleObject(v));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    public boolean isRHSZero()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(IS_RHS_ZERO_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // False while fewer than two values have been added, since rhs is still null. The test
            // uses ==, so -0.0 counts as zero and NaN does not: addArg(5.0) then addArg(-0.0)
            // makes this true.
            boolean rhsZero = m_rhs != null && m_rhs.doubleValue() == 0.0D;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(rhsZero);
                if(point == null)
                    point = Factory.makeJP(IS_RHS_ZERO_JP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return rhsZero;
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(IS_RHS_ZERO_JP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /**
     * Written only through setOpKind here and read back by getOpKind.
     */
    protected int m_opKind;
    /**
     * Left operand, null until the first addArg after construction.
     */
    protected Double m_lhs;
    /**
     * Right operand, set only by the second addArg, so a non-null right implies a non-null left.
     */
    protected Double m_rhs;
    /**
     * Static descriptions of each traced member, built once in the static initializer and shared
     * by the join points of every instance.
     */
    private static final JoinPoint.StaticPart SET_OP_KIND_JP;
    private static final JoinPoint.StaticPart GET_OP_KIND_JP;
    private static final JoinPoint.StaticPart ADD_ARG_JP;
    private static final JoinPoint.StaticPart IS_RHS_ZERO_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    static
    {
        try
        {
            // The signature strings spell out each member's owner, parameter types and names, and
            // return type, so they must be edited alongside any change to a traced member's
            // signature.
            Factory factory = new Factory("DfDbOpState.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState"));
            SET_OP_KIND_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOpKind", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState", "int:", "opKind:", "", "void"), 11);
            GET_OP_KIND_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpKind", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState", "", "", "", "int"), 16);
            ADD_ARG_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addArg", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState", "double:", "v:", "", "void"), 21);
            IS_RHS_ZERO_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRHSZero", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState", "", "", "", "boolean"), 37);
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbOpState", "", "", ""), 41);
        }
        catch(Throwable ex)
        {
            // Written as a throw so the compiler sees the block end here, which keeps the final
            // fields definitely assigned.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
        // the original throwable leaves unchanged.
        throw (T) thrown;
    }
}
