package com.seldevia.operations.impl.common.query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object ids of one repository, collected to be queried together.
 */
public class IdCollector
{
    /**
     * Duplicates are kept and ids stay in the order they were added.
     */
    private final List<String> m_ids = new ArrayList<String>();

    public IdCollector()
    {
    }

    public void add(String objectId)
    {
        m_ids.add(objectId);
    }

    public int size()
    {
        return m_ids.size();
    }

    public Iterator<String> iterator()
    {
        return m_ids.iterator();
    }

    /**
     * The ids in query data of at most InClause.MAX_VALUES ids each.
     */
    public List<QueryData> toQueryData()
    {
        List<QueryData> result = new ArrayList<QueryData>();
        QueryData data = new QueryData();
        for (String id : m_ids)
        {
            // A new chunk starts only when the current one reports full, so every chunk but the
            // last is full.
            if (data.isFull())
            {
                result.add(data);
                data = new QueryData();
            }
            data.add(id);
        }
        // No ids give an empty list, never an empty chunk.
        if (!data.isEmpty())
            result.add(data);
        return result;
    }
}
