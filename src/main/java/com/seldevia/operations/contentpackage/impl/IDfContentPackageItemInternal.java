package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;

/**
 * Internal view of a content package item.
 */
public interface IDfContentPackageItemInternal
{
    /**
     * Whether the setting with that number was given a value.
     */
    boolean isBooleanMethodSet(int methodId);

    /**
     * Whether OLE links are processed for the item. The base item class always gives true.
     */
    boolean getProcessDfcOLELinks();

    /**
     * True when this item, or one above it, is for the same object as the item.
     */
    boolean isAncestor(IDfContentPackageItem item);

    void setVirtualDocument(IDfVirtualDocument vdoc);

    void setVirtualDocumentNode(IDfVirtualDocumentNode vdocNode);
}
