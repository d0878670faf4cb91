package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfId;

/**
 * One item of a content package: an object or file, and the items below it.
 */
public interface IDfContentPackageItem
{
    IDfId getObjectId();

    IDfContentPackage getPackage();

    IDfEnumeration getChildren();

    /**
     * Typed value; read it with the as-getter that matches getDataType.
     */
    IDfDataValue getProperty(String name);
}
