package com.seldevia.fc.client.search;

import java.util.List;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * The sources known to the search service, the ones a query selects and the repository that holds
 * the search metadata.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfSearchMetadataManager {
    IDfSearchSourceMap getSourceMap();

    /**
     * @return the names of the sources the query searches
     */
    List<String> getSelectedSources();

    /**
     * Adds a source to the ones the query searches.
     */
    void addSelectedSource(String sourceName);

    void removeSelectedSource(String sourceName);

    /**
     * @return the name of the repository whose data dictionary describes the types
     */
    String getMetadataDocbase();

    /**
     * Describes a type as the metadata repository's data dictionary has it.
     */
    IDfSearchTypeAssistant getTypeAssistant(String objectType) throws DfSearchException;
}
