package com.seldevia.operations.contentpackage;

/**
 * A package whose content is copied out of the repository.
 */
public interface IDfOutboundPackage extends IDfContentPackage
{
}
