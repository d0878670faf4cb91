package com.seldevia.fc.client.acs.internal.acs;

import com.seldevia.fc.common.DfException;
import java.security.cert.X509Certificate;

/**
 * What an ACS server reads from the global registry.
 */
public interface IAcsGlobalRegistryInternal
{
    /**
     * The public key certificate of the named branch-office server, or null when it has none.
     */
    public X509Certificate getPublicKeyCertificate(String name) throws DfException;
}
