package com.seldevia.fc.client.privilege.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * The rights of a client in a docbase: which client (by id, public key and host) and whether it
 * may take every role and run every privileged module.
 */
public interface IClientRights extends IDfSysObject
{
    public void setClientId(String clientId) throws DfException;

    public String getClientId() throws DfException;

    public void setPublicKeyIdentifier(String publicKeyIdentifier) throws DfException;

    public String getPublicKeyIdentifier() throws DfException;

    /**
     * The host name and the two allow flags have setters only and cannot be read through this
     * interface.
     */
    public void setHostName(String hostName) throws DfException;

    public void setAllowAllRoles(boolean allow) throws DfException;

    public void setAllowAllPrivModules(boolean allow) throws DfException;
}
