package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Works on results sets: orders them by an attribute.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfResultsManipulator {
    /**
     * @return a new results set holding the results ordered by the attribute's value (results
     *         without the attribute come last)
     */
    IDfResultsSet sort(IDfResultsSet results, String attrName, boolean ascending) throws DfException;
}
