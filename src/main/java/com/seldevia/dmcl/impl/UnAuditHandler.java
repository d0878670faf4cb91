/*
 * Stops auditing an event, for either one object or a whole type. The type of the target is
 * decided by whether the target token parses as an object id. The optional tokens are read in a
 * fixed order, and the call then goes to the session's audit trail manager.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * Handles unaudit: "unaudit,s,target,event[,controlling_app][,policy_id][,state]" stops auditing
 * an event for an object (by id) or a type (by name); the controlling application applies to a
 * type only.
 */
public class UnAuditHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String target = remainingCommand.nextToken();
        String event = remainingCommand.nextToken();
        // The controlling application is read in every case, so later tokens keep their positions,
        // but only the type branch uses it.
        String controllingApp = remainingCommand.nextToken();
        String policyIdStr = remainingCommand.nextToken();
        // An empty policy token becomes a null policy id.
        IDfId policyId = policyIdStr.length() == 0 ? null : DfUtil.toId(policyIdStr);
        String stateName = remainingCommand.nextToken();
        IDfAuditTrailManager auditTrailManager = session.getAuditTrailManager();
        // A target that is an object id unregisters for that object; any other text is taken as a
        // type name.
        if (DfId.isObjectId(target))
            auditTrailManager.unregisterEventForObject(DfUtil.toId(target), event, policyId, stateName);
        else
            auditTrailManager.unregisterEventForType(target, event, controllingApp, policyId, stateName);
        return true;
    }
}
