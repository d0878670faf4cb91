package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when a commit failed part way, so some resources may have committed and others not.
 */
public class DfHeuristicMixedException extends DfException
{
    public DfHeuristicMixedException(Throwable cause)
    {
        // No message arguments; the failure that caused it is kept as the cause.
        super("DFC_TRANSACTION_HEURISTIC_MIXED", new Object[0], cause);
    }

    /**
     * Fixed, so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
}
