package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when a legacy query cannot be built or read.
 */
public class DfQueryException extends DfException
{
    /**
     * Message only. The other constructor also keeps the cause.
     */
    public DfQueryException(String message)
    {
        super(message);
    }

    public DfQueryException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
