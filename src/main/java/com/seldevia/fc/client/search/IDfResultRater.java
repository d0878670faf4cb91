package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Rates a result: the higher the score, the more relevant the result.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfResultRater {
    /**
     * Returns a score where higher means more relevant.
     */
    float rate(IDfResultEntry resultEntry) throws DfException;
}
