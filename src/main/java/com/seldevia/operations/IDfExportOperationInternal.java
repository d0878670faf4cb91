package com.seldevia.operations;

/**
 * Internal settings of the export operation.
 */
public interface IDfExportOperationInternal extends IDfExportOperation
{
    /**
     * Enables file names that stay valid outside the client's own character set.
     */
    void enableI18NSafeFileName(boolean enable);
}
