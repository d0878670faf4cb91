/*
 * Groups AcsInfo entries by server name in linked maps and sets. Names, and each server's URLs,
 * come back in insertion order, and an entry equal to one already in its set is not added twice.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The URLs of ACS servers, grouped by server name.
 */
public class MapOfSetsOfAcsInfoByName
{
    private final Map<String, Set<AcsInfo>> m_map = new LinkedHashMap<String, Set<AcsInfo>>();

    public void add(AcsInfo acsInfo)
    {
        Set<AcsInfo> set = m_map.get(acsInfo.getServerName());
        if (set == null)
        {
            set = new LinkedHashSet<AcsInfo>();
            m_map.put(acsInfo.getServerName(), set);
        }
        set.add(acsInfo);
    }

    public boolean isEmpty()
    {
        return m_map.isEmpty();
    }

    /**
     * The URLs of the named server, or null when it is not known.
     */
    public Iterator<AcsInfo> iterator(String name)
    {
        Set<AcsInfo> set = m_map.get(name);
        // Returns a read-only view of the live set, not a copy; its iterator rejects remove.
        return set == null ? null : Collections.unmodifiableSet(set).iterator();
    }

    public Iterator<Set<AcsInfo>> valueIterator()
    {
        return Collections.unmodifiableCollection(m_map.values()).iterator();
    }
}
