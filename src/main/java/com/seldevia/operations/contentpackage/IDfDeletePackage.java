package com.seldevia.operations.contentpackage;

public interface IDfDeletePackage extends IDfContentPackage
{
}
