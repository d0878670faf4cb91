/*
 * Implements the three query-listener callbacks as empty methods, so a subclass can override just
 * the events it needs and inherit no-ops for the rest.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public class DfGenericQueryListener implements IDfQueryListener {
    public DfGenericQueryListener() {
    }

    public void onQueryCompleted(IDfQueryProcessor processor) {
    }

    public void onStatusChange(IDfQueryProcessor processor, IDfQueryEvent event) {
    }

    public void onResultChange(IDfQueryProcessor processor, int from, int to) {
    }
}
