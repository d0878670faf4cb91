/*
 * Content errors made from a message id and an optional argument array, both handed to
 * DfException; each factory fixes the id for one case.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;

/**
 * A content request that does not fit the object's content.
 */
public class DfContentException extends DfException
{
    public DfContentException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfContentException newBadPageModifier()
    {
        return new DfContentException("DFC_CONTENT_BAD_PAGE_MODIFIER", null);
    }

    public static DfContentException newBatchRenditionConflict()
    {
        return new DfContentException("DFC_CONTENT_BATCH_RENDITION_CONFLICT", null);
    }

    public static DfContentException newGetStreamOnNewContentException()
    {
        return new DfContentException("DFC_CONTENT_GET_STREAM_ON_NEW_CONTENT", null);
    }

    /**
     * This is the only factory that carries an argument: the page modifier is the single message
     * argument.
     */
    public static DfContentException newNoPageModifierForBatch(String pageModifier)
    {
        return new DfContentException("DFC_CONTENT_NO_PAGE_MODIFIER_FOR_BATCH", new Object[] { pageModifier });
    }
}
