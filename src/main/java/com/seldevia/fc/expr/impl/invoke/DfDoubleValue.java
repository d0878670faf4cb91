/*
 * Wraps a single double as an IDfValue, giving its decimal text, the raw number, a hash equal to
 * java.lang.Double's and an ordering against other values. As in the boolean variant, each traced
 * method reports entry, result and failure to TracingAspect only while
 * BaseTracingAspect.ajc$if_0() holds, and it builds its JoinPoint at most once per call. compareTo
 * asks DfValueAdapter first and compares the numbers by subtraction only on a tie. The static
 * block creates the per-member join-point descriptors when the class loads.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfDoubleValue extends DfValueAdapter
{
    public DfDoubleValue(double v)
    {
        // DfBooleanValue passes 0 here, so this argument differs by subclass.
        super(5);
        // Stays null until a tracing call needs it; it is then built once with v boxed as the
        // argument.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, Conversions.doubleObject(v));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Stored as given; nothing here rejects NaN or the infinities.
            m_value = v;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, Conversions.doubleObject(v));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable e)
        {
            // The aspect hears of the failure before the same throwable propagates.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, Conversions.doubleObject(v));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    public String asString()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(asStringJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Uses Java's standard formatting: 3 gives 3.0, 1e10 gives 1.0E10 and NaN gives NaN.
            String s1 = Double.toString(m_value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(asStringJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, joinpoint);
            }
            return s1;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(asStringJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    public double asDouble()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(asDoubleJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            double d = m_value;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The value is boxed only for the aspect; the caller gets the primitive.
                Object result = Conversions.doubleObject(d);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(asDoubleJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return d;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(asDoubleJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    public int hashCode()
    {
        // Untraced, and equal to Double's hash of the bit pattern, so 0.0 and -0.0 hash
        // differently.
        return (new Double(m_value)).hashCode();
    }

    public int compareTo(IDfValue v)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(compareToJp, this, this, v);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // DfValueAdapter decides first, and any nonzero answer from it is kept.
            int i = super.compareTo(v);
            if(i == 0)
            {
                // Breaks the tie by the sign of the difference. For example, 2.5 against 4.0 gives
                // -1.5 and so -1, 4.0 against 2.5 gives 1, and equal values give 0. v is read
                // through asDouble, so v must answer that call.
                double d = m_value - v.asDouble();
                if(d == 0.0D)
                    i = 0;
                // If either side is NaN the difference is NaN, no test holds and i stays 0, so NaN
                // ranks equal to every number. A difference too large for a double becomes an
                // infinity with the right sign, so 1e308 against -1e308 still gives 1.
                if(d < 0.0D)
                    i = -1;
                else
                if(d > 0.0D)
                    i = 1;
            }
            int j = i;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(j);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(compareToJp, this, this, v);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return j;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(compareToJp, this, this, v);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    protected String getTypeString()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getTypeStringJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Fixed type name; DfBooleanValue returns Boolean in the same way.
            String s1 = "Double";
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getTypeStringJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, joinpoint);
            }
            return s1;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getTypeStringJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * The wrapped number. It is private and only the constructor writes it.
     */
    private double m_value;
    /**
     * One static descriptor per traced member. Each is built once in the static block and shared
     * by every instance.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart asStringJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart asDoubleJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart compareToJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart getTypeStringJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJp;

    static 
    {
        try
        {
            // Class.forName can throw a checked exception, which the catch below hands to
            // rethrow$.
            Factory factory = new Factory("DfDoubleValue.java", Class.forName("com.seldevia.fc.expr.impl.invoke.DfDoubleValue"));
            asStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asString", "com.seldevia.fc.expr.impl.invoke.DfDoubleValue", "", "", "", "java.lang.String"), 21);
            asDoubleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asDouble", "com.seldevia.fc.expr.impl.invoke.DfDoubleValue", "", "", "", "double"), 26);
            compareToJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.expr.impl.invoke.DfDoubleValue", "com.seldevia.fc.common.IDfValue:", "v:", "", "int"), 36);
            getTypeStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getTypeString", "com.seldevia.fc.expr.impl.invoke.DfDoubleValue", "", "", "", "java.lang.String"), 52);
            // Records the double parameter named v, so traces can label the boxed argument passed
            // from the constructor.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.invoke.DfDoubleValue", "double:", "v:", ""), 16);
        }
        catch(Throwable undeclared)
        {
            // Any failure here aborts class initialization, so the class cannot be used
            // afterwards.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable unchanged without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
