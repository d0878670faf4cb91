package com.seldevia.fc.client.search;


import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Entry point of the search service: its sources, and the objects that build, run and store
 * queries.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfSearchService {
    IDfSearchSourceMap getSourceMap();

    IDfQueryManager newQueryMgr();

    /**
     * The manipulator works on the results of the given query.
     */
    IDfResultsManipulator newResultsManipulator(IDfQueryDefinition query);

    /**
     * When removeDuplicate is true, repeated results are dropped and counted per source as
     * duplicates.
     */
    IDfQueryProcessor newQueryProcessor(IDfQueryDefinition query, boolean removeDuplicate);

    IDfResultObjectManager newResultObjectManager(IDfQueryDefinition query);
}
