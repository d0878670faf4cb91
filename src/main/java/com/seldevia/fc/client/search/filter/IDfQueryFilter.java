package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Changes a query before it is run.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfQueryFilter {
    /**
     * @return the query to run (the given one, changed or not, or another)
     */
    IDfQueryDefinition filterQuery(IDfContext context, IDfQueryDefinition query) throws DfException;
}
