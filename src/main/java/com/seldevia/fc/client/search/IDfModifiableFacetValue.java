/*
 * Adds mutators to a facet value: its value, its count and its nested sub-facet values, plus
 * string properties that can be replaced as a whole map or added one name-value pair at a time.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;
import java.util.Map;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfModifiableFacetValue extends IDfFacetValue {
    void setProperties(Map<String, String> properties);

    void setSubFacetsValues(List<IDfFacetValue> subFacetsValues);

    void setCount(int count);

    void setValue(String value);

    void addProperty(String name, String value);
}
