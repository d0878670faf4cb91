/*
 * Changes each batch of modifiable result entries before the client gets it, with the sources and
 * session manager of the search at hand.
 */
package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * Changes each batch of results before the client gets it.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfResultFilter {
    /**
     * Returns a list, so it may give back the batch changed or a different list.
     */
    List<IDfModifiableResultEntry> filterResults(IDfContext context, List<IDfModifiableResultEntry> results) throws DfException;
}
