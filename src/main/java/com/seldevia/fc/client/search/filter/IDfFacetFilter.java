/*
 * Changes the facets of a search before the client gets them, with the search context at hand.
 */
package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.client.search.IDfModifiableFacet;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * Changes the facets before the client gets them.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfFacetFilter {
    /**
     * Returns the list the client gets, which may differ from the list passed in.
     */
    List<IDfModifiableFacet> filterFacets(IDfContext context, List<IDfModifiableFacet> facets) throws DfException;
}
