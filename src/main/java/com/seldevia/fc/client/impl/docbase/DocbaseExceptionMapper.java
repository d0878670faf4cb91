package com.seldevia.fc.client.impl.docbase;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.common.DfException;

/**
 * Turns a message reported by a docbase server into an exception of the matching class.
 */
public final class DocbaseExceptionMapper
{
    private DocbaseExceptionMapper()
    {
    }

    /**
     * Authentication failures become DfAuthenticationException; every other message a plain
     * DfException carrying the message id and arguments.
     */
    public static DfException newException(String message, Object[] arguments)
    {
        // Nulls are replaced so the exception constructors never receive null for the id or the
        // arguments.
        Object[] args = (arguments == null) ? new Object[0] : arguments;
        String id = (message == null) ? "" : message.trim();
        // The id is trimmed first. Matching is by prefix, so every id starting with these forms
        // gives the authentication class.
        if (id.startsWith("DM_SESSION_E_AUTH") || id.startsWith("DM_SESSION_E_LOGON"))
            return new DfAuthenticationException(id, args);
        return new DfException(id, args);
    }
}
