/*
 * Restricts a query on one named source; the location and partition scopes extend it.
 */
package com.seldevia.fc.client.search;


import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Restricts a query on one source.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfQueryScope {
    String getSource();

    int getScopeType();
}
