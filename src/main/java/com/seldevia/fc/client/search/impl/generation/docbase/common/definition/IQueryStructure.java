/*
 * Read-only description of a search query, with no setters: the attributes to return, the object
 * types to search, the root expression set, ordering, facet definitions, and flags for row mode
 * and full-text content.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfOrderConstraint;

import java.util.Collection;
import java.util.List;

public interface IQueryStructure
{
    Collection<SelectAttribute> getResultAttributes();

    Collection<String> getObjectTypes();

    IDfExpressionSet getRootExpressionSet();

    List<IDfOrderConstraint> getOrderByAttributes();

    boolean isRowEnabledMode();

    String getSearchedObjectType();

    boolean containsFullText();

    Iterable<DfFacetDefinition> getFacetsDefinition();
}
