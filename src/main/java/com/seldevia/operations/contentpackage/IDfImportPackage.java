package com.seldevia.operations.contentpackage;

public interface IDfImportPackage extends IDfInboundPackage
{
}
