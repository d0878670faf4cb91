package com.seldevia.operations.contentpackage;

/**
 * An item of an export package.
 */
public interface IDfExportPackageItem extends IDfOutboundPackageItem
{
}
