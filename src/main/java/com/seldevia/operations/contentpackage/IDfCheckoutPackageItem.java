package com.seldevia.operations.contentpackage;

public interface IDfCheckoutPackageItem extends IDfOutboundPackageItem
{
}
