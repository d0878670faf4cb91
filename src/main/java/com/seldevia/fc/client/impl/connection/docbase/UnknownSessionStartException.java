package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when the server answers a new-session request with no error but no session either; the
 * connection retries the open.
 */
public class UnknownSessionStartException extends DfException
{
    public UnknownSessionStartException(int docbaseId, String userName, int[] clientOptions)
    {
        // A null user name shows as "null" in the message, but the field keeps the null.
        super("DFC_UNKNOWN_SESSION_START", new Object[] { Integer.toString(docbaseId), String.valueOf(userName) });
        m_docbaseId = docbaseId;
        m_userName = userName;
        // The array is kept as given, so getClientOptions returns the caller's own array.
        m_clientOptions = clientOptions;
    }

    public int getDocbaseId()
    {
        return m_docbaseId;
    }

    public String getUserName()
    {
        return m_userName;
    }

    public int[] getClientOptions()
    {
        return m_clientOptions;
    }

    private final int m_docbaseId;
    private final String m_userName;
    private final int[] m_clientOptions;
    private static final long serialVersionUID = 1L;
}
