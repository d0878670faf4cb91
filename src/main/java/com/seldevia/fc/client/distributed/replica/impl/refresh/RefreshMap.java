package com.seldevia.fc.client.distributed.replica.impl.refresh;

import com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The operation factories of one refresh run, kept in the order they were added and found by
 * global id or by any object id (source or local) a factory has registered.
 */
public class RefreshMap
{
    public synchronized void addOperationFactory(RefreshOperationFactory factory)
    {
        // A second factory with the same global id replaces the first but keeps the first one's
        // place in the order.
        m_factories.put(factory.getGlobalId().getId(), factory);
    }

    public synchronized RefreshOperationFactory findOperationFactoryByGlobalId(IDfId globalId)
    {
        return globalId != null ? m_factories.get(globalId.getId()) : null;
    }

    /** Registers an object id (source or local) under which the factory can be found. */
    public synchronized void registerObjectId(IDfId objectId, RefreshOperationFactory factory)
    {
        // Null ids and null-valued ids are ignored; a later registration of the same id wins.
        if(objectId != null && !objectId.isNull())
            m_byObjectId.put(objectId.getId(), factory);
    }

    /** Finds the factory by a registered object id, falling back to the global id; null if none. */
    public synchronized RefreshOperationFactory findOperationFactoryByObjectId(IDfId objectId)
    {
        if(objectId == null)
            return null;
        RefreshOperationFactory factory = m_byObjectId.get(objectId.getId());
        if(factory == null)
            factory = m_factories.get(objectId.getId());
        return factory;
    }

    public synchronized List<RefreshOperationFactory> getOperationFactories()
    {
        // A copy, so callers can iterate while factories are still being added.
        return new ArrayList<>(m_factories.values());
    }

    public synchronized int size()
    {
        return m_factories.size();
    }

    private final Map<String, RefreshOperationFactory> m_factories = new LinkedHashMap<>();
    /**
     * Registration here never adds a factory to the ordered list in m_factories.
     */
    private final Map<String, RefreshOperationFactory> m_byObjectId = new HashMap<>();
}
