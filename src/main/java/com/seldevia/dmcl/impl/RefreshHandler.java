/*
 * Refreshes a repository object named in a command. It resolves a session token and an object
 * token through ApiContext, requires the object to be an IDfSysObject, and calls refreshReference
 * on it. exec returns true when that call completes and otherwise throws. A type mismatch is
 * reported as a DfException that names the expected interface and the actual class. As in the
 * other handlers, the constructor and exec are traced by TracingAspect hooks that are gated by
 * BaseTracingAspect.ajc$if_0() and share one lazily built JoinPoint.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RefreshHandler extends AbstractMethodHandler
{

    /**
     * Static description of exec with its boolean return type, used for every method join point.
     */
    private static final JoinPoint.StaticPart methodPart;
    /**
     * Static description of the no-argument constructor, used for initialization join points.
     */
    private static final JoinPoint.StaticPart initPart;

    static
    {
        try
        {
            Factory factory = new Factory("RefreshHandler.java", Class.forName("com.seldevia.dmcl.impl.RefreshHandler"));
            methodPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.RefreshHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 0x12);
            initPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RefreshHandler", "", "", ""), 0xd);
        }
        catch(Throwable throwable)
        {
            // Rethrows any failure unchecked, so the class fails to initialize instead of the
            // static block needing a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    public RefreshHandler()
    {
        // Built the first time a tracing check passes and reused by the later hook of the same
        // construction.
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
            // Rethrows the original throwable once tracing has seen it.
            throw throwable;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // JoinPoint for this call, allocated only when tracing is on and shared by its hooks.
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
            // The object is looked up within the session named by the first token, so the two
            // tokens must be read in this order.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // Blocks the cast below for any non-IDfSysObject, raising DM_DFC_E_TYPE_MISMATCH_ADD
            // with the expected and actual type names.
            if(!(object instanceof IDfSysObject))
            {
                String[] args = {"IDfSysObject", object.getClass().getName()};
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            IDfSysObject sysObject = (IDfSysObject)object;
            // True is reached only when refreshReference returns without throwing; any exception
            // skips the assignment and goes to the catch.
            sysObject.refreshReference();
            result = true;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // The true result is boxed because the after-returning hook accepts only an
                // Object.
                Object returned = Conversions.booleanObject(true);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(methodPart, this, this, new Object[] {apiContext, method, remainingCommand});
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            // Covers lookup failures, the type mismatch and errors from refreshReference,
            // reporting each before rethrowing it unchanged.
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
