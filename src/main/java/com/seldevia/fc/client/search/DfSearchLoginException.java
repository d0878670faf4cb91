package com.seldevia.fc.client.search;

/**
 * Thrown when the search service cannot log in to a source.
 */
public class DfSearchLoginException extends DfSearchException
{
    public DfSearchLoginException(Throwable cause)
    {
        // Binds to the constructor with a cause and no message arguments.
        super("SEARCH_LOGIN", cause);
    }
}
