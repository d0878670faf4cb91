package com.seldevia.fc.client.search;

/**
 * Thrown when a query definition cannot be turned into the language of a source.
 */
public class DfQueryGenerationException extends DfSearchException
{
    public DfQueryGenerationException()
    {
        // Default message id when none is given.
        super("QUERY_GENERATION_EXCEPTION");
    }

    public DfQueryGenerationException(String messageId)
    {
        // A lone message id binds here, not to the varargs form.
        super(messageId);
    }

    public DfQueryGenerationException(String messageId, Object... args)
    {
        super(messageId, args);
    }

    public DfQueryGenerationException(String messageId, Throwable cause, Object... args)
    {
        super(messageId, cause, args);
    }
}
