/*
 * Wraps a single boolean as an IDfValue and exposes it as text, as a boolean, as a hash and as an
 * ordering against other values. Each traced method follows the same shape: while
 * BaseTracingAspect.ajc$if_0() is true it reports entry to TracingAspect, then reports either the
 * return value or the thrown error, and it builds at most one JoinPoint per call. compareTo defers
 * to DfValueAdapter first and compares the booleans only when that gives 0. The static block
 * prepares one join-point descriptor per traced member when the class loads; hashCode is not
 * traced.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfBooleanValue extends DfValueAdapter
{
    public DfBooleanValue(boolean v)
    {
        // DfDoubleValue passes 5 here instead, so this argument differs by subclass.
        super(0);
        // Stays null until a tracing call needs it; the first such call builds it with v boxed so
        // the aspect can see the argument.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, Conversions.booleanObject(v));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // This is the only instance state, and within this class it is written nowhere else.
            m_value = v;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, Conversions.booleanObject(v));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable e)
        {
            // The aspect hears of the failure, and then the same throwable is rethrown unchanged.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, Conversions.booleanObject(v));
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
            // Both branches are fixed lowercase literals, so the text is always exactly true or
            // false.
            String s = m_value ? "true" : "false";
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(asStringJp, this, this);
                // This after-returning hook receives the returned string itself.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint);
            }
            return s;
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

    public boolean asBoolean()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(asBooleanJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean flag = m_value;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive is boxed only for the aspect; the caller still gets the raw flag.
                Object result = Conversions.booleanObject(flag);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(asBooleanJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return flag;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(asBooleanJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    public int hashCode()
    {
        // Untraced, and it matches java.lang.Boolean: true hashes like Boolean.TRUE and false like
        // Boolean.FALSE.
        return m_value ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode();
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
            // DfValueAdapter decides first, and any nonzero answer from it is returned as it is.
            int i = super.compareTo(v);
            // Tie-break when the base reports equal, with true sorting after false. For example,
            // this true against v false gives 1, this false against v true gives -1, and matching
            // values keep 0. v is read through asBoolean, so v must be able to answer that call.
            if(i == 0 && v.asBoolean() != m_value)
                i = m_value ? 1 : -1;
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
            // Fixed type name; DfDoubleValue returns Double in the same way.
            String s1 = "Boolean";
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
     * The wrapped value. It is private and only the constructor writes it.
     */
    private boolean m_value;
    /**
     * One static descriptor per traced member. Each is built once in the static block and shared
     * by every instance.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart asStringJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart asBooleanJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart compareToJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart getTypeStringJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJp;

    static 
    {
        try
        {
            // Class.forName can throw a checked exception, which the catch below hands to
            // rethrow$.
            Factory factory = new Factory("DfBooleanValue.java", Class.forName("com.seldevia.fc.expr.impl.invoke.DfBooleanValue"));
            asStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asString", "com.seldevia.fc.expr.impl.invoke.DfBooleanValue", "", "", "", "java.lang.String"), 21);
            asBooleanJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asBoolean", "com.seldevia.fc.expr.impl.invoke.DfBooleanValue", "", "", "", "boolean"), 26);
            compareToJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.expr.impl.invoke.DfBooleanValue", "com.seldevia.fc.common.IDfValue:", "v:", "", "int"), 39);
            getTypeStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getTypeString", "com.seldevia.fc.expr.impl.invoke.DfBooleanValue", "", "", "", "java.lang.String"), 50);
            // Records the boolean parameter named v. In these signatures "1" and "4" are the Java
            // public and protected modifier masks.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.invoke.DfBooleanValue", "boolean:", "v:", ""), 16);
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
