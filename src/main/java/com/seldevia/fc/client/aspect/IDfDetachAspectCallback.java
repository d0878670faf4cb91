package com.seldevia.fc.client.aspect;

import com.seldevia.fc.client.IDfPersistentObject;

/**
 * Called after an aspect has been detached from an object and the object has been rebuilt
 * without it.
 */
public interface IDfDetachAspectCallback
{
    /**
     * May throw any exception; the object passed has already been rebuilt without the aspect.
     */
    public void doPostDetach(IDfPersistentObject object) throws Exception;
}
