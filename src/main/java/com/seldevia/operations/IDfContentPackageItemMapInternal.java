package com.seldevia.operations;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import java.util.Iterator;

public interface IDfContentPackageItemMapInternal
{
    IDfContentPackageItem getItem(IDfId objectId);

    IDfContentPackageItem getItem(IDfFile file);

    Iterator getItems(IDfId objectId);

    Iterator getItems(IDfFile file);
}
