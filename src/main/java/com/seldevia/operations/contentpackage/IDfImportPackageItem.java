package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfId;

/**
 * An item of an import package.
 */
public interface IDfImportPackageItem extends IDfInboundPackageItem
{
    String getObjectName();

    /**
     * Repository type of the new object.
     */
    String getObjectType();

    IDfId getDestinationFolderId();
}
