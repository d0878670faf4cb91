package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The branch-office servers serving the client's network location, whose protocol the request
 * uses.
 */
public class BocsFactory
{
    private final String m_networkLocation;
    private final List<IAcsServerBaseInfo> m_servers = new ArrayList<IAcsServerBaseInfo>();

    /**
     * @param networkLocation the client's network location; without one no server is found
     */
    public BocsFactory(String networkLocation)
    {
        m_networkLocation = networkLocation;
    }

    /**
     * Finds the servers for a request to the given docbase.
     */
    public void set(IDfSession session, IDocbaseId docbaseId, Object request) throws DfException
    {
        // Cleared first, so a call for another docbase never keeps the servers found before.
        m_servers.clear();
        if (m_networkLocation == null)
            return;
        Iterator<BocsInfoPlus> bocs = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, docbaseId).getBocsInfoPlusIterator(m_networkLocation);
        if (bocs == null)
            return;
        // Kept in the iterator's order; SecondRequestFactory.BEST takes the first of them.
        while (bocs.hasNext())
            m_servers.add(bocs.next().getAcsServerBaseInfo());
    }

    /**
     * The servers found, best first.
     */
    public List<IAcsServerBaseInfo> getServers()
    {
        // This is the live list, not a copy: the next set call clears it under any caller still
        // holding it.
        return m_servers;
    }
}
