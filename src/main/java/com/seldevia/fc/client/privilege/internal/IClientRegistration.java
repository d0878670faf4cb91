package com.seldevia.fc.client.privilege.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * The registration of a client in the global registry: its id, the identifier of its public key
 * and its host.
 */
public interface IClientRegistration extends IDfSysObject
{
    /**
     * These are the same client fields as in IClientRights, but here the host name can also be
     * read back.
     */
    public void setClientId(String clientId) throws DfException;

    public String getClientId() throws DfException;

    public void setPublicKeyIdentifier(String publicKeyIdentifier) throws DfException;

    public String getPublicKeyIdentifier() throws DfException;

    public void setHostName(String hostName) throws DfException;

    public String getHostName() throws DfException;
}
