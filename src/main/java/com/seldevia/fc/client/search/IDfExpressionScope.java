/*
 * Declares a query scope that exposes a source name together with the expression set attached to
 * that source.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfExpressionScope extends IDfQueryScope {
    String ALL_ECI_SOURCES = "ALL_ECI_SOURCES";

    String getSource();

    IDfExpressionSet getExpression();
}
