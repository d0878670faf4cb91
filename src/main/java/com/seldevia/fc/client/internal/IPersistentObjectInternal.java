package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfPersistentObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * Persistent object operations kept off the public interface: attaching and detaching aspects.
 */
public interface IPersistentObjectInternal extends IDfPersistentObjectInternal
{
    /**
     * Attaches the aspect and returns the object as it is with the aspect.
     */
    public IDfPersistentObject attachAspect(String aspectName) throws DfException;

    /**
     * Detaches the aspect and returns the object as it is without the aspect.
     */
    public IDfPersistentObject detachAspect(String aspectName) throws DfException;

    /**
     * Returns the names of the aspects attached to the object.
     */
    public IDfList getAspects() throws DfException;
}
