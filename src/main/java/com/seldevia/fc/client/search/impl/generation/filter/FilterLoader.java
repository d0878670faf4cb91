/*
 * Source of filters: getFilters returns whatever filters an implementation can build and reports
 * loading failures as exceptions.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.common.DfException;

import java.util.List;

public abstract interface FilterLoader {
    public abstract List<Filter> getFilters()
            throws DfSearchException,
            DfException;
}
