package com.seldevia.operations.contentpackage;

public interface IDfImportPackageItem extends IDfInboundPackageItem
{
}
