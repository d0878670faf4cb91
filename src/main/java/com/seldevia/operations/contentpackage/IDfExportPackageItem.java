package com.seldevia.operations.contentpackage;

public interface IDfExportPackageItem extends IDfOutboundPackageItem
{
}
