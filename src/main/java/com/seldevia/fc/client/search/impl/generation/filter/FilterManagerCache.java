package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The search filters of the process, loaded once from the class path and from the global
 * registry.
 */
public final class FilterManagerCache
{
    private static FilterManagerCache s_instance;

    private List<Filter> m_filters;

    private FilterManagerCache()
    {
    }

    public static synchronized FilterManagerCache getInstance()
    {
        if (s_instance == null)
            s_instance = new FilterManagerCache();
        return s_instance;
    }

    /**
     * @return the filters, class path ones first; loaded on first call
     */
    public synchronized List<Filter> getFilters() throws DfException
    {
        // Both loaders run only on the first call. If either throws, m_filters stays null and the
        // next call loads everything again.
        if (m_filters == null)
        {
            List<Filter> filters = new ArrayList<Filter>();
            filters.addAll(new ClasspathFilterLoader().getFilters());
            filters.addAll(new GlobalRegistryFilterLoader().getFilters());
            // Every caller gets this same list, so it is made read-only.
            m_filters = Collections.unmodifiableList(filters);
        }
        return m_filters;
    }
}
