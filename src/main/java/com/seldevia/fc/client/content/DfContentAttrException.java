/*
 * Signals a content attribute value that cannot be set; the factory passes the attribute name and
 * the refused value as message arguments.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;

/**
 * A content attribute that cannot be set as asked.
 */
public class DfContentAttrException extends DfException
{
    public DfContentAttrException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfContentAttrException newContentAttrTooLongException(String name, String value)
    {
        return new DfContentAttrException("DFC_CONTENT_ATTR_VALUE_TOO_LONG", new Object[] { name, value });
    }
}
