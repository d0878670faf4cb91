package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.common.DfException;

/**
 * A content-transfer configuration object that cannot be saved as it is.
 */
public class DfAcsConfigException extends DfException
{
    /**
     * The message id selects the message; the args are handed on with it to the base exception.
     */
    public DfAcsConfigException(String messageId)
    {
        super(messageId);
    }

    public DfAcsConfigException(String messageId, String[] args)
    {
        super(messageId, args);
    }
}
