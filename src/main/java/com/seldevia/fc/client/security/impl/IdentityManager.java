package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

/**
 * The identity manager of this client: the identity bundle is signed with the client's own key
 * pair (made on first use), and the client tokens come from the token storage.
 */
public class IdentityManager implements IIdentityManager
{
    public IdentityManager()
    {
    }

    public String getIdentityBundle() throws DfException
    {
        return getAuthenticationMgr().getIdentityBundle();
    }

    public String getClientToken(String docbaseName) throws DfException
    {
        // With token storage turned off in the preferences, every docbase gets the empty token and
        // the storage is never read.
        if (!DfPreferences.getInstance().isTokenStorageEnabled())
            return "";
        String token = TokenStorageManager.getClientToken(docbaseName);
        // A missing token comes back as "", so callers never receive null.
        return (token == null) ? "" : token;
    }

    /**
     * Made once under the instance lock, so concurrent callers share a single manager. If the
     * constructor throws, the field stays null and the next call tries again.
     */
    private synchronized AuthenticationMgrForDfc getAuthenticationMgr() throws DfException
    {
        if (m_authenticationMgr == null)
            m_authenticationMgr = new AuthenticationMgrForDfc();
        return m_authenticationMgr;
    }

    private AuthenticationMgrForDfc m_authenticationMgr;
}
