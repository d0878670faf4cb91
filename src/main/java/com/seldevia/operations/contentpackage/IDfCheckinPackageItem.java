package com.seldevia.operations.contentpackage;

/**
 * An item of a checkin package.
 */
public interface IDfCheckinPackageItem extends IDfInboundPackageItem
{
    int getCheckinVersionPolicy();

    boolean shouldRetainLock();

    /**
     * Page of the object's content that the item's file fills.
     */
    int getContentPageNumber();

    String getXMLApplicationName();
}
