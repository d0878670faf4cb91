package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.IDfBocsConfig;
import com.seldevia.fc.common.DfException;
import java.security.cert.X509Certificate;

/**
 * What this client reads from a branch-office content server's configuration besides its public
 * members.
 */
public interface IDfBocsConfigInternal extends IDfBocsConfig
{
    /**
     * Read through this internal view rather than through the public IDfBocsConfig it extends.
     */
    public X509Certificate getPublicKeyCertificate() throws DfException;
}
