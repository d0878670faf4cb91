package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.common.DfException;

import java.security.cert.X509Certificate;

/**
 * The public side of a client's identity: its identity name, the alias its key is kept under
 * and its certificate.
 */
public interface IPublicIdentity
{
    /**
     * Each of these may fail with a DfException when the identity cannot be read.
     */
    public String getIdentity() throws DfException;

    public String getAlias() throws DfException;

    public X509Certificate getCertificate() throws DfException;
}
