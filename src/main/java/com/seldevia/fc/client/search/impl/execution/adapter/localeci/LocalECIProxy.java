package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr;

import java.util.Iterator;
import java.util.ServiceLoader;

import xtrim.adapter.serverapi.Allocator;

/**
 * The in-process federated search kit: the allocator of its backend adapters, found as a service
 * of the class path, and the metadata of its backends. Without the kit every call fails.
 */
public final class LocalECIProxy
{
    private LocalECIProxy()
    {
        m_allocator = null;
        m_metadataMgr = null;
    }

    /**
     * Created on first use; the lock ensures there is only one instance.
     */
    public static synchronized LocalECIProxy getECISProxy()
    {
        if (s_proxy == null)
            s_proxy = new LocalECIProxy();
        return s_proxy;
    }

    public synchronized Allocator getAllocator() throws DfSearchException
    {
        // Only the first allocator the service loader finds is used. A failed lookup is not
        // remembered, so a later call looks again.
        if (m_allocator == null)
        {
            Iterator<Allocator> allocators = ServiceLoader.load(Allocator.class).iterator();
            if (!allocators.hasNext())
                throw new DfSearchException("LOCAL_ECIS_NOT_AVAILABLE", SearchConfigFactory.getConfig().getLocalECIRootPath());
            m_allocator = allocators.next();
        }
        return m_allocator;
    }

    public synchronized ECISMetadataMgr getECISMetadataMgr() throws DfSearchException
    {
        // Built on first use. If no allocator is found, this throws and the field stays null.
        if (m_metadataMgr == null)
            m_metadataMgr = new ECISMetadataMgr(getAllocator());
        return m_metadataMgr;
    }

    private static LocalECIProxy s_proxy;

    private Allocator m_allocator;
    private ECISMetadataMgr m_metadataMgr;
}
