package com.seldevia.operations.impl.common.storage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Items kept by string key, in the order they were put.
 */
public class BaseStorage
{
    /**
     * Keeps first-insertion order; putting an existing key replaces its value without moving it.
     */
    private final Map<String, Object> m_map = new LinkedHashMap<String, Object>();

    public BaseStorage()
    {
    }

    public boolean containsKey(String key)
    {
        return m_map.containsKey(key);
    }

    public Object get(String key)
    {
        // Null both for a missing key and for a key stored with null; containsKey tells them
        // apart.
        return m_map.get(key);
    }

    public void put(String key, Object value)
    {
        m_map.put(key, value);
    }

    public boolean isEmpty()
    {
        return m_map.isEmpty();
    }

    /**
     * The items, on a copy, so the storage may change while it is walked.
     */
    public Iterator iterator()
    {
        // Changes made to the storage during the walk are not seen by this iterator.
        return new ArrayList<Object>(m_map.values()).iterator();
    }

    public void clear()
    {
        m_map.clear();
    }
}
