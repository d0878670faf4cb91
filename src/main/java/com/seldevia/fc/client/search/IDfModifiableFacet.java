/*
 * Adds mutators to a facet: set its definition, replace its whole value list with setValues, or
 * append values one at a time or from any Iterable.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfModifiableFacet extends IDfFacet {
    void setDefinition(DfFacetDefinition definition);

    void setValues(List<IDfFacetValue> values);

    void add(Iterable<IDfFacetValue> values);

    void add(IDfFacetValue value);
}
