package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfId;

/**
 * An item of a copy package.
 */
public interface IDfCopyPackageItem extends IDfContentPackageItem
{
    IDfId getDestinationFolderId();

    /**
     * Name the copy gets in the destination folder.
     */
    String getObjectName();
}
