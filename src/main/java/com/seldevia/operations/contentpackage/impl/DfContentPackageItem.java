package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfContentPackageItem;

public class DfContentPackageItem implements IDfContentPackageItem, IDfContentPackageItemInternal
{
}
