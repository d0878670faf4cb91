/*
 * Keeps one instance per object id for a session in two maps: dirty objects behind strong
 * references and clean ones behind soft references. put() places an object according to isDirty()
 * and removes its id from the other map, so an id sits in at most one map, and marks the object
 * cached. Dropping a live instance marks it uncached. onObjectDirtyStatusChange moves an object
 * between the maps, and lookups remove entries whose soft reference has been cleared. Every public
 * method that touches the maps is synchronized on the cache.
 */
package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The objects of a session, by id. Dirty objects are held strongly, so their unsaved changes
 * cannot be lost; clean objects are held softly and may be collected when memory runs low.
 */
public class PersistentObjectCache
{
    public PersistentObjectCache()
    {
        // Set once at construction and only read afterwards, through getCreationTimestamp().
        m_creationTimestamp = System.currentTimeMillis();
    }

    /**
     * Caches the object unless another instance is already cached for its id; returns the
     * instance that is cached.
     */
    public synchronized IPersistentObject testAndPut(IPersistentObject object)
    {
        IDfId id = object.getObjectId();
        IPersistentObject cached = get(id);
        // The first instance wins. If A is cached for an id and B with the same id is offered, A
        // is returned and B is not cached, so callers must go on with the returned object.
        if (cached != null)
            return cached;
        put(id, object);
        return object;
    }

    /**
     * Puts the object in place of any instance cached for its id.
     */
    public synchronized void replace(IPersistentObject object)
    {
        IPersistentObject old = get(object.getObjectId());
        // The displaced instance is marked uncached. The same instance put again keeps its cached
        // flag, because put() sets it to true.
        if (old != null && old != object)
            old.setCached(false);
        put(object.getObjectId(), object);
    }

    public synchronized IPersistentObject get(IDfId objectId)
    {
        IPersistentObject object = m_dirtyObjects.get(objectId);
        if (object != null)
            return object;
        SoftReference<IPersistentObject> ref = m_cleanObjects.get(objectId);
        if (ref == null)
            return null;
        object = ref.get();
        // The collector has cleared this clean object, so its stale entry is dropped and null is
        // returned, as if the id had never been cached.
        if (object == null)
            m_cleanObjects.remove(objectId);
        return object;
    }

    public synchronized void remove(IDfId objectId)
    {
        IPersistentObject object = m_dirtyObjects.remove(objectId);
        SoftReference<IPersistentObject> ref = m_cleanObjects.remove(objectId);
        // The soft reference is used only when no dirty object was found, and it may already be
        // empty.
        if (object == null && ref != null)
            object = ref.get();
        if (object != null)
            object.setCached(false);
    }

    /**
     * Drops the dirty objects, the clean ones, or both.
     */
    public synchronized void flush(boolean discardDirtyObjects, boolean discardCleanObjects)
    {
        if (discardDirtyObjects)
        {
            for (IPersistentObject object : m_dirtyObjects.values())
                object.setCached(false);
            m_dirtyObjects.clear();
        }
        if (discardCleanObjects)
        {
            for (SoftReference<IPersistentObject> ref : m_cleanObjects.values())
            {
                IPersistentObject object = ref.get();
                if (object != null)
                    object.setCached(false);
            }
            m_cleanObjects.clear();
        }
    }

    /**
     * Moves the object between the strongly and the softly held objects.
     */
    public synchronized void onObjectDirtyStatusChange(IDfId objectId, boolean dirty)
    {
        IPersistentObject object = get(objectId);
        // An id that is not cached, or whose clean instance was collected, is ignored, and the
        // change is not recorded for later.
        if (object == null)
            return;
        if (dirty)
        {
            m_cleanObjects.remove(objectId);
            m_dirtyObjects.put(objectId, object);
        }
        else
        {
            m_dirtyObjects.remove(objectId);
            m_cleanObjects.put(objectId, new SoftReference<IPersistentObject>(object));
        }
    }

    /**
     * Returns the ids of the cached light objects whose sharing parent is the given object.
     */
    public synchronized List<IDfId> getChildrenIds(IDfId parentId)
    {
        List<IDfId> children = new ArrayList<IDfId>();
        for (IPersistentObject object : getAll())
        {
            ITypedData data = readData(object);
            // Only data that has the attribute and a value for it is considered, so a missing
            // value is skipped rather than read.
            if (data.hasAttr("i_sharing_parent") && !data.isMissing(data.getAttrIndex("i_sharing_parent")))
            {
                IDfId sharingParent = data.getId("i_sharing_parent");
                // An object that names itself as its sharing parent is left out, so a parent is
                // never listed among its own children.
                if (parentId.equals(sharingParent) && !parentId.equals(object.getObjectId()))
                    children.add(object.getObjectId());
            }
        }
        return children;
    }

    /**
     * The data of a cached object, read without write access.
     */
    private static ITypedData readData(IPersistentObject object)
    {
        try
        {
            return object.getData(false);
        }
        catch (DfException e)
        {
            // The checked exception from getData is rethrown unchecked, so the loop in
            // getChildrenIds needs no handler.
            throw new DfRuntimeException(e);
        }
    }

    public long getCreationTimestamp()
    {
        return m_creationTimestamp;
    }

    private void put(IDfId id, IPersistentObject object)
    {
        if (object.isDirty())
        {
            m_cleanObjects.remove(id);
            m_dirtyObjects.put(id, object);
        }
        else
        {
            m_dirtyObjects.remove(id);
            m_cleanObjects.put(id, new SoftReference<IPersistentObject>(object));
        }
        // Set after the object is placed, so testAndPut and replace both end with the new instance
        // marked cached.
        object.setCached(true);
    }

    private List<IPersistentObject> getAll()
    {
        // Builds a snapshot list and prunes cleared soft references while walking the clean map,
        // removing them through the iterator so the map is not changed under the loop.
        List<IPersistentObject> all = new ArrayList<IPersistentObject>(m_dirtyObjects.values());
        for (Iterator<SoftReference<IPersistentObject>> it = m_cleanObjects.values().iterator(); it.hasNext();)
        {
            IPersistentObject object = it.next().get();
            if (object == null)
                it.remove();
            else
                all.add(object);
        }
        return all;
    }

    private final Map<IDfId, IPersistentObject> m_dirtyObjects = new HashMap<IDfId, IPersistentObject>();
    private final Map<IDfId, SoftReference<IPersistentObject>> m_cleanObjects = new HashMap<IDfId, SoftReference<IPersistentObject>>();
    private final long m_creationTimestamp;
}
