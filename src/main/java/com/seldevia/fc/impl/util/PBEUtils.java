/*
 * Password-based encryption behind one shared instance. encryptFIPS draws a new salt and IV,
 * derives the key with deriveFipsKey, and puts the salt and IV in front of the cipher text.
 * decryptFIPS splits that same layout apart again, and decrypt reads only the older layout. The
 * only shared state is the SecureRandom, which is reached through randomBytes.
 */
package com.seldevia.fc.impl.util;

import com.seldevia.fc.common.DfException;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password-based encryption of small secrets (passwords, keys).
 * <p>
 * The FIPS format derives an AES-256 key from the pass phrase with PBKDF2 (HMAC-SHA256) and
 * encrypts with AES/CBC; its output is salt (16 bytes), IV (16 bytes) and cipher text. The older
 * format, still read, uses PBEWithMD5AndTripleDES; its output is salt (8 bytes) and cipher text.
 */
public final class PBEUtils {
    private static final PBEUtils s_instance = new PBEUtils();

    private static final String FIPS_KEY_ALGORITHM = "PBKDF2WithHmacSHA256";
    private static final String FIPS_CIPHER = "AES/CBC/PKCS5Padding";
    private static final int FIPS_SALT_LENGTH = 16;
    private static final int FIPS_IV_LENGTH = 16;
    private static final int FIPS_KEY_BITS = 256;
    /**
     * Neither the iteration count nor the key size is stored in the output, so changing either one
     * leaves data that was already encrypted unreadable.
     */
    private static final int FIPS_ITERATIONS = 10000;

    private static final String LEGACY_ALGORITHM = "PBEWithMD5AndTripleDES";
    private static final int LEGACY_SALT_LENGTH = 8;
    /**
     * This must match the count used when the older data was written, because the count is not
     * stored with that data.
     */
    private static final int LEGACY_ITERATIONS = 1000;

    private final SecureRandom m_random = new SecureRandom();

    private PBEUtils() {
    }

    public static PBEUtils getInstance() {
        return s_instance;
    }

    public byte[] encryptFIPS(char[] passPhrase, byte[] data) throws DfException {
        try {
            // A new salt and IV are drawn on every call, so encrypting the same data twice gives
            // different bytes.
            byte[] salt = randomBytes(FIPS_SALT_LENGTH);
            byte[] iv = randomBytes(FIPS_IV_LENGTH);
            Cipher cipher = Cipher.getInstance(FIPS_CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, deriveFipsKey(passPhrase, salt), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data);
            // For example, 20 bytes of data pad to 32 bytes of cipher text, so the result is 16 +
            // 16 + 32 = 64 bytes.
            byte[] result = new byte[salt.length + iv.length + encrypted.length];
            System.arraycopy(salt, 0, result, 0, salt.length);
            System.arraycopy(iv, 0, result, salt.length, iv.length);
            System.arraycopy(encrypted, 0, result, salt.length + iv.length, encrypted.length);
            return result;
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to encrypt", e);
        }
    }

    /**
     * Decrypts data in the FIPS format; data in another format, or encrypted with another pass
     * phrase, gives a DfException.
     */
    public byte[] decryptFIPS(char[] passPhrase, byte[] data) throws DfException {
        // At least one byte must follow the 32 bytes of salt and IV, so a 32-byte array is
        // rejected before any cryptography runs.
        if (data == null || data.length <= FIPS_SALT_LENGTH + FIPS_IV_LENGTH) {
            throw new DfException("The data is not in the expected encrypted format");
        }
        try {
            byte[] salt = Arrays.copyOfRange(data, 0, FIPS_SALT_LENGTH);
            byte[] iv = Arrays.copyOfRange(data, FIPS_SALT_LENGTH, FIPS_SALT_LENGTH + FIPS_IV_LENGTH);
            Cipher cipher = Cipher.getInstance(FIPS_CIPHER);
            // The key is derived again from the stored salt. A wrong pass phrase usually fails the
            // padding check in doFinal and comes back as a DfException.
            cipher.init(Cipher.DECRYPT_MODE, deriveFipsKey(passPhrase, salt), new IvParameterSpec(iv));
            return cipher.doFinal(data, FIPS_SALT_LENGTH + FIPS_IV_LENGTH, data.length - FIPS_SALT_LENGTH - FIPS_IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to decrypt", e);
        }
    }

    /**
     * Decrypts data in the older format.
     */
    public byte[] decrypt(char[] passPhrase, byte[] data) throws DfException {
        if (data == null || data.length <= LEGACY_SALT_LENGTH) {
            throw new DfException("The data is not in the expected encrypted format");
        }
        try {
            byte[] salt = Arrays.copyOfRange(data, 0, LEGACY_SALT_LENGTH);
            // In this format the salt and the iteration count go into the PBEParameterSpec given
            // to init, not into the key spec.
            SecretKey key = SecretKeyFactory.getInstance(LEGACY_ALGORITHM).generateSecret(new PBEKeySpec(passPhrase));
            Cipher cipher = Cipher.getInstance(LEGACY_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(salt, LEGACY_ITERATIONS));
            return cipher.doFinal(data, LEGACY_SALT_LENGTH, data.length - LEGACY_SALT_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to decrypt", e);
        }
    }

    private SecretKey deriveFipsKey(char[] passPhrase, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(passPhrase, salt, FIPS_ITERATIONS, FIPS_KEY_BITS);
        try {
            byte[] keyBytes = SecretKeyFactory.getInstance(FIPS_KEY_ALGORITHM).generateSecret(spec).getEncoded();
            // The 256 derived bits become a 32-byte AES key.
            return new SecretKeySpec(keyBytes, "AES");
        } finally {
            // This clears the spec's own copy of the pass phrase, even when derivation fails, and
            // leaves the caller's array unchanged.
            spec.clearPassword();
        }
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        // Every caller of the singleton shares this one SecureRandom, so the draws are made one at
        // a time while holding its lock.
        synchronized (m_random) {
            m_random.nextBytes(bytes);
        }
        return bytes;
    }
}
