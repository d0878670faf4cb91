package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * The requested object does not exist in the repository.
 */
public class DfObjectNotFoundException extends DfException
{
    /**
     * Subclasses supply the message id; this class adds none of its own.
     */
    public DfObjectNotFoundException(String messageId, Object[] args)
    {
        super(messageId, args);
    }
}
