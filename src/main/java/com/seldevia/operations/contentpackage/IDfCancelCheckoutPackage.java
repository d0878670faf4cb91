/*
 * Extends IDfContentPackage with adding items by object id, and a keep-local-file flag with setter
 * and getter.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfId;

/**
 * A package for the cancel-checkout operation.
 */
public interface IDfCancelCheckoutPackage extends IDfContentPackage
{
    IDfCancelCheckoutPackageItem add(IDfId objectId);

    void setKeepLocalFile(boolean keepLocalFile);

    boolean shouldKeepLocalFile();
}
