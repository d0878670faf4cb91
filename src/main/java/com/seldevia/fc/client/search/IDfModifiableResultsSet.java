package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A results set that a query processor fills.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfModifiableResultsSet extends IDfResultsSet {
    /**
     * Adds an entry to the set the processor fills; the subset methods read ranges of the same
     * order.
     */
    void add(IDfResultEntry entry);

    /**
     * @return the results from the index on
     */
    IDfResultsSet subset(int from);

    /**
     * @return the results from index from up to, not including, index to
     */
    IDfResultsSet subset(int from, int to);
}
