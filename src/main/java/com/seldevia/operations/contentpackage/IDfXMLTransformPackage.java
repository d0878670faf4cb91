package com.seldevia.operations.contentpackage;

/**
 * A package for the XML transformation operation.
 */
public interface IDfXMLTransformPackage extends IDfContentPackage
{
    /**
     * The stylesheet the transformation of this package uses.
     */
    IDfXMLTransformStylesheet getStylesheet();
}
