package com.seldevia.operations.contentpackage;

/**
 * An item of a cancel-checkout package.
 */
public interface IDfCancelCheckoutPackageItem extends IDfContentPackageItem
{
    void setKeepLocalFile(boolean keepLocalFile);

    boolean shouldKeepLocalFile();

    IDfCancelCheckoutPackageItem getParent();
}
