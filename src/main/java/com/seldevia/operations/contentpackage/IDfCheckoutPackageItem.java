package com.seldevia.operations.contentpackage;

/**
 * An item of a checkout package.
 */
public interface IDfCheckoutPackageItem extends IDfOutboundPackageItem
{
}
