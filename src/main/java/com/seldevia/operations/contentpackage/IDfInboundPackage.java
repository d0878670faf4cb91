package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.content.internal.IContentMover;

/**
 * A package whose content goes into the repository.
 */
public interface IDfInboundPackage extends IDfContentPackage
{
    IDfAcsTransferPreferences getAcsTransferPreferences();

    /**
     * Moves the package's content into the repository.
     */
    IContentMover getContentMover();

    int getMacResourceForkOption();
}
