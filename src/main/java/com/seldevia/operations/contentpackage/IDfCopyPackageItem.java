package com.seldevia.operations.contentpackage;

public interface IDfCopyPackageItem extends IDfContentPackageItem
{
}
