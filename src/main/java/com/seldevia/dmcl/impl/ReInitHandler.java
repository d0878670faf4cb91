/*
 * Re-initializes a session from a command. It reads a session token, a config file name and a flag
 * token, which DmclUtils.getBoolean converts to a boolean. It then casts the session to ISession
 * and calls reInitEx with the file name and flag. exec returns true on success and reports failure
 * only by throwing. The constructor and exec are wrapped by TracingAspect hooks that are gated by
 * BaseTracingAspect.ajc$if_0() and share one lazily built JoinPoint.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ReInitHandler extends AbstractMethodHandler
{

    /**
     * Static description of exec with its boolean return type, used for every method join point.
     */
    private static final JoinPoint.StaticPart methodPart;
    /**
     * Static description of the no-argument constructor for the initialization join points.
     */
    private static final JoinPoint.StaticPart initPart;

    static
    {
        try
        {
            Factory factory = new Factory("ReInitHandler.java", Class.forName("com.seldevia.dmcl.impl.ReInitHandler"));
            methodPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.ReInitHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 0xc);
            initPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ReInitHandler", "", "", ""), 7);
        }
        catch(Throwable throwable)
        {
            // Rethrows unchecked, so the static block compiles without declaring checked
            // exceptions; a failure here leaves the class uninitialized.
            throw sneakyThrow(throwable);
        }
    }

    public ReInitHandler()
    {
        // Built on first use only, so the before and after hooks reuse one instance and nothing is
        // allocated while tracing is off.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(initPart, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(initPart, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(initPart, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // JoinPoint for this call, created only if a tracing check passes and shared by the before
        // and after hooks.
        JoinPoint joinpoint = null;
        boolean result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(methodPart, this, this, new Object[] {apiContext, method, remainingCommand});
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Token order is fixed: session, then config file name, then the flag; reading them in
            // any other order would shift every value.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String configFileName = remainingCommand.nextToken();
            // DmclUtils.getBoolean turns the third token into the flag passed as reInitEx's second
            // argument.
            boolean sendToDocBroker = DmclUtils.getBoolean(remainingCommand.nextToken());
            // This cast needs ApiContext to hand back an ISession implementation; if it does not,
            // a ClassCastException goes through the catch below to the after-throwing hook.
            ISession isession = (ISession)session;
            isession.reInitEx(configFileName, sendToDocBroker);
            // Set only after reInitEx returns without throwing, so exec has no false outcome.
            result = true;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // The after-returning hook takes an Object, so the true result is boxed with
                // Conversions.booleanObject first.
                Object returned = Conversions.booleanObject(true);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(methodPart, this, this, new Object[] {apiContext, method, remainingCommand});
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            // Reports failures from session lookup, token parsing, the cast or reInitEx, then
            // rethrows the same throwable.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(methodPart, this, this, new Object[] {apiContext, method, remainingCommand});
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
