/*
 * Runs a router reassign command by reading tokens from the tokenizer in a fixed order: session,
 * object, task number, new owner, then message. It resolves the session and object through
 * ApiContext, rejects any object that is not an IDfRouter, and calls reAssign on the router. The
 * result string comes from DmclUtils.getString(true). The constructor and get share one tracing
 * pattern: whenever BaseTracingAspect.ajc$if_0() holds, TracingAspect gets a before call and then
 * either an after-returning or an after-throwing call, all with one lazily built JoinPoint.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReAssignHandler extends AbstractMethodHandler
{

    /**
     * Static description of get, giving its name, parameter types and names, declared DfException
     * and String return type; every method join point is built from it.
     */
    private static final JoinPoint.StaticPart methodPart;
    /**
     * Static description of the no-argument constructor, used for the initialization join points.
     */
    private static final JoinPoint.StaticPart initPart;

    /**
     * Builds both static parts once, when the class loads, so each traced call only has to wrap
     * them in a JoinPoint.
     */
    static
    {
        try
        {
            Factory factory = new Factory("ReAssignHandler.java", Class.forName("com.seldevia.dmcl.impl.ReAssignHandler"));
            methodPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.ReAssignHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 0xf);
            initPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ReAssignHandler", "", "", ""), 0xa);
        }
        catch(Throwable throwable)
        {
            // A failure such as Class.forName not finding the class is rethrown unchecked, so the
            // initializer needs no throws clause; the class then fails to initialize.
            throw sneakyThrow(throwable);
        }
    }

    public ReAssignHandler()
    {
        // Stays null until a tracing check passes, so no JoinPoint is allocated while tracing is
        // off.
        JoinPoint joinpoint = null;
        try
        {
            // The flag is tested again before each hook rather than once, so the before and
            // after-returning calls each follow its current value.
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
            // Rethrows the same throwable after reporting it, so callers see the original failure.
            throw throwable;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        JoinPoint joinpoint = null;
        String result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(methodPart, this, this, new Object[] {apiContext, method, remainingCommand});
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The first token names the session and the second names the object, and the object is
            // looked up within that session, so these two reads must come first.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // Fails with DM_DFC_E_TYPE_MISMATCH_ADD, passing the expected interface name and the
            // actual class name as message arguments.
            if(!(object instanceof IDfRouter))
            {
                String[] args = {"IDfRouter", object.getClass().getName()};
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            // The third token goes through StringUtil.getInt, so "2" becomes task number 2.
            int taskNumber = StringUtil.getInt(remainingCommand.nextToken());
            String taskOwner = remainingCommand.nextToken();
            // Only one token is taken for the message, so the message is whatever the tokenizer
            // returns as the next single token.
            String message = remainingCommand.nextToken();
            IDfRouter router = (IDfRouter)object;
            router.reAssign(taskNumber, taskOwner, message);
            // The returned string does not come from the router. It is DmclUtils.getString(true),
            // and it is reached only when reAssign returns without throwing.
            String value = DmclUtils.getString(true);
            result = value;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(methodPart, this, this, new Object[] {apiContext, method, remainingCommand});
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            // Catches any failure from the lookups, the type check, the integer parse or reAssign,
            // reports it to the after-throwing hook, and rethrows it unchanged.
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
