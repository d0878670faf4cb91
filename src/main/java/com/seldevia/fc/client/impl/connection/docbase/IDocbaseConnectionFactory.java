/*
 * Declares the factory that opens connections to a docbase.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Opens new, authenticated connections to docbases.
 */
public interface IDocbaseConnectionFactory
{
    /**
     * Uses the given login and client settings for the new connection.
     */
    public IDocbaseConnection newDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo)
        throws DfException;
}
