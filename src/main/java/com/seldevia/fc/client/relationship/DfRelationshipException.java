package com.seldevia.fc.client.relationship;

import com.seldevia.fc.common.DfException;

/**
 * Error about a relationship definition or its use.
 */
public class DfRelationshipException extends DfException
{
    public DfRelationshipException(String messageId, Object[] args)
    {
        // args go with the message named by messageId.
        super(messageId, args);
    }
}
