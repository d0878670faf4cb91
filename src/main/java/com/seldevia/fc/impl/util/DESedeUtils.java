/*
 * Triple-DES helper reached through one shared instance: generateNewKey yields raw key bytes to
 * store, restoreKey rebuilds a SecretKey from those bytes, and encrypt uses that key. The class
 * keeps no state of its own, and each provider failure is wrapped in a DfException.
 */
package com.seldevia.fc.impl.util;

import com.seldevia.fc.common.DfException;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Triple-DES keys and encryption with them.
 */
public final class DESedeUtils {
    private static final String ALGORITHM = "DESede";
    private static final String CIPHER = "DESede/ECB/PKCS5Padding";
    private static final DESedeUtils s_instance = new DESedeUtils();

    private DESedeUtils() {
    }

    public static DESedeUtils getInstance() {
        return s_instance;
    }

    /**
     * Generates a new random key and returns its encoded bytes.
     */
    public byte[] generateNewKey() throws DfException {
        try {
            return KeyGenerator.getInstance(ALGORITHM).generateKey().getEncoded();
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to generate a key", e);
        }
    }

    /**
     * Turns the encoded bytes of a key back into the key.
     */
    public SecretKey restoreKey(byte[] encodedKey) throws DfException {
        try {
            // DESedeKeySpec needs at least 24 bytes of key material; a shorter array raises an
            // InvalidKeyException, which is reported here as a DfException.
            return SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new DESedeKeySpec(encodedKey));
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to restore the key", e);
        }
    }

    public byte[] encrypt(byte[] data, SecretKey key) throws DfException {
        try {
            // A new Cipher on each call keeps concurrent callers of the shared instance apart.
            // PKCS5 padding rounds up to the 8-byte block, so 10 bytes of data give 16.
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to encrypt", e);
        }
    }
}
