package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Gives the repository object behind a result.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfResultObjectManager {
    /**
     * @return the object the result stands for, fetched from the repository it came from
     */
    IDfPersistentObject getObject(IDfResultEntry result) throws DfException;
}
