/*
 * Carries out a suspend command on a repository object: exec reads the session key and object id,
 * checks that the object is an IDfSysObject, and then either suspends it now or schedules or
 * cancels a suspend at a date. Tokens are taken from the CommandTokenizer strictly in order, and
 * which later tokens are read depends on how the third token is classified. The constructor and
 * exec report entry, normal return and thrown exceptions to TracingAspect, and each report runs
 * only while BaseTracingAspect.ajc$if_0() is true. After a successful action the requested id is
 * passed to DmclUtils for a possible refresh.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SuspendHandler extends AbstractMethodHandler
{
    /**
     * Static join point for exec, built once in the static initializer and reused by every call
     * that needs a tracing JoinPoint.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        try
        {
            // Class.forName can throw a checked ClassNotFoundException, so the whole setup sits in
            // a try block whose catch passes the failure on through rethrow.
            Factory factory = new Factory("SuspendHandler.java",
                    Class.forName("com.seldevia.dmcl.impl.SuspendHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.SuspendHandler",
                    "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                    "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 22);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SuspendHandler", "", "", ""), 17);
        }
        catch(Throwable thrown)
        {
            // rethrow never returns; writing throw in front of it makes the catch end abruptly,
            // which the definite-assignment rules need for the two final fields.
            throw rethrow(thrown);
        }
    }

    public SuspendHandler()
    {
        // point stays null until tracing is on, so the JoinPoint is created lazily and shared by
        // the before and afterReturning reports.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The original throwable is passed on unchanged after the afterThrowing report.
            throw throwable;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Same lazy pattern as the constructor, except that this join point also carries the three
        // arguments.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Token order is session key, object id, then the state-or-date token; each nextToken
            // call consumes one token.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String requestedId = remainingCommand.nextToken();
            IDfTypedObject object = apiContext.getObject(session, requestedId);
            // Only sysobjects can be suspended; any other type fails with a type-mismatch error
            // that names the expected interface and the actual class.
            if(!(object instanceof IDfSysObject))
            {
                String args[] = {
                    "IDfSysObject", object.getClass().getName()
                };
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            String token = remainingCommand.nextToken();
            // A token that is neither empty, a number nor a state name is a scheduled date
            if(!StringUtil.isEmptyOrNull(token) && !StringUtil.isPositiveInteger(token) && !DmclUtils.validateStateName(apiContext, session, object, token))
            {
                String dateStr = token;
                // The token after the date is always consumed as its format pattern, even when
                // empty, so the tokens after it stay aligned; an empty pattern falls back to
                // DfTime.valueOf.
                String pattern = remainingCommand.nextToken();
                IDfTime scheduledDate;
                if(pattern.length() > 0)
                    scheduledDate = new DfTime(dateStr, pattern);
                else
                    scheduledDate = DfTime.valueOf(dateStr);
                // An invalid date stops the command before anything is scheduled or cancelled.
                if(!scheduledDate.isValid())
                    throw new IllegalDateValueException(dateStr);
                token = remainingCommand.nextToken();
                // The word cancel in any letter case cancels the suspend at that date and reads no
                // more tokens; any other token is the target state, followed by one override
                // token.
                if(token.equalsIgnoreCase("cancel"))
                {
                    ((IDfSysObject)object).cancelScheduledSuspend(scheduledDate);
                } else
                {
                    String stateName = token;
                    boolean override = DmclUtils.getBoolean(remainingCommand.nextToken());
                    ((IDfSysObject)object).scheduleSuspend(stateName, scheduledDate, override);
                }
            } else
            {
                // Here the token is empty, a positive integer or a valid state name, and it is
                // passed to suspend as is; the next two tokens are testOnly and then override,
                // while suspend takes them in the opposite order.
                String stateName = token;
                boolean testOnly = DmclUtils.getBoolean(remainingCommand.nextToken());
                boolean override = DmclUtils.getBoolean(remainingCommand.nextToken());
                ((IDfSysObject)object).suspend(stateName, override, testOnly);
            }
            // Runs after every successful branch, with the id exactly as it was typed rather than
            // the resolved object.
            DmclUtils.refreshIfIDRedirectionRequested(requestedId, session, apiContext);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only for the afterReturning report; exec returns true
                // whenever it succeeds, and failures surface as exceptions.
                Object result = Conversions.booleanObject(true);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return true;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable leave a method that declares
     * none; the RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

}
