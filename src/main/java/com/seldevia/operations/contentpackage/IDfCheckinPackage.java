package com.seldevia.operations.contentpackage;

public interface IDfCheckinPackage extends IDfInboundPackage
{
}
