package com.seldevia.fc.client.search;


import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A query in the language of its source, passed through unchanged.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfPassThroughQuery extends IDfQueryDefinition {
    String getQueryString();

    /**
     * The string reaches the source unchanged, so it must be in that source's own language.
     */
    void setQueryString(String queryString);

    String getCustomQueryData();
}
