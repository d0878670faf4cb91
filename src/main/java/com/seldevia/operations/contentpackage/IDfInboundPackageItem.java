package com.seldevia.operations.contentpackage;

/**
 * An item whose content goes into the repository.
 */
public interface IDfInboundPackageItem extends IDfContentPackageItem
{
    IDfClientServerFile getFile();

    IDfInboundServerFile getInboundServerFile();

    /**
     * Value to set on the new object's attribute of this name.
     */
    IDfDataValue getAttrValue(String attrName);

    int getMacResourceForkOption();

    boolean shouldKeepLocalFile();
}
