package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A search stored in a repository: its name, description and definition, and the results and
 * status it had when it was stored.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfSmartList {
    String getName();

    String getDescription();

    /**
     * The definition that can be run again; the stored results and status may be null.
     */
    IDfSmartListDefinition getSmartListDefinition();

    /**
     * @return the stored results, or null when none were stored
     */
    IDfResultsSet getResults();

    /**
     * @return the stored query status, or null when none was stored
     */
    IDfQueryStatus getQueryStatus();
}
