package com.seldevia.operations.contentpackage;

public interface IDfExportPackage extends IDfOutboundPackage
{
}
