package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * Makes the Java objects for persistent object data, choosing the class from the type and the
 * attached aspects, and rebuilds an object's class when its aspects change.
 */
public interface IPersistentObjectFactory
{
    /**
     * Makes an object over the data; isNew marks an object not yet saved.
     */
    public IPersistentObject makeObject(ITypedData data, boolean isNew, ISession session, ISession originalSession)
        throws DfException;

    /**
     * Returns the names of the aspect types of the aspects named in the data.
     */
    public List<String> toAspectTypeNames(ISession session, ITypedData data) throws DfException;

    /**
     * Registers the implementation class for a type.
     */
    public void registerClass(String typeName, String className);

    /**
     * The manager behind attachAspect and detachAspect.
     */
    public AspectMgr getAspectMgr();

    /**
     * Changes the aspects the object carries, and the object's class is chosen from its aspects.
     */
    public void attachAspect(IPersistentObject object, String aspectName) throws DfException;

    /**
     * Removes the named aspect, which the object's class is chosen from.
     */
    public void detachAspect(IPersistentObject object, String aspectName) throws DfException;

    /**
     * Gives the object a new class when its aspects no longer match the one it has.
     */
    public void rebuildClassIfNeeded(IPersistentObject object) throws DfException;
}
