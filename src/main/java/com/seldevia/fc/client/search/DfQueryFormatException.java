package com.seldevia.fc.client.search;

/**
 * Thrown when a query or result document does not have the expected format.
 */
public class DfQueryFormatException extends DfSearchException
{
    public DfQueryFormatException(Object[] args)
    {
        // Each element of args becomes one message argument.
        super("UNSUPPORTED_QUERY_FORMAT", args);
    }

    public DfQueryFormatException(String messageId, Throwable cause, Object... args)
    {
        super(messageId, cause, args);
    }
}
