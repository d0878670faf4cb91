/*
 * Declares storage for saved searches. It can list all of them or only the current user's, check
 * whether a name exists, and load one by object id as a smart list. It can also create one from a
 * definition together with its results and query status.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfSearchStoreService {
    /**
     * Each listing comes in two forms, one with an explicit session and one without.
     */
    IDfCollection getAllSearches(IDfSession session) throws DfException;

    IDfCollection getAllSearches() throws DfException;

    IDfCollection getCurrentUserSearches(IDfSession session) throws DfException;

    IDfCollection getCurrentUserSearches() throws DfException;

    boolean existsSearch(String name, boolean currentUserOnly, String docbaseName) throws DfException;

    IDfSmartList loadSearch(String objectId) throws DfException;

    IDfSmartList createSearch(String name, String description, IDfSmartListDefinition definition, IDfResultsSet results, IDfQueryStatus status) throws DfException;

    boolean supportsResultsStorage() throws DfException;
}
