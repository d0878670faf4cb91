/*
 * Provides a base IDfValue whose conversion methods all fail with an ILLEGAL_DATA_CONVERSION
 * error, so a subclass supports a conversion only by overriding it and names its own type through
 * getTypeString. The only state is the data type code fixed at construction; getDataType reports
 * it, and compareTo and equals order and match values by that code alone. The constructor and each
 * concrete method except rethrowUnchecked wrap their body in TracingAspect calls: before entry,
 * after a normal return with the result, and after a throw with the throwable, which is then
 * rethrown. Each of those calls reuses one JoinPoint per invocation, built from a static part that
 * the static initializer prepares when the class loads.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private base for values that carry only a type code; the conversions it refuses are
 * reported with the subclass's type name and the requested target type.
 */
abstract class DfValueAdapter
    implements IDfValue
{

    /**
     * One static join point part per traced member, each tagged with that member's signature in
     * the static initializer; ajc$tjp_10 describes the constructor and ajc$tjp_0 to ajc$tjp_9 the
     * methods.
     */
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Data type code set once by the constructor and never changed, read by getDataType and
     * compareTo.
     */
    private int m_type;

    /**
     * Stores the type code between the before and after-returning tracing calls, so the
     * after-returning call sees a fully set object.
     */
    public DfValueAdapter(int type)
    {
        // Left null until a guarded tracing branch needs it, so no JoinPoint is allocated when
        // tracing is off, and the same one is reused by every later advice call in this
        // invocation.
        JoinPoint joinpoint = null;
        try
        {
            // Every advice call sits behind this guard; when it returns false the method runs with
            // no tracing work at all.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(type));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_type = type;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(type));
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            // Reports the failure to tracing and then rethrows the same throwable unchanged, so
            // callers see exactly what the body threw.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(type));
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws; a subclass that can render itself as text must override this method.
     */
    public String asString()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // convertArgsArray supplies the message arguments, here this value's type name
            // followed by "String".
            throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("String"));
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                // The conversion error thrown above passes through this handler too, so tracing
                // records it as an exception of this method.
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws, reporting "int" as the requested type, unless a subclass overrides it.
     */
    public int asInteger()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("int"));
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws, reporting "boolean" as the requested type, unless a subclass overrides it.
     */
    public boolean asBoolean()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("boolean"));
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws, reporting "double" as the requested type, unless a subclass overrides it.
     */
    public double asDouble()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("double"));
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws, reporting "IDfTime" as the requested type, unless a subclass overrides it.
     */
    public IDfTime asTime()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("IDfTime"));
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws, reporting "IDfId" as the requested type, unless a subclass overrides it.
     */
    public IDfId asId()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            throw new DfDbRuntimeException("ILLEGAL_DATA_CONVERSION", convertArgsArray("IDfId"));
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the code given to the constructor; compareTo calls it on the other value to compare
     * codes.
     */
    public int getDataType()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int type = m_type;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // The int result is boxed because the after-returning advice takes the result as
                // an Object.
                Object result = Conversions.intObject(type);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return type;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Two values are equal when compareTo, as this object's class defines it, returns 0; with the
     * base compareTo that means both report the same data type code.
     */
    @Override
    public boolean equals(Object o)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, o);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean equal;
            try
            {
                // A null argument short-circuits to false before the cast, so compareTo is never
                // called with null from here.
                equal = o != null && compareTo((IDfValue) o) == 0;
            }
            catch(ClassCastException cce)
            {
                // not an IDfValue, so never equal
                equal = false;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(equal);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, o);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return equal;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, o);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Orders values only by data type code and clamps the difference to -1, 0 or 1; a null
     * argument throws from v.getDataType(), which is traced and rethrown.
     */
    public int compareTo(IDfValue v)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, v);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The other value's code minus this one's: for example, v with code 3 against this
            // with code 1 gives 2, clamped to 1, while equal codes give 0.
            int retval = v.getDataType() - m_type;
            if(retval < 0)
                retval = -1;
            else
            if(retval > 0)
                retval = 1;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(retval);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, v);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, v);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Name of this value's type, placed first in the conversion error arguments.
     */
    protected abstract String getTypeString();

    /**
     * Builds the argument array for an ILLEGAL_DATA_CONVERSION error; each conversion method calls
     * it with its target type name.
     */
    protected Object[] convertArgsArray(String strToType)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this, strToType);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Order is fixed: the source type from getTypeString first, then the requested target
            // type, e.g. a subclass returning "ID" with asInteger gives {"ID", "int"}.
            Object args[] = {
                getTypeString(), strToType
            };
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this, strToType);
                // The array itself is handed to the tracing call as the result, so the trace shows
                // both names.
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(args, joinpoint);
            }
            return args;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this, strToType);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
        throws T
    {
        // The unchecked cast lets any throwable, checked ones included, escape a caller that
        // declares none; this method never returns normally.
        throw (T) thrown;
    }

    /**
     * Prepares the static join point parts for the constructor and the ten traced methods before
     * any instance can be created or traced.
     */
    static 
    {
        try
        {
            // Class.forName can throw a checked exception, which is why this block catches
            // Throwable.
            Factory factory = new Factory("DfValueAdapter.java", Class.forName("com.seldevia.fc.expr.impl.invoke.DfValueAdapter"));
            // The constructor is described as an initialization join point, while the methods
            // below are method-execution join points.
            ajc$tjp_10 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "int:", "type:", ""), 14);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "convertArgsArray", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "java.lang.String:", "strToType:", "", "[Ljava.lang.Object;"), 82);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "com.seldevia.fc.common.IDfValue:", "v:", "", "int"), 72);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "java.lang.Object:", "o:", "", "boolean"), 62);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataType", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "", "", "", "int"), 55);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asId", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "", "", "", "com.seldevia.fc.common.IDfId"), 49);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asTime", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "", "", "", "com.seldevia.fc.common.IDfTime"), 43);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asDouble", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "", "", "", "double"), 37);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asBoolean", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "", "", "", "boolean"), 31);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asInteger", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "", "", "", "int"), 25);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asString", "com.seldevia.fc.expr.impl.invoke.DfValueAdapter", "", "", "", "java.lang.String"), 19);
        }
        catch(Throwable throwable)
        {
            // Writing throw before the call tells the compiler that this path ends, so the final
            // fields above count as assigned; the exception thrown is the original throwable, not
            // a wrapper.
            throw rethrowUnchecked(throwable);
        }
    }
}
