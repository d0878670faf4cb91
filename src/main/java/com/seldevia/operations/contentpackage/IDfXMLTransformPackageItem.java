package com.seldevia.operations.contentpackage;

/**
 * An item of an XML transformation package.
 */
public interface IDfXMLTransformPackageItem extends IDfContentPackageItem
{
    /**
     * The input this item gives to the transformation.
     */
    IDfXMLTransformInput getInput();
}
