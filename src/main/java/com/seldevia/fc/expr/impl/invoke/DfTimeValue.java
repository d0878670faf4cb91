/*
 * Wraps an IDfTime as an expression value, offering it as a time through asTime and as text
 * through its toString form. It also hashes on the millisecond timestamp and orders values by a
 * base comparison that falls back to comparing times. The constructor and every method except
 * hashCode run the same guarded tracing sequence. When BaseTracingAspect.ajc$if_0() is true,
 * TracingAspect gets before, after-returning and after-throwing calls with a JoinPoint made lazily
 * from static parts prepared in the static initializer. Exceptions from a body are reported to the
 * aspect and then rethrown untouched.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfTimeValue extends DfValueAdapter
{
    /**
     * Holds the caller's reference as given; asTime returns this same reference rather than a new
     * IDfTime, and hashCode and compareTo call methods on it.
     */
    private IDfTime m_value;

    public DfTimeValue(final IDfTime v)
    {
        // The code 4 goes to DfValueAdapter ahead of tracing, since the super call has to be the
        // first statement; DfStringValue passes 2.
        super(4);
        // Created only once the guard holds, then reused by each later advice call in this
        // constructor run, so at most one JoinPoint is built.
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

            // Because the try body declares no checked exceptions, the caught Throwable can be
            // rethrown without a throws clause; callers see the original exception after the
            // advice.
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

            // The text comes from IDfTime.toString, so its format is whatever that implementation
            // produces, and it is computed anew on every call.
            String s = m_value.toString();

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

    public IDfTime asTime()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(asTimeJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The stored reference itself is returned and also passed to the after-returning
            // advice.
            IDfTime idftime = m_value;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(asTimeJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idftime, point);
            }

            return idftime;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(asTimeJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }

            throw throwable;
        }
    }

    public int hashCode()
    {
        // Keeps the low 31 bits of the millisecond time from getDate, so the hash is never
        // negative. For example, 4294967297 ms (2^32 + 1) gives 1 and 2147483648 ms (2^31) gives
        // 0. Times that differ only in higher bits therefore share a hash. This method is not
        // traced.
        return (int)(m_value.getDate().getTime() & 0x7fffffffL);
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

            // A non-zero base result is returned directly; on a tie, the other value must supply
            // asTime, and IDfTime.compareTo decides the order.
            int i = super.compareTo(v);
            if(i == 0)
                i = m_value.compareTo(v.asTime());

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed for the Object-typed advice parameter only when tracing
                // is on, so untraced calls avoid the allocation.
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

            // Fixed label for this value kind; like other results, it is passed to the
            // after-returning advice before being returned.
            String s = "IDfTime";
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
     * Built once per class in the static initializer below and shared by every instance; each
     * names its member's kind, modifiers (1 public, 4 protected), parameter types and names, and
     * return type.
     */
    private static final JoinPoint.StaticPart asStringJp;
    private static final JoinPoint.StaticPart asTimeJp;
    private static final JoinPoint.StaticPart compareToJp;
    private static final JoinPoint.StaticPart getTypeStringJp;
    private static final JoinPoint.StaticPart constructorJp;

    static
    {
        try
        {
            // Class.forName declares the checked ClassNotFoundException, which cannot leave a
            // static initializer directly, so the catch below routes it through rethrow.
            Factory factory = new Factory("DfTimeValue.java", Class.forName("com.seldevia.fc.expr.impl.invoke.DfTimeValue"));
            asStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asString", "com.seldevia.fc.expr.impl.invoke.DfTimeValue", "", "", "", "java.lang.String"), 22);
            asTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asTime", "com.seldevia.fc.expr.impl.invoke.DfTimeValue", "", "", "", "com.seldevia.fc.common.IDfTime"), 27);
            compareToJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.expr.impl.invoke.DfTimeValue", "com.seldevia.fc.common.IDfValue:", "v:", "", "int"), 37);
            getTypeStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getTypeString", "com.seldevia.fc.expr.impl.invoke.DfTimeValue", "", "", "", "java.lang.String"), 47);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.invoke.DfTimeValue", "com.seldevia.fc.common.IDfTime:", "v:", ""), 17);
        }
        catch(Throwable throwable)
        {
            // Writing this as a throw of rethrow's RuntimeException result tells Java the block
            // cannot complete normally, which keeps the final static fields definitely assigned.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased, so nothing is converted or checked, and the exact
        // throwable caught above reaches whoever triggered class initialization.
        throw (T) thrown;
    }

}
