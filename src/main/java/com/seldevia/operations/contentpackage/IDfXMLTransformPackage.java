package com.seldevia.operations.contentpackage;

public interface IDfXMLTransformPackage extends IDfContentPackage
{
}
