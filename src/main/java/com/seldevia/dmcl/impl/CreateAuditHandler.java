/*
 * Writes an audit entry through the session's audit trail manager. It reads a required event name,
 * then five string slots and five id slots in order, and returns the new entry's id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * Handles createaudit: "createaudit,s,object_id,event_name[,string_1,...,string_5]
 * [,id_1,...,id_5]" writes an audit trail entry for the object and returns its id.
 */
public class CreateAuditHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfId objectId = DfUtil.toId(remainingCommand.nextToken());
        String eventName = remainingCommand.nextToken();
        // An empty event name is rejected before any optional argument is read.
        if (eventName.length() == 0)
            throw DfException.newNoEventNameException("createaudit");
        // Exactly five string tokens are read first. An id argument therefore sits only after all
        // five string positions, e.g. the first id is the eighth token after the session.
        String[] stringArgs = new String[5];
        for (int i = 0; i < stringArgs.length; i++)
            stringArgs[i] = remainingCommand.nextToken();
        IDfId[] idArgs = new IDfId[5];
        for (int i = 0; i < idArgs.length; i++)
            idArgs[i] = DfUtil.toId(remainingCommand.nextToken());
        IDfAuditTrailManager auditTrailManager = session.getAuditTrailManager();
        IDfId auditId = auditTrailManager.createAudit(objectId, eventName, stringArgs, idArgs);
        return auditId.getId();
    }
}
