/*
 * Detaches the named aspect from the object, accepting only objects that implement
 * IPersistentObjectInternal.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.common.DfException;

/**
 * Handles detachaspect: "detachaspect,s,id,aspect_name" removes an aspect from the object.
 */
public class DetachAspectHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        String aspectName = remainingCommand.nextToken();
        // Any other object raises DFC_BOF_ASPECT_INCOMP_TYPE with the aspect name and the object's
        // runtime class name. The aspect name is read before this check so the error can report
        // it.
        if (!(object instanceof IPersistentObjectInternal))
            throw new DfException("DFC_BOF_ASPECT_INCOMP_TYPE", new Object[] { aspectName, object.getClass().getName() }, null);
        ((IPersistentObjectInternal)object).detachAspect(aspectName);
        return true;
    }
}
