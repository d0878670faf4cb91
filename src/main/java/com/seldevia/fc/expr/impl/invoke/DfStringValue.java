/*
 * Holds a single String as an expression value, returned by asString and ordered by compareTo,
 * with the fixed type label "String". Every member except hashCode follows the same tracing
 * sequence: when BaseTracingAspect.ajc$if_0() is true, TracingAspect is called before the body,
 * after a normal return (with the result, where there is one) and after a throw, and the throwable
 * is then passed on. The JoinPoint.StaticPart fields are built once in the static initializer and
 * describe each traced member. Each call builds at most one JoinPoint from them, the first time it
 * is needed, and reuses it for the later advice.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfStringValue extends DfValueAdapter
{
    /**
     * Set only in the constructor and stored exactly as passed; hashCode, and compareTo when the
     * base comparison ties, call methods on it and so need it to be non-null.
     */
    private String m_value;

    public DfStringValue(final String v)
    {
        // The superclass receives the fixed code 2 before any tracing runs, because Java requires
        // the super call to come first; DfTimeValue passes 4 here instead.
        super(2);
        // Stays null until the guard first holds, so no JoinPoint is allocated while tracing is
        // off; the null checks below let the before and after advice share one instance.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJp, this, this, v);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            m_value = v;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJp, this, this, v);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJp, this, this, v);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }

            // The try body throws no checked exceptions, so rethrowing the caught Throwable needs
            // no throws clause, and the caller receives the original exception after the
            // after-throwing advice has seen it.
            throw throwable;
        }
    }

    public String asString()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(asStringJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The result is held in a local so the after-returning advice can receive the same
            // value that is then returned.
            String s = m_value;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(asStringJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
            }

            return s;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(asStringJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }

            throw throwable;
        }
    }

    public int hashCode()
    {
        // Not wrapped in tracing; it delegates to String.hashCode, so equal strings give equal
        // hashes.
        return m_value.hashCode();
    }

    public int compareTo(final IDfValue v)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(compareToJp, this, this, v);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Any non-zero result from the base comparison is returned as is; only on a tie are
            // the texts compared with String.compareTo, e.g. "apple" against "banana" yields 'a'
            // minus 'b' = -1.
            int i = super.compareTo(v);
            if(i == 0)
                i = m_value.compareTo(v.asString());

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning advice takes an Object, so the int result is boxed, and only
                // when tracing is on.
                Object boxed = Conversions.intObject(i);
                if(point == null)
                    point = Factory.makeJP(compareToJp, this, this, v);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }

            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(compareToJp, this, this, v);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }

            throw throwable;
        }
    }

    protected String getTypeString()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getTypeStringJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Fixed label for this value kind, handed to the after-returning advice like any other
            // result.
            String s = "String";
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getTypeStringJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
            }

            return s;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getTypeStringJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }

            throw throwable;
        }
    }

    /**
     * Static descriptions of the traced members, giving join point kind, modifiers (1 public, 4
     * protected), name, declaring class, parameter types and names, and return type; they are
     * shared by all instances.
     */
    private static final JoinPoint.StaticPart asStringJp;
    private static final JoinPoint.StaticPart compareToJp;
    private static final JoinPoint.StaticPart getTypeStringJp;
    private static final JoinPoint.StaticPart constructorJp;

    static
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which a static
            // initializer may not let escape, hence the catch and rethrow below.
            Factory factory = new Factory("DfStringValue.java", Class.forName("com.seldevia.fc.expr.impl.invoke.DfStringValue"));
            asStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asString", "com.seldevia.fc.expr.impl.invoke.DfStringValue", "", "", "", "java.lang.String"), 21);
            compareToJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.expr.impl.invoke.DfStringValue", "com.seldevia.fc.common.IDfValue:", "v:", "", "int"), 31);
            getTypeStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getTypeString", "com.seldevia.fc.expr.impl.invoke.DfStringValue", "", "", "", "java.lang.String"), 41);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.invoke.DfStringValue", "java.lang.String:", "v:", ""), 16);
        }
        catch(Throwable throwable)
        {
            // rethrow is declared to return RuntimeException so this can be written as a throw
            // statement; the block then ends abruptly under Java's definite-assignment rules and
            // the final fields stay valid.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased and never checked at run time, so the original throwable
        // propagates unchanged whether it is checked or not.
        throw (T) thrown;
    }

}
