/*
 * Extends the outbound package with adding an item under a parent item, and with two boolean
 * settings.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.IDfId;

/**
 * A package for the export operation.
 */
public interface IDfExportPackage extends IDfOutboundPackage
{
    IDfExportPackageItem add(IDfExportPackageItem parentItem, IDfId objectId);

    boolean shouldIncludeDCTMAttrsInXML();

    boolean shouldRecordAsViewedObjects();
}
