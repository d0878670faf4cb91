/*
 * Holds this client's identity in the keystore file named by the preferences, which also supply
 * its passwords, and creates the keystore on first construction if it is missing. Creation makes a
 * random identity name, an RSA key pair and a self-signed certificate. The certificate is
 * DER-encoded by hand through the der, sequence, set, oid and concat builders, then parsed by the
 * platform's X.509 certificate factory.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.security.auth.x500.X500PrivateCredential;

/**
 * The identity of this client, in the keystore file the preferences name. When the keystore does
 * not exist yet, a new identity is made: a 2048-bit RSA key pair, a new identity name, and a
 * certificate for it signed by its own key.
 */
public class DfcIdentityKeystore extends IdentityKeystore
{
    public DfcIdentityKeystore() throws DfException
    {
        // The class lock stops two threads in this JVM from both finding the keystore absent and
        // both creating it; it does not coordinate separate processes.
        synchronized (DfcIdentityKeystore.class)
        {
            if (!isKeystoreExists())
                createNewKeystore(newCredential(newIdentityName()));
        }
    }

    public String getKeystoreFqfn()
    {
        return DfPreferences.getInstance().getSecurityKeystoreFile();
    }

    char[] getKeystorePasswd()
    {
        return DfPreferences.getInstance().getSecurityKeystorePasswd().toCharArray();
    }

    char[] getPrivateKeyPasswd()
    {
        return DfPreferences.getInstance().getSecurityKeystorePrivateKeyPassword().toCharArray();
    }

    String getSecurityName()
    {
        return SECURITY_NAME;
    }

    private static String newIdentityName()
    {
        // The 14 random bytes become 28 lowercase hex digits, so each name is "dfc_" plus 28
        // characters; masking with 0xff keeps a negative byte to two digits.
        byte[] bytes = new byte[14];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder("dfc_");
        for (byte b : bytes)
            sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    private static X500PrivateCredential newCredential(String identity) throws DfException
    {
        try
        {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keyPair = generator.generateKeyPair();
            X509Certificate certificate = selfSignedCertificate(identity, keyPair);
            return new X500PrivateCredential(certificate, keyPair.getPrivate(), SECURITY_NAME);
        }
        catch (GeneralSecurityException e)
        {
            throw new DfException("DFC_SECURITY_CREDENTIAL_PKISTD", new Object[] { identity }, e);
        }
    }

    /**
     * Builds a version 1 X.509 certificate for CN=identity, issued by itself, valid for 100 years
     * and signed with SHA256withRSA.
     */
    private static X509Certificate selfSignedCertificate(String identity, KeyPair keyPair) throws GeneralSecurityException
    {
        // The same name serves as issuer and subject, which makes the certificate self-signed.
        byte[] name = sequence(set(sequence(concat(oid(OID_COMMON_NAME), der(0x0c, identity.getBytes(StandardCharsets.UTF_8))))));
        byte[] algorithm = sequence(concat(oid(OID_SHA256_WITH_RSA), new byte[] { 0x05, 0x00 }));
        long now = System.currentTimeMillis();
        // A span of 100 years of 365 days, with leap days not counted; the long literal keeps the
        // product from overflowing int.
        byte[] validity = sequence(concat(generalizedTime(new Date(now)), generalizedTime(new Date(now + 100L * 365 * 24 * 3600 * 1000))));
        // Adding one to a random non-negative 64-bit value keeps the serial positive and nonzero.
        // toByteArray adds a leading zero byte when the top bit is set, so the integer is not read
        // as negative.
        byte[] serial = der(0x02, new BigInteger(64, new SecureRandom()).add(BigInteger.ONE).toByteArray());
        // The fields are serial, algorithm, issuer, validity, subject and public key, with no
        // version field; the public key's getEncoded output fits in as is.
        byte[] tbs = sequence(concat(serial, algorithm, name, validity, name, keyPair.getPublic().getEncoded()));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(tbs);
        byte[] signed = signature.sign();
        // The first byte stays zero as the bit string's count of unused bits.
        byte[] bitString = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bitString, 1, signed.length);
        byte[] certificate = sequence(concat(tbs, algorithm, der(0x03, bitString)));
        return (X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificate));
    }

    private static byte[] generalizedTime(Date date)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x18, format.format(date).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] oid(int[] parts)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first two arcs share one byte, parts[0] * 40 + parts[1]; e.g. {2, 5, 4, 3} starts
        // with 85.
        out.write(parts[0] * 40 + parts[1]);
        for (int i = 2; i < parts.length; i++)
        {
            int value = parts[i];
            int shift = 28;
            boolean started = false;
            // Later arcs are written in base 128, highest group first with the top bit set and
            // leading zero groups skipped; e.g. 840 gives 0x86 then 0x48. The loop stops at shift
            // 7, so the lowest group is written after it without the top bit.
            for (; shift > 0; shift -= 7)
            {
                int digit = (value >>> shift) & 0x7f;
                if (digit != 0 || started)
                {
                    out.write(digit | 0x80);
                    started = true;
                }
            }
            out.write(value & 0x7f);
        }
        return der(0x06, out.toByteArray());
    }

    private static byte[] sequence(byte[] content)
    {
        return der(0x30, content);
    }

    private static byte[] set(byte[] content)
    {
        return der(0x31, content);
    }

    private static byte[] der(int tag, byte[] content)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        // Lengths below 128 use the short form. Longer ones use 0x80 plus the count of length
        // bytes, then those bytes; e.g. 300 gives 0x82 0x01 0x2c, and 200 gives 0x81 0xc8 because
        // toByteArray's leading zero sign byte is dropped.
        if (length < 0x80)
        {
            out.write(length);
        }
        else
        {
            byte[] lengthBytes = BigInteger.valueOf(length).toByteArray();
            int start = (lengthBytes[0] == 0) ? 1 : 0;
            out.write(0x80 | (lengthBytes.length - start));
            out.write(lengthBytes, start, lengthBytes.length - start);
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts)
            out.write(part, 0, part.length);
        return out.toByteArray();
    }

    private static final String SECURITY_NAME = "dfc";
    private static final int[] OID_COMMON_NAME = { 2, 5, 4, 3 };
    private static final int[] OID_SHA256_WITH_RSA = { 1, 2, 840, 113549, 1, 1, 11 };
}
