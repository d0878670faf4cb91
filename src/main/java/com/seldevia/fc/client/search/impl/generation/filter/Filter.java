/*
 * Contract every loaded search filter meets: it supplies query, result, facet and completion
 * filter components, a name and a built-in flag. Because it extends raw Comparable, a list of
 * filters can be sorted.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.search.filter.IDfCompletionFilter;
import com.seldevia.fc.client.search.filter.IDfFacetFilter;
import com.seldevia.fc.client.search.filter.IDfQueryFilter;
import com.seldevia.fc.client.search.filter.IDfResultFilter;

public abstract interface Filter extends Comparable {
    public abstract IDfQueryFilter getQueryFilter();

    public abstract IDfResultFilter getResultFilter();

    public abstract IDfFacetFilter getFacetFilter();

    public abstract IDfCompletionFilter getCompletionFilter();

    public abstract String getName();

    public abstract boolean isBuiltIn();
}
