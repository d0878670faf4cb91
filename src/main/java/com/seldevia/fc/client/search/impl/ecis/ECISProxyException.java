/*
 * Checked exception that carries a message and, optionally, a second exception kept in its own
 * field rather than as the standard Throwable cause. Both constructors and the getter follow one
 * pattern. When BaseTracingAspect.ajc$if_0() is true, they report entry, normal return and any
 * thrown error to TracingAspect. They pass a JoinPoint that is built lazily from the static
 * descriptions set up in the static initializer.
 */
package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ECISProxyException extends Exception
{
    /**
     * Stays null when the message-only constructor is used. Because super(msg) passes no cause,
     * getCause() does not return this value; only getOriginalException() does.
     */
    private Exception m_originalException;

    public ECISProxyException(String msg)
    {
        super(msg);
        // Starts as null and is created at most once, by whichever tracing hook runs first, then
        // reused by the later hooks. When tracing is off, no JoinPoint is ever allocated.
        JoinPoint joinpoint = null;
        try
        {
            // Tracing is checked again before each hook rather than once, so each hook depends on
            // the flag as it stands at that moment.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this, msg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this, msg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this, msg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            // The error is rethrown unchanged after the after-throwing hook has seen it, so
            // tracing never swallows a failure.
            throw e;
        }
    }

    public ECISProxyException(String msg, Exception originalException)
    {
        super(msg);
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this, msg, originalException);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Stored between the entry and return hooks, so the return hook observes a fully
            // initialised instance. A null argument is stored as is.
            m_originalException = originalException;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this, msg, originalException);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this, msg, originalException);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    public Exception getOriginalException()
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The value is read into a local so the same reference is handed to the
            // after-returning hook and returned to the caller.
            Exception originalException = m_originalException;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(originalException, joinpoint);
            }
            return originalException;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    // Static join point descriptions used by the tracing aspect
    static
    {
        try
        {
            // Class.forName can throw a checked ClassNotFoundException. The catch below rethrows
            // it, which makes class initialisation fail.
            Factory factory = new Factory("ECISProxyException.java", Class.forName("com.seldevia.fc.client.search.impl.ecis.ECISProxyException"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalException", "com.seldevia.fc.client.search.impl.ecis.ECISProxyException", "", "", "", "java.lang.Exception"), 57);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.ecis.ECISProxyException", "java.lang.String:", "msg:", ""), 36);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.ecis.ECISProxyException", "java.lang.String:java.lang.Exception:", "msg:originalException:", ""), 36);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to the generic T lets any Throwable, checked or not, be thrown from a context that
     * declares none, without wrapping. The RuntimeException return type lets callers write "throw
     * rethrow(x)" so the compiler sees the block ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
