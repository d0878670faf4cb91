package com.seldevia.operations.contentpackage;

public interface IDfCancelCheckoutPackageItem extends IDfContentPackageItem
{
}
