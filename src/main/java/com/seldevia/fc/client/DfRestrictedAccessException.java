package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * The user has too little access to the object for the request.
 */
public class DfRestrictedAccessException extends DfException
{
    /**
     * The caller supplies the message id and its arguments.
     */
    public DfRestrictedAccessException(String messageId, Object[] args)
    {
        super(messageId, args);
    }
}
