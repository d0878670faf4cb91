package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap;
import com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassEntry;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.List;

/**
 * The object factory of a docbase: the class of an object is the one built for its type and its
 * aspects.
 */
public class PersistentObjectFactory extends AbstractPersistentObjectFactory
{
    public PersistentObjectFactory(String docbase)
    {
        super(docbase);
        m_aspectMgr = new AspectMgr(docbase);
    }

    public AspectMgr getAspectMgr()
    {
        return m_aspectMgr;
    }

    public IPersistentObject makeObject(ITypedData data, boolean isNew, ISession session, ISession originalSession)
        throws DfException
    {
        CompoundClassEntry entry = getClassEntry(session, data);
        IPersistentObject object = newObjectInstance(entry.getImpClass());
        object.initialize(this, data, session, originalSession, isNew);
        return object;
    }

    public List<String> toAspectTypeNames(ISession session, ITypedData data) throws DfException
    {
        return m_aspectMgr.toAspectTypeNames(session, m_aspectMgr.getAllAspects(session, data));
    }

    public void attachAspect(IPersistentObject object, String aspectName) throws DfException
    {
        m_aspectMgr.attachAspectSet(object, m_aspectMgr.attachAspect(object, aspectName));
    }

    public void detachAspect(IPersistentObject object, String aspectName) throws DfException
    {
        m_aspectMgr.attachAspectSet(object, m_aspectMgr.detachAspect(object, aspectName));
    }

    /**
     * An object made by this factory is its own implementation, so its class cannot be swapped;
     * when its aspects now call for another class, this is logged, and the object keeps working
     * with the class it has until it is fetched again.
     */
    public void rebuildClassIfNeeded(IPersistentObject object) throws DfException
    {
        CompoundClassEntry entry = getClassEntry(object.getObjectSession(), object.getData(false));
        if (entry.getImpClass() != object.getClass())
        {
            DfLogger.debug(this, "Object {0} now needs class {1}; it keeps class {2} until fetched again",
                           new Object[] { object.getObjectId(), entry.getImpClass().getName(), object.getClass().getName() }, null);
        }
    }

    private CompoundClassEntry getClassEntry(ISession session, ITypedData data) throws DfException
    {
        AspectTypeInfoMap aspectMap = m_aspectMgr.getAllAspectTypeInfoMap(session, data);
        return getCompoundClassEntry(session, data.getType(), aspectMap, null);
    }

    private final AspectMgr m_aspectMgr;
}
