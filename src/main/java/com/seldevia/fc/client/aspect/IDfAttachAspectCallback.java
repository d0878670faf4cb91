package com.seldevia.fc.client.aspect;

import com.seldevia.fc.client.IDfPersistentObject;

/**
 * Called after an aspect has been attached to an object and the object has been rebuilt with it.
 */
public interface IDfAttachAspectCallback
{
    /**
     * May throw any exception; the object passed has already been rebuilt with the aspect.
     */
    public void doPostAttach(IDfPersistentObject object) throws Exception;
}
