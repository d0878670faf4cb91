package com.seldevia.fc.client.aspect;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * An object that aspects can be attached to.
 */
public interface IDfAspects
{
    /**
     * Attaches the aspect; the callback, if any, runs once the object has been rebuilt with it.
     */
    public void attachAspect(String aspectName, IDfAttachAspectCallback callback) throws DfException;

    /**
     * Detaches the aspect; the callback, if any, runs once the object has been rebuilt without it.
     */
    public void detachAspect(String aspectName, IDfDetachAspectCallback callback) throws DfException;

    /**
     * Returns the names of the attached aspects.
     */
    public IDfList getAspects() throws DfException;
}
