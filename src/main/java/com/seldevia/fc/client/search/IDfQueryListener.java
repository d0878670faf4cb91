/*
 * Receives the progress of a query processor: its completion, status changes carried as query
 * events, and result changes between two positions.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Told of the progress of a query processor.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfQueryListener {
    void onQueryCompleted(IDfQueryProcessor processor);

    void onStatusChange(IDfQueryProcessor processor, IDfQueryEvent event);

    void onResultChange(IDfQueryProcessor processor, int from, int to);
}
