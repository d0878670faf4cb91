package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap;
import com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassEntry;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.reflection.ObjectStateCopier;
import com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler;
import com.seldevia.fc.impl.util.reflection.proxy.ProxyHandler;

import java.util.List;

/**
 * The object factory of a docbase: the class of an object is the one built for its type and its
 * aspects. Callers get the object through a proxy, so that its class can be rebuilt.
 */
public class PersistentObjectFactory extends AbstractPersistentObjectFactory
{
    /**
     * Each factory gets its own aspect manager, built for the same docbase.
     */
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
        // The implementation class depends on the type and on every aspect the data carries, so
        // two objects of one type can get different classes.
        IPersistentObject object = newObjectInstance(entry.getImpClass());
        // putBehind runs before initialize, so the object already has its proxy handler and double
        // proxy handler while it initializes. Callers get the proxy, never the object.
        IPersistentObject proxy = putBehind(object, new ProxyHandler());
        object.initialize(this, data, session, originalSession, isNew);
        return proxy;
    }

    public List<String> toAspectTypeNames(ISession session, ITypedData data) throws DfException
    {
        return m_aspectMgr.toAspectTypeNames(session, m_aspectMgr.getAllAspects(session, data));
    }

    public void attachAspect(IPersistentObject object, String aspectName) throws DfException
    {
        // The aspect manager works out the new aspect set first, and only then applies it to the
        // object.
        m_aspectMgr.attachAspectSet(object, m_aspectMgr.attachAspect(object, aspectName));
    }

    public void detachAspect(IPersistentObject object, String aspectName) throws DfException
    {
        m_aspectMgr.attachAspectSet(object, m_aspectMgr.detachAspect(object, aspectName));
    }

    /**
     * When the object's aspects now call for another class, an object of that class takes its data
     * and state and its place behind the proxy handler, and runs the callbacks registered on it.
     */
    public void rebuildClassIfNeeded(IPersistentObject object) throws DfException
    {
        // The class is looked up again from the object's current data, so aspects attached since
        // creation are taken into account.
        CompoundClassEntry entry = getClassEntry(object.getObjectSession(), object.getData(false));
        if (entry.getImpClass() != object.getClass())
        {
            DfPersistentObject old = (DfPersistentObject) object;
            DfPersistentObject rebuilt = (DfPersistentObject) newObjectInstance(entry.getImpClass());
            // The state is copied before anything else is set on the rebuilt object. Setting the
            // handlers first would let the copy overwrite them.
            ObjectStateCopier.deepObjectCopy(old, rebuilt);
            // Any callbacks the copy left on the rebuilt object are dropped. reinitialize gets the
            // old object's lists instead.
            rebuilt.clearAttachCallbacks();
            rebuilt.clearDetachCallbacks();
            // The old object's handler is reused, so the rebuilt object takes its place behind it.
            // The new proxy returned here is dropped, though it stays set as the rebuilt object's
            // double proxy handler.
            putBehind(rebuilt, (ProxyHandler) old.getProxyHandler());
            rebuilt.reinitialize(old.getAttachCallbacks(), old.getDetachCallbacks());
        }
    }

    /**
     * Puts the object behind the handler; the proxy returned is its double proxy handler.
     */
    private static IPersistentObject putBehind(IPersistentObject object, ProxyHandler handler)
    {
        IPersistentObject proxy = (IPersistentObject) handler.newProxy(object);
        ((DfPersistentObject) object).setProxyHandler(handler);
        ((DfPersistentObject) object).setDoubleProxyHandler((IDoubleProxyHandler) proxy);
        return proxy;
    }

    private CompoundClassEntry getClassEntry(ISession session, ITypedData data) throws DfException
    {
        AspectTypeInfoMap aspectMap = m_aspectMgr.getAllAspectTypeInfoMap(session, data);
        return getCompoundClassEntry(session, data.getType(), aspectMap, null);
    }

    private final AspectMgr m_aspectMgr;
}
