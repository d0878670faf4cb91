/*
 * Adds internal export controls to the export operation: nameless get-file handling, skipping
 * registry updates for application support documents, and setting the operation monitor.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.IDfExportOperationInternal;
import com.seldevia.operations.IDfOperationMonitor;
import com.seldevia.fc.common.DfException;

/**
 * Internal view of the export operation.
 */
public interface IExportOperation extends IOperation, IDfExportOperationInternal
{
    void enableNamelessGetFile(boolean enable);

    boolean shouldDisableRegistryUpdatesForAppSupportDocs();

    IDfOperationMonitor setOperationMonitor(IDfOperationMonitor monitor) throws DfException;
}
