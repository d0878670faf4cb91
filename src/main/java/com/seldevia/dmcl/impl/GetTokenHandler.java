/*
 * Issues an application token for a command: get reads six tokens from the command in a fixed
 * order, resolves the session from the first, and returns whatever that session's
 * getApplicationToken produces. The constructor and get both report to TracingAspect around their
 * bodies, but only when BaseTracingAspect.ajc$if_0() returns true. The static descriptors built
 * once in the static block identify which member a trace event belongs to.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GetTokenHandler extends AbstractMethodHandler {

    /**
     * Built once in the static block; Factory.makeJP later pairs this descriptor with the
     * arguments of each individual call.
     */
    private static final JoinPoint.StaticPart getJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Because the cast to T is not checked at run time, the original throwable is thrown as is,
     * whether checked or not. The RuntimeException return type only lets the static block write
     * throw sneakyRethrow(...), so both final fields count as assigned on every path.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable)
        throws T
    {
        throw (T) throwable;
    }

    static
    {
        try
        {
            // If Class.forName or any descriptor call fails, the original exception escapes the
            // static block and the class fails to initialize.
            Factory factory = new Factory("GetTokenHandler.java", Class.forName("com.seldevia.dmcl.impl.GetTokenHandler"));
            getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetTokenHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 11);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.GetTokenHandler", "", "", ""), 7);
        }
        catch(Throwable throwable)
        {
            throw sneakyRethrow(throwable);
        }
    }

    GetTokenHandler() {
        // Created lazily and at most once per call, so the before and after-returning advice
        // receive the same join point object.
        JoinPoint jointpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(constructorJoinPoint, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(constructorJoinPoint, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jointpoint);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(constructorJoinPoint, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jointpoint);
            }
            // The same exception is rethrown after the after-throwing advice, so tracing reports a
            // failure but never swallows it.
            throw e;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        JoinPoint jointpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            // Token order is fixed: session identifier, user name, scope, timeout, application
            // data, then local-host flag. Reordering these reads would shift every later value
            // into the wrong argument.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String userName = remainingCommand.nextToken();
            String scope = remainingCommand.nextToken();
            // The timeout arrives as text and is turned into an int by StringUtil.getInt; for
            // example, the token "300" becomes 300.
            int timeOut = StringUtil.getInt(remainingCommand.nextToken());
            String appData = remainingCommand.nextToken();
            boolean localHostOnly = DmclUtils.getBoolean(remainingCommand.nextToken());
            String applicationToken = session.getApplicationToken(userName, scope, timeOut, appData, localHostOnly);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                // The advice sees the exact token string that is about to be returned.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(applicationToken, jointpoint);
            }
            return applicationToken;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jointpoint);
            }
            // A failure from the session lookup, token parsing or the token request is reported
            // once through afterThrowing and then reaches the caller unchanged.
            throw e;
        }
    }

}
