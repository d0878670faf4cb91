package com.seldevia.fc.client.search;


import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Makes the rater of the results of a query.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfResultRaterFactory {
    /**
     * Builds a rater for one query from its definition.
     */
    IDfResultRater newResultRater(IDfQueryDefinition query) throws DfSearchException;
}
