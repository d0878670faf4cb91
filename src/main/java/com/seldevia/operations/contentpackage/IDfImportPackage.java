package com.seldevia.operations.contentpackage;

/**
 * A package for the import operation.
 */
public interface IDfImportPackage extends IDfInboundPackage
{
}
