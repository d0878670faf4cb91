/*
 * Registers an audit event from a tokenized command. The target can be one object, the whole
 * repository, or a type named by the target token. Tokens are read in order: session, target,
 * event, then subtypes (not for a repository-wide target), controlling application, policy id,
 * state name, signing flag, authentication level, description, attribute list and e-signature
 * flag. Several combinations are rejected with a DfException before the session's audit trail
 * manager is called. Among them are extra tokens after a repository-wide target or an all-events
 * event, a state without a policy, and extras on an object id or with dm_all_workflow. When
 * tracing is on, the constructor and exec report their events to the tracing aspect.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AuditHandler extends AbstractMethodHandler
{

    /**
     * The constructor only reports construction to the tracing aspect. If it throws, the throwable
     * is reported and rethrown unchanged.
     */
    public AuditHandler()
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
            throw throwable;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Stays null until tracing first needs it, then is shared by the before, after-returning
        // and after-throwing events of this call.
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
            // Exactly one of objectId and objectType is set below: objectId for an id or a
            // repository-wide target, objectType for any other token.
            IDfId objectId = null;
            String objectType = null;
            // Starts empty rather than null, because the object check later calls length() on it
            // even when the subtypes token was never read.
            String subTypesStr = "";
            IDfList attributeList = null;
            // The session token is consumed inline because only the resolved session is needed.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String token = remainingCommand.nextToken();
            // An empty or "0" target means repository-wide auditing
            if(token.length() == 0 || token.equalsIgnoreCase("0"))
            {
                // The later repository-wide test compares against DF_NULLID by identity, so only
                // this assignment selects that branch.
                objectId = DfId.DF_NULLID;
            } else
            if(DfId.isObjectId(token))
                objectId = DfUtil.toId(token);
            else
                objectType = token;
            // The event is read before the subtypes token, so both branches below start at the
            // same token position.
            String event = remainingCommand.nextToken();
            boolean subTypes = false;
            // Only a repository-wide target lands here, and for it the subtypes token is
            // never read.
            if(objectId == DfId.DF_NULLID)
            {
                // The untouched remainder is captured first, so the error can quote everything
                // that followed the event.
                String remainingString = remainingCommand.getRemainingCommand();
                token = remainingCommand.nextNonEmptyToken();
                // If anything non-empty follows, the command is rejected, so a repository-wide
                // command must end with its event.
                if(token.length() > 0)
                    throw new DfException("DM_AUDITTRAIL_E_AUDIT_DOCBASE_WIDE_NOT_ALLOW_EXTRA", new Object[] {
                        remainingString
                    });
            } else
            {
                // subTypesStr is kept separately because the object check below treats any
                // supplied subtypes token as an extra.
                subTypesStr = remainingCommand.nextToken();
                token = subTypesStr;
                // An explicit token decides. When the token is empty, subtypes default to true
                // only for an id whose type part is 3, and stay false for a type name, since
                // objectId is null there.
                if(token.length() > 0)
                    subTypes = DmclUtils.getBoolean(token);
                else
                if(objectId != null && objectId.getTypePart() == 3)
                    subTypes = true;
            }
            // Both spellings of the all-events event forbid any further non-empty token, and the
            // error quotes the remainder.
            if(event.equals("all") || event.equals("dm_all"))
            {
                String remainingString = remainingCommand.getRemainingCommand();
                token = remainingCommand.nextNonEmptyToken();
                if(token.length() > 0)
                    throw new DfException("DM_AUDITTRAIL_E_AUDIT_ALL_NOT_ALLOW_EXTRA", new Object[] {
                        remainingString
                    });
            }
            // The all-applications name becomes an empty string before it is checked and passed to
            // the manager.
            String controllingApp = remainingCommand.nextToken();
            if(controllingApp != null && controllingApp.equals("dm_all_applications"))
                controllingApp = "";
            String policyIdStr = remainingCommand.nextToken();
            IDfId policyId = null;
            // An empty token leaves policyId null, which counts as no policy in the object check
            // below.
            if(policyIdStr.length() > 0)
                policyId = DfUtil.toId(policyIdStr);
            String stateName = remainingCommand.nextToken();
            // A state name is accepted only with a policy token. With a policy token, the literal
            // default is allowed only for the dm_bp_attach event.
            if(policyIdStr != null && policyIdStr.length() > 0)
            {
                if(policyIdStr.equals("default") && !event.equals("dm_bp_attach"))
                    throw new DfException("DM_AUDITTRAIL_E_AUDIT_DEFAULT_NOT_ALLOWED", new Object[] {
                        "dm_bp_attach"
                    });
            } else
            if(stateName != null && stateName.length() > 0)
                throw new DfException("DM_AUDITTRAIL_E_AUDIT_NOT_ALLOW_STATE_NAME", new Object[] {
                    stateName
                });
            // These values are parsed without further checks: the two flags through
            // DmclUtils.getBoolean and the authentication level through StringUtil.getInt.
            boolean signAudit = DmclUtils.getBoolean(remainingCommand.nextToken());
            int authentication = StringUtil.getInt(remainingCommand.nextToken());
            String eventDescription = remainingCommand.nextToken();
            token = remainingCommand.nextToken();
            // A non-empty attribute token is split by DmclUtils.getListOfStrings with a comma
            // separator; an empty token leaves the list null.
            if(token.length() > 0)
                attributeList = DmclUtils.getListOfStrings(token, ",");
            boolean eSignatureRequired = DmclUtils.getBoolean(remainingCommand.nextToken());
            IDfAuditTrailManager auditTrailManager = session.getAuditTrailManager();
            // This check runs only after every token is read, so it sees the final controllingApp.
            // A target id whose type part isn't 3 must come with no subtypes, application, policy
            // or state.
            if(objectId != null && objectId.getTypePart() != 3 && (subTypesStr.length() > 0 || controllingApp.length() > 0 || policyId != null || stateName.length() > 0))
                throw new DfException("DM_AUDITTRAIL_E_AUDIT_OBJ_NOT_ALLOW_EXTRA", new Object[] {
                    subTypesStr, controllingApp, policyIdStr, stateName
                });
            // The dm_all_workflow event rejects any application, policy or state, and the event
            // name is quoted as the last error argument.
            if(event.equals("dm_all_workflow") && (!StringUtil.isEmptyOrNull(controllingApp) || !StringUtil.isEmptyOrNull(policyIdStr) || !StringUtil.isEmptyOrNull(stateName)))
                throw new DfException("DM_AUDITTRAIL_E_AUDIT_GROUP_NOT_ALLOW_EXTRA", new Object[] {
                    controllingApp, policyIdStr, stateName, event
                });
            // Any non-null objectId, including DF_NULLID for repository-wide auditing, takes the
            // per-object call; otherwise the type name is registered.
            if(objectId != null)
                auditTrailManager.registerEventForObjectEx2(objectId, event, subTypes, controllingApp, policyId, stateName, signAudit, authentication, eventDescription, attributeList, eSignatureRequired);
            else
                auditTrailManager.registerEventForTypeEx(objectType, event, subTypes, controllingApp, policyId, stateName, signAudit, authentication, eventDescription, attributeList, eSignatureRequired);
            // On success the result is always true; every rejection above leaves through the
            // exception path.
            boolean result = true;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed because the after-returning event takes the return value as an Object.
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
            // The throwable is rethrown unchanged after the after-throwing event.
            throw throwable;
        }
    }

    /**
     * Static descriptors shared by all instances: tjp_0 describes exec and tjp_1 describes the
     * constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        try
        {
            // Any failure while building the descriptors is passed on unchecked through rethrow$,
            // so the class fails to initialize.
            Factory factory = new Factory("AuditHandler.java", Class.forName("com.seldevia.dmcl.impl.AuditHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AuditHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 13);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AuditHandler", "", "", ""), 8);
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
        // The unchecked cast lets a checked throwable escape undeclared; the return type exists
        // only so callers can write throw.
        throw (T)thrown;
    }
}
