package com.seldevia.fc.client.search;

/**
 * Thrown when the configuration of a search source or adapter cannot be used.
 */
public class DfConfigurationException extends DfSearchException
{
    /**
     * Only the cause-carrying form; args fill in the message id.
     */
    public DfConfigurationException(String messageId, Throwable cause, Object... args)
    {
        super(messageId, cause, args);
    }
}
