package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import java.util.ArrayList;
import java.util.List;

/**
 * Values kept in the order they were first added, each once.
 */
public class SearchOrderedSet
{
    private final List<Object> m_values = new ArrayList<Object>();

    public void add(Object value)
    {
        // contains compares with equals by scanning the list, so each add takes time linear in the
        // count.
        if (!m_values.contains(value))
            m_values.add(value);
    }

    public int getCount()
    {
        return m_values.size();
    }

    public Object getValue(int index)
    {
        // Indexes follow the order of first addition.
        return m_values.get(index);
    }
}
