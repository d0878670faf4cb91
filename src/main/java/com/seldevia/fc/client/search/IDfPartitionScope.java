package com.seldevia.fc.client.search;


import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Restricts a query to one partition of the full-text index of a source.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfPartitionScope extends IDfQueryScope {
    /**
     * The name of one partition within the full-text index of the scope's source.
     */
    String getPartitionName();
}
