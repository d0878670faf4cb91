package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.client.security.impl.DfcIdentityKeystore;
import com.seldevia.fc.common.DfException;

/**
 * Gives access to the keystores of this client.
 */
public final class KeystoreMgr
{
    private KeystoreMgr()
    {
    }

    /**
     * Returns the public identity of this client, made on first use.
     */
    public static synchronized IPublicIdentity getDfcPublicIdentity() throws DfException
    {
        // Made once under the class lock, so all callers share one identity. If the constructor
        // throws, the field stays null and the next call tries again.
        if (s_dfcIdentity == null)
            s_dfcIdentity = new DfcIdentityKeystore();
        return s_dfcIdentity;
    }

    private static IPublicIdentity s_dfcIdentity;
}
