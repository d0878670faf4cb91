package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The URLs of branch-office servers, grouped by server name.
 */
public class MapOfSetsOfBocsInfoByName
{
    private final Map<String, Set<BocsInfo>> m_map = new LinkedHashMap<String, Set<BocsInfo>>();

    /**
     * Equal infos of one server are stored once, and servers and URLs keep their insertion order.
     */
    public void add(BocsInfo bocsInfo)
    {
        Set<BocsInfo> set = m_map.get(bocsInfo.getServerName());
        if (set == null)
        {
            set = new LinkedHashSet<BocsInfo>();
            m_map.put(bocsInfo.getServerName(), set);
        }
        set.add(bocsInfo);
    }

    /**
     * The URLs of the named server, or null when it is not known.
     */
    public Iterator<BocsInfo> iterator(String name)
    {
        Set<BocsInfo> set = m_map.get(name);
        // The iterator cannot remove entries. It reads the live set, so adding during iteration
        // fails.
        return set == null ? null : Collections.unmodifiableSet(set).iterator();
    }
}
