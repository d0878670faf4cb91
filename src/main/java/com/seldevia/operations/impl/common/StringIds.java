/*
 * Keeps a set of object id strings that callers can add to, test, count and iterate, with
 * duplicates ignored.
 */
package com.seldevia.operations.impl.common;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class StringIds
{
    public StringIds()
    {
        // An initial capacity of 1001 lets the set hold many ids before it rehashes.
        m_storage = new HashSet(1001);
    }
    
    public Iterator iterator()
    {
        return m_storage.iterator();
    }
    
    public int size()
    {
        return m_storage.size();
    }

    public boolean contains(String objectIdString)
    {
        return m_storage.contains(objectIdString);
    }
    
    public void add(String objectIdString)
    {
        m_storage.add(objectIdString);
    }
    
    private Set m_storage;

}
