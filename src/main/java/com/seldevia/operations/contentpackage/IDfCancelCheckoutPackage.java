package com.seldevia.operations.contentpackage;

public interface IDfCancelCheckoutPackage extends IDfContentPackage
{
}
