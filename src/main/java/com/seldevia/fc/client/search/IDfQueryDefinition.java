package com.seldevia.fc.client.search;


import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A query of the search service: built with a query builder, or passed through as is.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfQueryDefinition {
    IDfSearchMetadataManager getMetadataMgr();

    /**
     * @return true for a query built with IDfQueryBuilder, false for a pass-through query
     */
    boolean isQueryBuilder();

    /**
     * A type code; isQueryBuilder tells the same two kinds apart as a boolean.
     */
    int getQueryDefinitionType();

    /**
     * Returns a separate definition that can be changed without changing this one.
     */
    IDfQueryDefinition copy();

    /**
     * Adds a source to the sources the query searches.
     */
    void addSelectedSource(String sourceName);

    /**
     * Takes a source out of the ones the query searches.
     */
    void removeSelectedSource(String sourceName);

    int getSelectedSourceCount();

    /**
     * @return the most results of the query, or -1 for the configured limit only
     */
    int getMaxResultCount();

    /**
     * Pass -1 to leave only the configured limit, as getMaxResultCount reports.
     */
    void setMaxResultCount(int maxResultCount);
}
