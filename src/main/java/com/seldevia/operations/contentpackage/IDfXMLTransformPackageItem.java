package com.seldevia.operations.contentpackage;

public interface IDfXMLTransformPackageItem extends IDfContentPackageItem
{
}
