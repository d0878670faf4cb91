package com.seldevia.operations.contentpackage;

public interface IDfInboundPackageItem extends IDfContentPackageItem
{
}
