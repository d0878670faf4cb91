package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfId;

/**
 * A package for the checkout operation.
 */
public interface IDfCheckoutPackage extends IDfOutboundPackage
{
    /**
     * The parent item places the new item in the tree.
     */
    IDfCheckoutPackageItem add(IDfCheckoutPackageItem parentItem, IDfId objectId);
}
