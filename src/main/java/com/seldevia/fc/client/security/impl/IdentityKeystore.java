/*
 * Base class of keystores that hold one client identity and expose it as an IPublicIdentity.
 * Subclasses supply the file, the passwords and the security name, while the inherited keystore
 * helpers read the certificate and the private key.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.common.DfException;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * A keystore that holds a client identity: one key pair and certificate, kept under the identity's
 * security name. The identity is the common name of the certificate's subject.
 */
public abstract class IdentityKeystore extends JKSKeystoreUtil implements IPublicIdentity
{
    protected IdentityKeystore()
    {
    }

    public String getIdentity() throws DfException
    {
        // Returns the text after CN= in the first comma-separated part of the subject that starts
        // with it; e.g. "CN=dfc_ab,O=x" gives "dfc_ab". With no such part, the whole subject is
        // returned.
        String subject = getCertificate().getSubjectX500Principal().getName();
        for (String part : subject.split(","))
        {
            String p = part.trim();
            if (p.startsWith("CN="))
                return p.substring(3);
        }
        return subject;
    }

    public String getAlias() throws DfException
    {
        return getSecurityName();
    }

    public X509Certificate getCertificate() throws DfException
    {
        X509Certificate certificate = getCertificateFromKeystore();
        // A missing certificate becomes an identity-init error that names the keystore file.
        if (certificate == null)
            throw new DfException("DFC_SECURITY_IDENTITY_INIT", new Object[] { getKeystoreFqfn() });
        return certificate;
    }

    public PrivateKey getPrivateKey() throws DfException
    {
        KeyStore keystore = getExistingReadableAccessibleKeystore(false);
        if (keystore == null)
            throw new DfException("DFC_SECURITY_IDENTITY_INIT", new Object[] { getKeystoreFqfn() });
        return getPrivateKey(keystore);
    }
}
