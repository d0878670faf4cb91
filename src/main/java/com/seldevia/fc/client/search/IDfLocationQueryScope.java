package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.client.IDfObjectPath;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Restricts a query to a folder of a repository (and its subfolders when it descends).
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfLocationQueryScope extends IDfQueryScope {
    /**
     * The folder of the location as a path in its repository.
     */
    IDfObjectPath getLocationPath() throws DfException;

    /**
     * Takes a session because the id belongs to an object of a repository, while the path does
     * not.
     */
    IDfId getFolderId(IDfSession session) throws DfException;

    /**
     * When true the scope also covers the subfolders of the location.
     */
    boolean isDescend();

    boolean isExcluded();
}
