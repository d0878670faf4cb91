package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * The results of a query, in order.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfResultsSet {
    int size();

    /**
     * The index counts in result order and stays below size().
     */
    IDfResultEntry getResultAt(int index);
}
