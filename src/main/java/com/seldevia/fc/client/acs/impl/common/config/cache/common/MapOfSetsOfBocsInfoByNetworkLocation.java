package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The URLs of branch-office servers, grouped by the network locations they serve.
 */
public class MapOfSetsOfBocsInfoByNetworkLocation
{
    /**
     * Locations are unordered, but within one location servers keep insertion order.
     */
    private final Map<String, List<BocsInfoPlus>> m_map = new HashMap<String, List<BocsInfoPlus>>();

    /**
     * Each location gets its own BocsInfoPlus wrapper, and duplicates stay in the list. An empty
     * location list adds nothing.
     */
    public void add(List<String> networkLocations, BocsInfo bocsInfo)
    {
        for (String networkLocation : networkLocations)
        {
            List<BocsInfoPlus> list = m_map.get(networkLocation);
            if (list == null)
            {
                list = new ArrayList<BocsInfoPlus>();
                m_map.put(networkLocation, list);
            }
            list.add(new BocsInfoPlus(bocsInfo));
        }
    }

    /**
     * The URLs of servers serving the network location, or null when there are none.
     */
    public Iterator<BocsInfoPlus> iterator(String networkLocation)
    {
        List<BocsInfoPlus> list = m_map.get(networkLocation);
        // Returns a copy, so callers may iterate while more servers are added.
        return list == null ? null : new ArrayList<BocsInfoPlus>(list).iterator();
    }
}
