/*
 * Authentication failure built from a message id and arguments. The two factories accept either a
 * docbase name or a docbase spec.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
/**
 * The repository refused the given credentials.
 */
public class DfAuthenticationException extends DfServiceException
{
    public DfAuthenticationException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfAuthenticationException newAuthFailException(String docbaseName, String userName)
    {
        // The arguments put the user name first and the docbase name second, the reverse of the
        // parameter order.
        return new DfAuthenticationException("DM_SESSION_E_AUTHENTICATION_FAILURE", new Object[] { userName, docbaseName });
    }

    public static DfAuthenticationException newAuthFailException(IDocbaseSpec docbaseSpec, String userName)
    {
        // This overload only takes the docbase name from the spec and delegates, so both factories
        // produce the same message.
        return newAuthFailException(docbaseSpec.getDocbase(), userName);
    }
}
