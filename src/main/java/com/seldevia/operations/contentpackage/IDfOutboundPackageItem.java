package com.seldevia.operations.contentpackage;

public interface IDfOutboundPackageItem extends IDfContentPackageItem
{
}
