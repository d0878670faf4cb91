package com.seldevia.operations.contentpackage;

public interface IDfOutboundPackage extends IDfContentPackage
{
}
