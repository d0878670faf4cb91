/*
 * Handles a command that checks one audit trail entry. exec reads a session token and then an
 * object id from the command, and rejects any id whose type part is not 95. Otherwise it loads the
 * object through the ApiContext and returns the result of its verifyAudit call. The constructor
 * and exec report to TracingAspect before running, after returning and after throwing, but each
 * report happens only while BaseTracingAspect.ajc$if_0() returns true. The static initializer
 * fills ajc$tjp_0 and ajc$tjp_1 first, since every JoinPoint is built from one of them.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfAuditTrail;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VerifyAuditHandler
    extends AbstractMethodHandler
{

    /**
     * Does no work beyond tracing. The before and after-returning calls share one JoinPoint built
     * from ajc$tjp_1, and it is created lazily, so nothing is allocated while tracing is off.
     */
    public VerifyAuditHandler()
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
            // The same throwable is rethrown unchanged, so tracing observes a failure without
            // altering what the caller receives.
            throw throwable;
        }
    }

    /**
     * Consumes exactly two tokens from remainingCommand, first the session key and then the object
     * id, so callers must supply them in that order.
     */
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Stays null until tracing first needs it; from then on the before, after-returning and
        // after-throwing calls all receive the same JoinPoint carrying the three arguments.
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
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfId objectId = DfUtil.toId(remainingCommand.nextToken());
            // Audit trail object ids carry the type part 95 (0x5f)
            if(objectId.getTypePart() != 95)
            {
                // An id with, for example, type part 9 takes this branch and fails before any
                // object is fetched; the exception arguments name the expected type and the
                // offending id string.
                String args[] = {
                    "DM_AUDIT_TRAIL", objectId.getId()
                };
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            } else
            {
                IDfTypedObject typedObject = apiContext.getObject(session, objectId.getId());
                // The cast relies on the type-part check above; the object comes from
                // apiContext.getObject, keyed by the id string.
                IDfAuditTrail auditTrail = (IDfAuditTrail)typedObject;
                boolean verified = auditTrail.verifyAudit();
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The boolean is boxed because the after-returning advice takes the result as
                    // an Object.
                    Object result = Conversions.booleanObject(verified);
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            apiContext, method, remainingCommand
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return verified;
            }
        }
        catch(Throwable throwable)
        {
            // Catches everything, including the type-mismatch DfException thrown above, so
            // failures from the check, the lookup, the cast or verifyAudit all reach the
            // after-throwing advice before propagating.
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
     * Casting to the type parameter T lets any Throwable, checked or not, leave a method that
     * declares no checked exception. The RuntimeException return type only lets callers write
     * throw rethrow(t); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    /**
     * Class.forName can throw the checked ClassNotFoundException, which rethrow passes on without
     * wrapping, so class initialization fails instead of leaving the static parts unset.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("VerifyAuditHandler.java", Class.forName("com.seldevia.dmcl.impl.VerifyAuditHandler"));
            // Describes exec as a method-execution join point: its name, declaring class,
            // parameter types and names, declared DfException and boolean return.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.VerifyAuditHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 17);
            // Describes the public no-argument constructor as an initialization join point.
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.VerifyAuditHandler", "", "", ""), 12);
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Static part behind every JoinPoint made in exec.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static part behind every JoinPoint made in the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;

}
