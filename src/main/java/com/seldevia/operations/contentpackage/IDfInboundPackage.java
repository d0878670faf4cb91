package com.seldevia.operations.contentpackage;

public interface IDfInboundPackage extends IDfContentPackage
{
}
