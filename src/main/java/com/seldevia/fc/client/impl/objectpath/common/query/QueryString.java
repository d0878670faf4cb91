/*
 * Holds a query string given at construction and hands it back unchanged from getString, as this
 * package's IQueryString implementation. The constructor and getString report entry, result and
 * any throwable to TracingAspect while BaseTracingAspect.ajc$if_0() is true, using join-point
 * descriptions built once in the static block.
 */
package com.seldevia.fc.client.impl.objectpath.common.query;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryString
    implements IQueryString
{

    /**
     * Stores str as given with no null check, so getString returns null if null was passed.
     */
    public /* constructor */QueryString(String str)
    {
        // The join point is built lazily, only when a hook finds tracing on, and is shared by all
        // hooks of this one call.
        JoinPoint ajc_JP = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc_JP == null)
                    ajc_JP = Factory.makeJP(JP_CTOR, this, this, str);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
            }
            m_str = str;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc_JP == null)
                    ajc_JP = Factory.makeJP(JP_CTOR, this, this, str);
                // The constructor's after-returning hook takes no value, since there is no result
                // to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc_JP);
            }
        }
        catch(Throwable ajc_exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc_JP == null)
                    ajc_JP = Factory.makeJP(JP_CTOR, this, this, str);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
            }
            throw ajc_exception;
        }
    }

    public String getString()
    {
        JoinPoint ajc_JP = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc_JP == null)
                    ajc_JP = Factory.makeJP(JP_GET_STRING, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
            }
            // The result is held in a local so that the tracer receives the same reference that is
            // returned.
            String ajc_result = m_str;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc_JP == null)
                    ajc_JP = Factory.makeJP(JP_GET_STRING, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc_result, ajc_JP);
            }
            return ajc_result;
        }
        catch(Throwable ajc_exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc_JP == null)
                    ajc_JP = Factory.makeJP(JP_GET_STRING, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
            }
            throw ajc_exception;
        }
    }

    // Rethrows any throwable without having to declare it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }

    private final String m_str;
    /**
     * Static descriptions for getString and the constructor, created once in the static block.
     */
    private static final JoinPoint.StaticPart JP_GET_STRING;
    private static final JoinPoint.StaticPart JP_CTOR;

    static 
    {
        try
        {
            Factory factory$ = new Factory("QueryString.java", Class.forName("com.seldevia.fc.client.impl.objectpath.common.query.QueryString"));
            JP_GET_STRING = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getString", "com.seldevia.fc.client.impl.objectpath.common.query.QueryString", "", "", "", "java.lang.String"), 21);
            JP_CTOR = factory$.makeSJP("initialization", factory$.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.query.QueryString", "java.lang.String:", "str:", ""), 16);
        }
        catch(Throwable ex)
        {
            // Throwing the result of rethrow lets the final static fields count as assigned; the
            // original throwable escapes and the class fails to initialize.
            throw rethrow(ex);
        }
    }
}
