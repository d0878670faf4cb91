package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles forcedelete: "forcedelete,s,id,reason" removes the object even where rules would keep
 * it, recording the reason.
 */
public class ForceDeleteHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        DfPersistentObject persistentObject = DmclUtils.cast(object, DfPersistentObject.class, "IDfPersistentObject");
        String reason = remainingCommand.getRemainingCommand();
        persistentObject.destroyEx2(true, reason.length() == 0 ? null : reason);
        return true;
    }
}
