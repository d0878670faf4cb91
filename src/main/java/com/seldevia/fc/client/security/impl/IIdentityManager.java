package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.common.DfException;

/**
 * Provides what a connection sends to prove this client's identity at login.
 */
public interface IIdentityManager
{
    /**
     * The name of the lock that serializes changes to this client's identity across processes.
     */
    public static final String ipLockName = "dfc_identity.lck";

    /**
     * Returns a new signed identity bundle of this client (CLIENT_AUTH_DATA).
     */
    public String getIdentityBundle() throws DfException;

    /**
     * Returns the token this client holds for connecting to the docbase (CLIENT_TOKEN), or the
     * empty string.
     */
    public String getClientToken(String docbaseName) throws DfException;
}
