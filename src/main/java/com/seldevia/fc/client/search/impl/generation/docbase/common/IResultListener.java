package com.seldevia.fc.client.search.impl.generation.docbase.common;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * Receives the results of a running query, a batch at a time.
 */
public interface IResultListener
{
    /**
     * @return false to stop the query
     */
    boolean onResults(List<IDfResultEntry> results) throws DfException;

    /**
     * Receives the facets of the query.
     */
    void onFacets(List<IDfFacet> facets) throws DfException;
}
