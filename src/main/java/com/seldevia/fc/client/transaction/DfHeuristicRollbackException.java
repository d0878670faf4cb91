package com.seldevia.fc.client.transaction;

/**
 * Thrown when a resource failed to prepare, so every resource of the transaction was rolled back.
 */
public class DfHeuristicRollbackException extends DfRollbackException
{
    public DfHeuristicRollbackException(Throwable cause)
    {
        super(cause);
        // Replaces the rolled-back message id set by the super constructor. This is still a
        // DfRollbackException, so handlers for that type catch it too.
        setMessage("DFC_TRANSACTION_HEURISTIC_ROLLBACK");
    }

    private static final long serialVersionUID = 1L;
}
