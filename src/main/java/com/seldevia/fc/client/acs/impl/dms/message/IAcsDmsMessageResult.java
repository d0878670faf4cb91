package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * What the messaging server answered for a message it was sent.
 */
public interface IAcsDmsMessageResult
{
    /**
     * In this package, true exactly when an error type was recorded. An error text alone does not
     * count.
     */
    public boolean hasError();

    public String getErrorType();

    public String getError();

    /**
     * The id the messaging server gave the message.
     */
    public String getMessageId();
}
