package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * A facet of the results: its definition and its values.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfFacet {
    /**
     * The definition of the facet, whose values getValues lists.
     */
    DfFacetDefinition getDefinition();

    /**
     * One entry per value, each with its own result count.
     */
    List<IDfFacetValue> getValues();
}
