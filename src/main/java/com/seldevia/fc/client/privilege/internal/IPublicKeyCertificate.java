package com.seldevia.fc.client.privilege.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

import java.security.cert.X509Certificate;

/**
 * The public key certificate of a client (a DFC instance or a BOCS server), kept in a docbase.
 * The key identifier is derived from the certificate when it is stored.
 */
public interface IPublicKeyCertificate extends IDfSysObject
{
    /**
     * These are the values getKeyType returns for a DFC key and a BOCS key. Comparing one with the
     * int from getKeyType unboxes it.
     */
    public static final Integer KEY_TYPE_DFC = Integer.valueOf(1);
    public static final Integer KEY_TYPE_BOCS = Integer.valueOf(2);

    public X509Certificate getCertificate() throws DfException;

    /**
     * Stores the certificate as PEM text in the certificate value, which getCertificate parses
     * back.
     */
    public void setCertificate(X509Certificate certificate) throws DfException;

    /**
     * The certificate in its stored text form.
     */
    public String getCertificateValue() throws DfException;

    public void setCertificateValue(String certificateValue) throws DfException;

    public String getKeyIdentifier() throws DfException;

    public void setKeyIdentifier(String keyIdentifier) throws DfException;

    public int getKeyType() throws DfException;
}
