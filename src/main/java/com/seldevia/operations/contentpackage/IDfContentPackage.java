package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfEnumeration;

/**
 * A set of items (objects or files) to give an operation, with what to do with each.
 */
public interface IDfContentPackage
{
    /**
     * Only the top items; getItems gives all of them.
     */
    IDfEnumeration getRootLevelItems();

    IDfEnumeration getItems();
}
