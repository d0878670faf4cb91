package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;
import java.util.Map;

/**
 * One value of a facet: the value, how many results have it, its properties and its sub-facet
 * values.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfFacetValue {
    String getValue();

    /**
     * The number of results that have this value.
     */
    int getCount();

    /**
     * Pairs with getSubFacetValues, as hasProperties pairs with getProperties.
     */
    boolean hasSubFacetValues();

    List<IDfFacetValue> getSubFacetValues();

    boolean hasProperties();

    Map<String, String> getProperties();
}
