package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Tells a filter how the query is generated for the sources it runs on.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfGenerationContext {
    /** The languages a query may be generated in. */
    enum Language {
        /**
         * The language the query is generated in for a source.
         */
        DQL, XQUERY, EXTERNAL
    }

    /**
     * The language the query is generated in for the sources the filter runs on.
     */
    Language getTargetLanguage() throws DfException;
}
