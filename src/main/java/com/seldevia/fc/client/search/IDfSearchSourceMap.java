/*
 * Looks up search sources by name, and gives their count and an enumeration over all of them.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * The search sources by name.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfSearchSourceMap {
    IDfSearchSource getSource(String name);

    int getSourceCount();

    IDfEnumeration getSources();
}
