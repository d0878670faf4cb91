package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Makes the queries of the search service, and saves and loads them in their XML form.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfQueryManager {
    IDfQueryBuilder newQueryBuilder();

    IDfQueryBuilder newQueryBuilder(String objectType);

    /**
     * The string is kept as is and passed to the source in its own language.
     */
    IDfPassThroughQuery newPassThroughQuery(String queryString) throws DfException;

    /**
     * Reads the XML form that saveQueryDefinition writes, so the two formats must stay in step.
     */
    IDfQueryDefinition loadQueryDefinition(InputStream in) throws DfException;

    /**
     * Writes the query in the XML form that loadQueryDefinition reads back.
     */
    void saveQueryDefinition(IDfQueryDefinition query, OutputStream out) throws DfException;
}
