package com.seldevia.operations.contentpackage;

public interface IDfCheckinPackageItem extends IDfInboundPackageItem
{
}
