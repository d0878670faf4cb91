package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;

/**
 * Error about a placeholder.
 */
public class DfPlaceholderException extends DfException
{
    public DfPlaceholderException(String messageId, Object[] args)
    {
        super(messageId, args);
    }
}
