package com.seldevia.fc.client.impl.crypto;

import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.annotation.Mask;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts passwords and texts for this client.
 * <p>
 * Passwords are encrypted with AES under the key of the installation's AEK file (see AEKFile): the
 * key stored in the file is itself encrypted, with an AES key derived (PBKDF2 with HMAC-SHA1) from
 * a pass phrase and the salt and iteration count kept in the file. initCryptoEx gives the pass
 * phrase; initCrypto, and the first use without any init, take the default pass phrase of the
 * library, and the latter the AEK file at its default location. An encrypted password is marked by
 * a prefix; decryptPassword gives any other text back as it is. Texts are encrypted with AES under
 * a key the caller gives.
 */
public final class CryptoUtils {
    /**
     * Only texts starting with this prefix are decrypted by decryptPassword; it is also what tells
     * an encrypted password from a plain one.
     */
    private static final String ENCRYPTED_PASSWORD_PREFIX = "DFC_ENCR_PASS=";
    private static final String AES_CIPHER = "AES/CBC/PKCS5Padding";
    private static final String KEY_DERIVATION = "PBKDF2WithHmacSHA1";
    private static final int DERIVED_KEY_BITS = 256;
    private static final int AES_IV_LENGTH = 16;
    /**
     * The one instance shares m_aek, so an init call changes the key for every caller.
     */
    private static final CryptoUtils s_instance = new CryptoUtils();

    private final SecureRandom m_random = new SecureRandom();
    /**
     * Stays null until initCrypto, initCryptoEx or the first getAek. It is read and written only
     * under the instance lock.
     */
    private SecretKey m_aek;

    private CryptoUtils() {
    }

    public static CryptoUtils getInstance() {
        return s_instance;
    }

    /**
     * Loads the key of the AEK file (its default location when the path is null or empty) with the
     * default pass phrase.
     */
    public synchronized void initCrypto(String keyFile) throws DfException {
        m_aek = loadAek(keyFile, ModuleManager.DEFAULT_PASS_PHRASE);
    }

    /**
     * Loads the key of the AEK file with the given pass phrase.
     */
    public synchronized void initCryptoEx(String keyFile, @Mask String passPhrase) throws DfException {
        // A char array can be overwritten after use, which a String cannot. PBEKeySpec keeps its
        // own copy, which loadAek clears.
        char[] pass = passPhrase.toCharArray();
        try {
            m_aek = loadAek(keyFile, pass);
        } finally {
            // This runs in finally so the copy is also wiped when loading the file fails.
            Arrays.fill(pass, ' ');
        }
    }

    @Mask
    public String encryptPassword(@Mask String password) throws DfException {
        // A new random IV is drawn on each call, so the same password gives a different result
        // every time.
        return ENCRYPTED_PASSWORD_PREFIX + encrypt(password, getAek());
    }

    /**
     * Decrypts a password made by encryptPassword; any other text is taken as a plain password.
     */
    @Mask
    public String decryptPassword(@Mask String password) throws DfException {
        // Null and unprefixed texts come back unchanged, so plain passwords keep working.
        if (password == null || !password.startsWith(ENCRYPTED_PASSWORD_PREFIX)) {
            return password;
        }
        return decrypt(password.substring(ENCRYPTED_PASSWORD_PREFIX.length()), getAek());
    }

    /**
     * Encrypts the text with AES under the given key (Base64); the result is Base64 of the IV
     * followed by the cipher text.
     */
    public String encryptText(@Mask String text, @Mask String aesKeyBase64) throws DfException {
        return encrypt(text, toAesKey(aesKeyBase64));
    }

    @Mask
    public String decryptText(String encryptedText, @Mask String aesKeyBase64) throws DfException {
        return decrypt(encryptedText, toAesKey(aesKeyBase64));
    }

    /**
     * Encrypts the text (UTF-8) with AES; the result is Base64 of the IV followed by the cipher
     * text.
     */
    private String encrypt(String text, SecretKey key) throws DfException {
        try {
            byte[] iv = new byte[AES_IV_LENGTH];
            // encrypt runs without the instance lock, so draws from the shared generator are
            // serialised here.
            synchronized (m_random) {
                m_random.nextBytes(iv);
            }
            Cipher cipher = Cipher.getInstance(AES_CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Example: a 5-byte text pads to one 16-byte block, giving 16 + 16 = 32 bytes, which
            // is 44 Base64 characters.
            byte[] result = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
            return Base64.getEncoder().encodeToString(result);
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to encrypt", e);
        }
    }

    private String decrypt(String encryptedText, SecretKey key) throws DfException {
        try {
            byte[] data = Base64.getDecoder().decode(encryptedText);
            // Padding always adds at least one block, so valid data has at least 32 bytes.
            // Anything of 16 bytes or fewer cannot hold cipher text.
            if (data.length <= AES_IV_LENGTH) {
                throw new DfException("The encrypted text is damaged");
            }
            Cipher cipher = Cipher.getInstance(AES_CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, AES_IV_LENGTH));
            return new String(cipher.doFinal(data, AES_IV_LENGTH, data.length - AES_IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to decrypt", e);
        } catch (IllegalArgumentException e) {
            throw new DfException("The encrypted text is damaged", e);
        }
    }

    /**
     * Returns the key of the AEK file, loading the file at its default location with the default
     * pass phrase on first use.
     */
    private synchronized SecretKey getAek() throws DfException {
        // If no init has been called, the default file and pass phrase are used once. Later init
        // calls replace the key.
        if (m_aek == null) {
            m_aek = loadAek(null, ModuleManager.DEFAULT_PASS_PHRASE);
        }
        return m_aek;
    }

    /**
     * Reads the AEK file and decrypts the key stored in it.
     */
    private static SecretKey loadAek(String keyFile, char[] passPhrase) throws DfException {
        AEKFile aekFile = new AEKFile(keyFile);
        // The spec copies the pass phrase, so clearing it below never touches the caller's array
        // or DEFAULT_PASS_PHRASE.
        PBEKeySpec spec = new PBEKeySpec(passPhrase, aekFile.getSalt(), aekFile.getIterationCount(), DERIVED_KEY_BITS);
        try {
            byte[] derived = SecretKeyFactory.getInstance(KEY_DERIVATION).generateSecret(spec).getEncoded();
            // Files of version 1 store no IV and are read with a zero-filled 16-byte IV. Later
            // versions carry their own IV.
            byte[] iv = (aekFile.getVersion() > 1) ? aekFile.getInitializationVector() : new byte[AES_IV_LENGTH];
            Cipher cipher = Cipher.getInstance(AES_CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(derived, "AES"), new IvParameterSpec(iv));
            // The length of the decrypted bytes decides the AES key size. A length that is not a
            // valid AES key size fails only later, in encrypt or decrypt.
            return new SecretKeySpec(cipher.doFinal(aekFile.getEncryptedAEK()), "AES");
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to read the key of " + aekFile.getAEKLocation(), e);
        } finally {
            // This clears the spec's copy of the pass phrase, whether or not derivation succeeded.
            spec.clearPassword();
        }
    }

    private static SecretKey toAesKey(String aesKeyBase64) throws DfException {
        try {
            // The key length is not checked here. A wrong length surfaces as "Unable to encrypt"
            // or "Unable to decrypt".
            return new SecretKeySpec(Base64.getDecoder().decode(aesKeyBase64), "AES");
        } catch (IllegalArgumentException e) {
            throw new DfException("The key is not valid Base64", e);
        } catch (NullPointerException e) {
            throw new DfException("No key given", e);
        }
    }
}
