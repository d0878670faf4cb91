package com.seldevia.operations;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import java.util.Iterator;

/**
 * Finds the content package items of an operation by object id or file.
 */
public interface IDfContentPackageItemMapInternal
{
    /**
     * Returns a single item. The Iterator forms exist because one id or file can map to several
     * items.
     */
    IDfContentPackageItem getItem(IDfId objectId);

    IDfContentPackageItem getItem(IDfFile file);

    Iterator getItems(IDfId objectId);

    Iterator getItems(IDfFile file);
}
