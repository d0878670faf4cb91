/*
 * Handles a command that attaches an object to a policy or detaches it from one. Arguments are
 * read in a fixed order from the command tokenizer: session id, object id, policy id, then state
 * and scope. The session and object are resolved through the ApiContext, and the object must be an
 * IDfSysObject. An empty policy token selects detachment. After either change, DmclUtils may
 * refresh the object when id redirection was requested. When tracing is on, the constructor and
 * exec report before, after-returning and after-throwing events to the tracing aspect, using
 * descriptors built once in the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state; each exec call works only on its arguments and locals.
 */
public class AttachHandler extends AbstractMethodHandler
{

    /**
     * The constructor only reports construction to the tracing aspect, and the same join point is
     * reused for the before and after-returning events.
     */
    public AttachHandler()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The throwable is rethrown unchanged after the after-throwing event, so tracing never
            // hides a failure.
            throw throwable;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Stays null until tracing first needs it; later events in the same call reuse it, so
        // every event of one call sees the same join point.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Tokens are consumed strictly in order, so reading them in another order would shift
            // every later argument.
            String sessionId = remainingCommand.nextToken();
            IDfSession session = apiContext.getSession(sessionId);
            String objectIdStr = remainingCommand.nextToken();
            // The object is resolved in the session just looked up. A result that isn't a
            // sysobject is rejected before any policy token is read.
            IDfTypedObject typedObject = apiContext.getObject(session, objectIdStr);
            if(!(typedObject instanceof IDfSysObject))
            {
                // The error arguments name the expected interface first and the class actually
                // found second.
                String args[] = {
                    "IDfSysObject", typedObject.getClass().getName()
                };
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            String policyIdStr = remainingCommand.nextToken();
            // An empty policy token detaches, and the state and scope tokens are then left unread.
            if(policyIdStr.length() == 0)
            {
                ((IDfSysObject)typedObject).detachPolicy();
            } else
            {
                // "default" leaves the policy id null
                IDfId policyId = null;
                // The match ignores case, so DEFAULT or Default also pass a null id to
                // attachPolicy.
                if(!policyIdStr.equalsIgnoreCase("default"))
                {
                    policyId = DfUtil.toId(policyIdStr);
                    // Any other id whose type part isn't 70 is rejected before the object is
                    // changed.
                    if(policyId.getTypePart() != 70)
                        throw new DfException("Not a valid policy id");
                }
                // State and scope are read only on the attach path and are passed through as
                // given, even when empty.
                String state = remainingCommand.nextToken();
                String scope = remainingCommand.nextToken();
                ((IDfSysObject)typedObject).attachPolicy(policyId, state, scope);
            }
            // Runs after both attach and detach, with the object id string exactly as the caller
            // supplied it.
            DmclUtils.refreshIfIDRedirectionRequested(objectIdStr, session, apiContext);
            // On success the result is always true; failures leave through the exception path
            // instead.
            boolean result = true;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed because the after-returning event takes the return value as
                // an Object.
                Object returnValue = Conversions.booleanObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Static join-point descriptors shared by all instances: tjp_0 describes exec and tjp_1
     * describes the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        try
        {
            // If this lookup or building a descriptor throws, rethrow$ passes the throwable on
            // unchecked, so the class fails to initialize.
            Factory factory = new Factory("AttachHandler.java", Class.forName("com.seldevia.dmcl.impl.AttachHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AttachHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 18);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AttachHandler", "", "", ""), 12);
        }
        catch(Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
        throws T
    {
        // The unchecked cast lets a checked throwable escape without being declared. The
        // RuntimeException return type is never produced; it only lets callers write throw.
        throw (T)thrown;
    }
}
