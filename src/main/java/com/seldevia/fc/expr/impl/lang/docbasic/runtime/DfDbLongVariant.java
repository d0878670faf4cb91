/*
 * Represents a variant whose whole payload is one int, converting it to boolean, short, int,
 * float, double and date forms and combining it with another DfDbVariant through plus, minus and
 * multiplyBy. Each arithmetic method switches on the other operand's getType() code. Integral
 * codes are combined in long arithmetic and passed to createLongVariant, floating codes go through
 * toDbDouble and createVariant, and one code hands the work back to the operand.
 * createIntegralVariant returns a new instance of this class when its long argument passes
 * DfDbRuntimeUtil.fitsInDbLong, and otherwise defers to createVariantToSize. Every method except
 * toString and rethrow, plus the constructor, runs inside one tracing pattern: when
 * BaseTracingAspect.ajc$if_0() is true, TracingAspect gets before, after-returning and
 * after-throwing callbacks with a join point built from the static descriptors the class
 * initializer fills in.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import org.aspectj.runtime.reflect.Factory;

final class DfDbLongVariant extends DfDbIntegralVariant
{
    /**
     * The only instance state. Every conversion and arithmetic method reads it, and within this
     * class only the constructor assigns it.
     */
    protected int m_value;
    /**
     * Static join point descriptors, one per traced member, with tjpToDate and tjpToDateStrict
     * telling the two toDate overloads apart. Each is assigned once in the static initializer and
     * shared by all instances, so a per-call join point needs only this, the target and the
     * arguments.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetTypeName;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpToBoolean;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpToDbInteger;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpToDbLong;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpToDbSingle;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpToDbDouble;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpToDate;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpToDateStrict;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpPlus;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpMinus;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpMultiplyBy;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpCreateIntegralVariant;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpConstructor;

    /**
     * Stores v with no range check of its own, so a caller that narrows a long, as
     * createIntegralVariant does, must check the range before calling.
     */
    DfDbLongVariant(int v)
    {
        // The superclass call has to come first, so it sits outside the try. An exception thrown
        // there reaches neither the before advice nor the after-throwing callback.
        super(3);
        // Built lazily and at most once per call. Each callback block creates it only if it is
        // still null, so nothing is allocated while tracing is off, and while tracing is on all
        // callbacks of one call share the same JoinPoint object.
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            // The tracing condition is tested again before each callback rather than once per
            // call, so a call can get a before callback without an after callback, or the reverse,
            // if the condition changes mid-call.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpConstructor, this, this, org.aspectj.runtime.internal.Conversions.intObject(v));
                // The before advice runs after super(3) has returned but before the next line, so
                // the object it receives as this and target still holds m_value at its default 0.
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_value = v;
            // Reached only when the assignment has completed, so the after-returning advice always
            // sees the stored value. For a constructor this callback passes no result.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpConstructor, this, this, org.aspectj.runtime.internal.Conversions.intObject(v));
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            // Any throwable from the body is reported with the same join point and then rethrown,
            // so once the advice returns the caller sees the original exception.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpConstructor, this, this, org.aspectj.runtime.internal.Conversions.intObject(v));
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // This compiles without a throws clause because the try body throws only unchecked
            // exceptions, and Java's precise rethrow keeps that narrower type for the catch
            // parameter.
            throw throwable;
        }
    }

    /**
     * Returns the same constant for every instance, whatever m_value holds, yet it is traced like
     * the computing methods.
     */
    public String getTypeName()
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpGetTypeName, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The result is kept in two locals: s is returned and s1 is the copy given to the
            // after-returning advice. The other methods repeat this split between result and
            // tracedResult.
            java.lang.String s = "Long";
            java.lang.String s1 = "Long";
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpGetTypeName, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, joinpoint);
            }
            return s;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpGetTypeName, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public boolean toBoolean()
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToBoolean, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Any nonzero value converts to true, so 1 and -1 both give true and only 0 gives
            // false.
            boolean result = m_value != 0;
            boolean tracedResult = result;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToBoolean, this, this);
                // Primitive results are boxed through Conversions only inside the tracing branch,
                // so untraced calls do no boxing.
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(org.aspectj.runtime.internal.Conversions.booleanObject(tracedResult), joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToBoolean, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public short toDbInteger()
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbInteger, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The range check is left to DfDbRuntimeUtil.verifyDbInteger and has to come before
            // the cast, because the narrowing below wraps silently: 40000 would become -25536,
            // that is 40000 - 65536.
            DfDbRuntimeUtil.verifyDbInteger(m_value);
            short result = (short)m_value;
            short tracedResult = result;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbInteger, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(org.aspectj.runtime.internal.Conversions.shortObject(tracedResult), joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbInteger, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public int toDbLong()
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbLong, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Returns the stored int unchanged. The integral branches of plus, minus and
            // multiplyBy call this on both operands before widening them to long.
            int result = m_value;
            int tracedResult = result;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbLong, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(org.aspectj.runtime.internal.Conversions.intObject(tracedResult), joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbLong, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public float toDbSingle()
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbSingle, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Widening to float can round once a magnitude passes 2^24. For example, 16777217
            // becomes 16777216.0f, so the low bit is lost.
            float f = (float)m_value;
            float f1 = f;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbSingle, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(org.aspectj.runtime.internal.Conversions.floatObject(f1), joinpoint);
            }
            return f;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbSingle, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public double toDbDouble()
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbDouble, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Every int fits exactly in a double's 53-bit mantissa, so unlike toDbSingle this
            // conversion never rounds.
            double d = m_value;
            double d1 = d;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbDouble, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(org.aspectj.runtime.internal.Conversions.doubleObject(d1), joinpoint);
            }
            return d;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDbDouble, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public DfDbVariant toDate()
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDate, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The int is passed as is to createDateVariant, which decides how it maps to a date.
            // The non-strict path of toDate(boolean) ends here as well.
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant result = createDateVariant(m_value);
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant tracedResult = result;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDate, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDate, this, this);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public DfDbVariant toDate(boolean bStrictFormat)
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDateStrict, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(bStrictFormat));
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Strict mode rejects the conversion with TYPE_MISMATCH whatever m_value holds. The
            // exception passes through the catch below, so the after-throwing advice reports it.
            if(bStrictFormat)
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            // Non-strict mode delegates to toDate(). A traced call therefore produces nested
            // callback pairs, one per overload, each with its own join point.
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant result = toDate();
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant tracedResult = result;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDateStrict, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(bStrictFormat));
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpToDateStrict, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(bStrictFormat));
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Left outside the tracing pattern. The int argument widens to long, so the text is the plain
     * signed decimal, for example -42 gives "-42".
     */
    public String toString()
    {
        return Long.toString(m_value);
    }

    public DfDbVariant plus(DfDbVariant v)
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpPlus, this, this, v);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Each case below either assigns retval or throws, so the code after the switch runs
            // only with a chosen result.
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant retval = null;
            // Dispatch looks only at the right operand's type code, since the left operand is
            // always this class.
            switch(v.getType())
            {
            // Code 0 returns this same instance, not a new one, so the caller shares it.
            case 0:
                retval = this;
                break;

            // Code 1 makes the whole sum the shared DfDbVariant.NULL constant, whatever m_value
            // holds.
            case 1:
                retval = com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant.NULL;
                break;

            case 2:
            case 3:
            case 11:
                // Both operands are widened to long before adding, so the sum cannot overflow int:
                // 2147483647 + 1 gives 2147483648L. createLongVariant receives that value intact
                // and picks the result variant.
                retval = createLongVariant((long)toDbLong() + (long)v.toDbLong());
                break;

            case 4:
            case 5:
            case 8:
                // Floating operands use double arithmetic. For example, this at 7 plus an operand
                // worth 0.5 gives 7.5, which createVariant turns into the result variant.
                retval = createVariant(toDbDouble() + v.toDbDouble());
                break;

            case 7:
                // Hands the addition to v with this as the argument, relying on addition
                // commuting, so v's own plus decides the result type.
                retval = v.plus(this);
                break;

            // Codes 6, 9, 10 and any code not listed fail with TYPE_MISMATCH. The exception goes
            // through the catch, so the after-throwing advice sees it before the caller does.
            case 6:
            case 9:
            case 10:
            default:
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant result = retval;
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant tracedResult = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpPlus, this, this, v);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpPlus, this, this, v);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public DfDbVariant minus(DfDbVariant v)
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpMinus, this, this, v);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant retval = null;
            switch(v.getType())
            {
            case 0:
                // As in plus, code 0 leaves the left operand as the result and returns this
                // instance itself.
                retval = this;
                break;

            case 1:
                retval = com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant.NULL;
                break;

            case 2:
            case 3:
            case 11:
                // Widening each side to long keeps the difference exact at the extremes:
                // -2147483648 - 1 gives -2147483649L instead of wrapping to 2147483647.
                retval = createLongVariant((long)toDbLong() - (long)v.toDbLong());
                break;

            case 4:
            case 5:
            case 8:
                retval = createVariant(toDbDouble() - v.toDbDouble());
                break;

            case 7:
                // Rewrites the subtraction as v.unaryMinus() plus this, so v's type decides the
                // result. This is correct only while unaryMinus returns the negation of v: with v
                // worth 3 and m_value 10 it computes -3 + 10 = 7.
                retval = v.unaryMinus().plus(this);
                break;

            case 6:
            case 9:
            case 10:
            default:
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant result = retval;
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant tracedResult = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpMinus, this, this, v);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpMinus, this, this, v);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public DfDbVariant multiplyBy(DfDbVariant v)
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpMultiplyBy, this, this, v);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant retval = null;
            switch(v.getType())
            {
            case 0:
                // Unlike plus and minus, code 0 yields the shared DfDbVariant.ZERO constant rather
                // than this.
                retval = com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant.ZERO;
                break;

            case 1:
                retval = com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant.NULL;
                break;

            case 2:
            case 3:
            case 11:
                // Multiplying two ints in long arithmetic cannot overflow. The largest magnitude
                // is (-2147483648) * (-2147483648) = 4611686018427387904, which is 2^62 and below
                // Long.MAX_VALUE.
                retval = createLongVariant((long)toDbLong() * (long)v.toDbLong());
                break;

            case 4:
            case 5:
            // Code 7, which plus and minus hand back to the operand, is multiplied here in double
            // arithmetic like the floating codes.
            case 7:
            case 8:
                retval = createVariant(toDbDouble() * v.toDbDouble());
                break;

            case 6:
            case 9:
            case 10:
            default:
                throw new DfDbRuntimeException("TYPE_MISMATCH");
            }
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant result = retval;
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant tracedResult = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpMultiplyBy, this, this, v);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpMultiplyBy, this, this, v);
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    protected DfDbVariant createIntegralVariant(long l)
    {
        org.aspectj.lang.JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpCreateIntegralVariant, this, this, org.aspectj.runtime.internal.Conversions.longObject(l));
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The (int) cast below runs only when fitsInDbLong(l) is true. That check has to come
            // first, because narrowing a long outside int range keeps only its low 32 bits:
            // 4294967297L would become 1.
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant variant = null;
            // Stay a Long when the value fits, otherwise widen to a larger variant
            if(DfDbRuntimeUtil.fitsInDbLong(l))
                variant = new DfDbLongVariant((int)l);
            else
                variant = createVariantToSize(l);
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant result = variant;
            com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant tracedResult = variant;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpCreateIntegralVariant, this, this, org.aspectj.runtime.internal.Conversions.longObject(l));
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                if(joinpoint == null)
                    joinpoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpCreateIntegralVariant, this, this, org.aspectj.runtime.internal.Conversions.longObject(l));
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // whether it is checked or not. The RuntimeException return type lets callers write throw
        // rethrow(x), so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Runs once when the class initializes, before any constructor or traced method can run, and
     * fills every tjp field. A Factory bound to this class builds each descriptor from string
     * descriptions of the member's name, declaring type, parameter types and names, and return
     * type.
     */
    static 
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which a static
            // initializer may not declare, so the catch below routes any failure through rethrow.
            org.aspectj.runtime.reflect.Factory factory = new Factory("DfDbLongVariant.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant"));
            // The assignments do not follow the field declaration order. Order does not matter as
            // long as every final field is set before the try block ends.
            tjpGetTypeName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "", "", "", "java.lang.String"), 17);
            tjpToBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toBoolean", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "", "", "", "boolean"), 22);
            tjpMultiplyBy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "multiplyBy", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:", "v:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 128);
            tjpCreateIntegralVariant = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createIntegralVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "long:", "l:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 159);
            // The constructor descriptor is built with the initialization kind and a constructor
            // signature, which carries no method name and no return type.
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "int:", "v:", ""), 12);
            tjpToDbInteger = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbInteger", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "", "", "", "short"), 27);
            tjpToDbLong = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbLong", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "", "", "", "int"), 33);
            tjpToDbSingle = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbSingle", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "", "", "", "float"), 38);
            tjpToDbDouble = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbDouble", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "", "", "", "double"), 43);
            tjpToDate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 48);
            tjpToDateStrict = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "boolean:", "bStrictFormat:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 53);
            tjpPlus = factory.makeSJP("method-execution", factory.makeMethodSig("1", "plus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:", "v:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 68);
            tjpMinus = factory.makeSJP("method-execution", factory.makeMethodSig("1", "minus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLongVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:", "v:", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 98);
        }
        catch(Throwable throwable)
        {
            // Throwing here makes the catch end abruptly, which the definite-assignment rules need
            // for the static finals assigned in the try. Class initialization then fails, and the
            // JVM wraps any non-Error throwable in ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }
}
