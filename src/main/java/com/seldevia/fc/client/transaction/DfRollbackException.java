package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when a transaction is rolled back instead of committed.
 */
public class DfRollbackException extends DfException
{
    public DfRollbackException()
    {
        // Used with no cause; the other constructor keeps the failure that forced the rollback.
        super("DFC_TRANSACTION_ROLLED_BACK", new Object[0]);
    }

    public DfRollbackException(Throwable cause)
    {
        super("DFC_TRANSACTION_ROLLED_BACK", new Object[0], cause);
    }

    private static final long serialVersionUID = 1L;
}
