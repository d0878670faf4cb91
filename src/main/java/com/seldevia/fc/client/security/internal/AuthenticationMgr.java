package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.Base64;

/**
 * Proves the identity of this client to servers with its key pair. The identity bundle sent at
 * login is the Base64 text of the identity, the time it was made, the client's certificate and a
 * signature, by the client's private key, over the identity and the time, each part Base64
 * encoded and separated by '|'.
 */
public abstract class AuthenticationMgr
{
    protected AuthenticationMgr()
    {
        // With this constructor, getIdentity returns null.
        m_identity = null;
    }

    protected AuthenticationMgr(String identity) throws DfException
    {
        m_identity = identity;
    }

    protected abstract PrivateKey getPrivateKey() throws DfException;

    public abstract Certificate getPublicCertificate() throws DfException;

    protected abstract String getDfcIdentity() throws DfException;

    /**
     * The identity this manager was made for.
     */
    public String getIdentity()
    {
        return m_identity;
    }

    /**
     * Returns a new signed identity bundle.
     */
    public String getIdentityBundle() throws DfException
    {
        // The bundle carries getDfcIdentity, not the identity the manager was made with.
        String identity = getDfcIdentity();
        // Decimal count of milliseconds since the epoch.
        String time = Long.toString(System.currentTimeMillis());
        try
        {
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(getPrivateKey());
            // The signature covers the raw identity and time joined by '|' in UTF-8, not their
            // Base64 forms. A verifier must rebuild exactly this text.
            signature.update((identity + "|" + time).getBytes(StandardCharsets.UTF_8));
            Base64.Encoder b64 = Base64.getEncoder();
            // The standard Base64 alphabet has no '|', so the separators never occur inside a
            // part. For identity "ab" and time "5", the first two parts are "YWI=|NQ==", followed
            // by the certificate and the signature.
            String bundle = b64.encodeToString(identity.getBytes(StandardCharsets.UTF_8)) + "|"
                + b64.encodeToString(time.getBytes(StandardCharsets.UTF_8)) + "|"
                + b64.encodeToString(getPublicCertificate().getEncoded()) + "|"
                + b64.encodeToString(signature.sign());
            // The joined text is Base64 encoded once more, so the whole bundle uses only Base64
            // characters.
            return b64.encodeToString(bundle.getBytes(StandardCharsets.UTF_8));
        }
        catch (GeneralSecurityException e)
        {
            // Failures from the algorithm lookup, key setup, signing or certificate encoding all
            // end up here, reported with the identity.
            throw new DfException("DFC_SECURITY_CANNOT_SIGN_IDENTITY", new Object[] { identity }, e);
        }
    }

    /**
     * Returns the Base64 encoding of the bytes of the stream.
     */
    public static ByteArrayOutputStream encodeBase64(ByteArrayInputStream in) throws DfException
    {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Reads the stream to its end and consumes it. An empty stream gives an empty result.
        while ((n = in.read(buffer, 0, buffer.length)) > 0)
            raw.write(buffer, 0, n);
        byte[] encoded = Base64.getEncoder().encode(raw.toByteArray());
        // Sized exactly. Three input bytes give four characters; four bytes give eight, padded
        // with "==".
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length);
        out.write(encoded, 0, encoded.length);
        return out;
    }

    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
    private final String m_identity;
}
