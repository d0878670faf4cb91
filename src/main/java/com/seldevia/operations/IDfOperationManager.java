package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Makes operations by name ("Import", "Export", "Checkout", ...).
 */
public interface IDfOperationManager
{
    /**
     * The name picks the kind of operation; the session is the one it works in.
     */
    IDfOperation getOperation(String operationName, IDfOperationContext context, IDfSession session)
        throws DfException;
}
