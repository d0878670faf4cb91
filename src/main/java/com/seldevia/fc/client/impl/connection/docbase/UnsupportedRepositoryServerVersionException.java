package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when a server is older than the oldest server version the client works with.
 */
public class UnsupportedRepositoryServerVersionException extends DfException
{
    /**
     * Private, so every instance comes from the factory method with its one message id.
     */
    private UnsupportedRepositoryServerVersionException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static UnsupportedRepositoryServerVersionException newUnsupportedRepositoryServerVersionException(String docbaseSpec, String serverVersion)
    {
        // The message arguments are, in order, the docbase spec and the server version.
        return new UnsupportedRepositoryServerVersionException("DFC_UNSUPPORTED_REPOSITORY_SERVER_VERSION", new Object[] { docbaseSpec, serverVersion });
    }

    private static final long serialVersionUID = 1L;
}
