/*
 * Resolves a reference object to the id of the object it points at, taken from its remote id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Handles dereference: "dereference,s,reference_id" returns the id of the object a reference points to.
 */
public class DeReferenceHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        IDfId targetId = sysObject.getRemoteId();
        // When getRemoteId gives null or a null id, the object's own id is returned instead, so an
        // object without a remote id resolves to itself.
        if (targetId == null || targetId.isNull())
            targetId = sysObject.getObjectId();
        return targetId.getId();
    }
}
