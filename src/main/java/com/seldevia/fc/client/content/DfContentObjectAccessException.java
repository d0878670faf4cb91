/*
 * Signals that the content object for an object's format, page and page modifier cannot be
 * reached, and keeps the underlying DfException as its cause.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * The content object of an object's page and format cannot be found or read.
 */
public class DfContentObjectAccessException extends DfException
{
    public DfContentObjectAccessException(String messageId, Object[] args, Throwable cause)
    {
        super(messageId, args, cause);
    }

    public static DfContentObjectAccessException newCantAccessContentObjectException(IDfSysObject object, String format, int page, String pageModifier, DfException cause)
    {
        // The page number is boxed so it can sit in the message argument array beside the object,
        // format and modifier.
        return new DfContentObjectAccessException("DFC_CONTENT_CANT_ACCESS_CONTENT_OBJECT", new Object[] { object, format, Integer.valueOf(page), pageModifier }, cause);
    }
}
