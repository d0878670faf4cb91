package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfExportPackageItem;

public class DfExportPackageItem extends DfContentPackageItem implements IDfExportPackageItem, IDfOutboundPackageItemInternal
{
}
