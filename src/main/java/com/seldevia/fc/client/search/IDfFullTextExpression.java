/*
 * Declares a full-text search term with optional fuzzy-search and thesaurus settings.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfFullTextExpression extends IDfExpression {
    String getValue();

    /**
     * Boxed Boolean and Float types allow null, so each setting can stay unset instead of being
     * forced to false or zero.
     */
    Boolean isFuzzySearchEnabled();

    Float getFuzzySearchSimilarity();

    void setFuzzySearchEnabled(Boolean enabled);

    void setFuzzySearchSimilarity(Float similarity);

    Boolean isThesaurusSearchEnabled();

    String getThesaurusLibrary();

    void setThesaurusSearchEnabled(Boolean enabled);

    void setThesaurusLibrary(String library);
}
