package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfInboundPackageItem;

public class DfInboundPackageItem extends DfContentPackageItem implements IDfInboundPackageItem, IDfInboundPackageItemInternal
{
}
