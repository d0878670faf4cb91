package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Told when the search it filters has ended.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfCompletionFilter {
    /**
     * Runs after the search has ended, when no more results come.
     */
    void onComplete(IDfContext context) throws DfException;
}
