/*
 * Signals a failed push of content to a content-addressed store, either after all counted write
 * attempts or after the final full blob name attempt.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;

/**
 * Content could not be pushed to its store.
 */
public class DfContentPushException extends DfException
{
    public DfContentPushException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfContentPushException newMaximumCAStoreWritesFailed(int maxRetries)
    {
        return new DfContentPushException("DFC_CONTENT_CA_STORE_MAX_WRITES_FAILED", new Object[] { Integer.valueOf(maxRetries) });
    }

    public static DfContentPushException newMaximumCAStoreFullBlobNamePushFailed()
    {
        // This message takes no arguments, so the array is null.
        return new DfContentPushException("DFC_CONTENT_CA_STORE_FULL_BLOB_NAME_PUSH_FAILED", null);
    }
}
