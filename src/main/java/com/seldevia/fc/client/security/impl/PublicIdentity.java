/*
 * Wraps the client's public identity, which KeystoreMgr supplies once when this object is
 * constructed. Every call is passed on to that same object, so a new lookup needs a new instance.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.client.security.internal.KeystoreMgr;
import com.seldevia.fc.common.DfException;

import java.security.cert.X509Certificate;

/**
 * The public identity of this client.
 */
public class PublicIdentity implements IPublicIdentity
{
    public PublicIdentity() throws DfException
    {
        m_identity = KeystoreMgr.getDfcPublicIdentity();
    }

    public String getIdentity() throws DfException
    {
        return m_identity.getIdentity();
    }

    public String getAlias() throws DfException
    {
        return m_identity.getAlias();
    }

    public X509Certificate getCertificate() throws DfException
    {
        return m_identity.getCertificate();
    }

    private final IPublicIdentity m_identity;
}
