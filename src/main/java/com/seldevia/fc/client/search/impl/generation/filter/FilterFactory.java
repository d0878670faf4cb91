package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.search.filter.IDfCompletionFilter;
import com.seldevia.fc.client.search.filter.IDfFacetFilter;
import com.seldevia.fc.client.search.filter.IDfQueryFilter;
import com.seldevia.fc.client.search.filter.IDfResultFilter;

/**
 * Makes a filter of an object implementing one or more of the filter interfaces.
 */
public final class FilterFactory
{
    private FilterFactory()
    {
    }

    /**
     * @param name the name the filter is known by in logs and errors
     * @param builtIn true for a filter of the search service itself
     */
    public static Filter newFilter(Object filter, String name, boolean builtIn)
    {
        // The object is not checked. One that implements none of the interfaces gives a filter
        // whose getters all return null.
        return new ObjectFilter(filter, name, builtIn);
    }

    /**
     * A filter object, seen through the filter interfaces it implements. Filters compare by name.
     */
    private static final class ObjectFilter implements Filter
    {
        private final Object m_filter;
        private final String m_name;
        private final boolean m_builtIn;

        ObjectFilter(Object filter, String name, boolean builtIn)
        {
            m_filter = filter;
            m_name = name;
            m_builtIn = builtIn;
        }

        public IDfQueryFilter getQueryFilter()
        {
            // Each getter returns null when the object lacks that interface. One object may serve
            // in several roles.
            return m_filter instanceof IDfQueryFilter ? (IDfQueryFilter) m_filter : null;
        }

        public IDfResultFilter getResultFilter()
        {
            return m_filter instanceof IDfResultFilter ? (IDfResultFilter) m_filter : null;
        }

        public IDfFacetFilter getFacetFilter()
        {
            return m_filter instanceof IDfFacetFilter ? (IDfFacetFilter) m_filter : null;
        }

        public IDfCompletionFilter getCompletionFilter()
        {
            return m_filter instanceof IDfCompletionFilter ? (IDfCompletionFilter) m_filter : null;
        }

        public String getName()
        {
            return m_name;
        }

        public boolean isBuiltIn()
        {
            return m_builtIn;
        }

        public int compareTo(Object other)
        {
            // Order is by name alone, so two filters with the same name compare as equal. The
            // other object must be a Filter, and the names must not be null.
            return m_name.compareTo(((Filter) other).getName());
        }

        public String toString()
        {
            return m_name;
        }
    }
}
