package com.seldevia.fc.client.impl.crypto;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.DESedeUtils;
import com.seldevia.fc.impl.util.PBEUtils;
import com.seldevia.fc.tracing.impl.annotation.Mask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts passwords and texts for this client.
 * <p>
 * Passwords are encrypted with the shared key of the installation. The key comes from the key
 * file that com.seldevia.fc.tools.KeyGenerator installs (config/Secure/ws.key in the data
 * directory, or the file given to initCrypto), or from a shared key file protected by a pass
 * phrase (initCryptoEx). An encrypted password is marked by a prefix; decryptPassword gives any
 * other text back as it is. Texts are encrypted with AES under a key the caller gives.
 */
public final class CryptoUtils {
    private static final String ENCRYPTED_PASSWORD_PREFIX = "DFC_ENCR_PASS=";
    private static final String KEY_FILE_NAME = "ws.key";
    private static final String AES_CIPHER = "AES/CBC/PKCS5Padding";
    private static final int AES_IV_LENGTH = 16;
    private static final CryptoUtils s_instance = new CryptoUtils();

    private final SecureRandom m_random = new SecureRandom();
    private SecretKey m_sharedKey;

    private CryptoUtils() {
    }

    public static CryptoUtils getInstance() {
        return s_instance;
    }

    /**
     * Loads the shared key from an installed key file (or from the ws.key in the given directory).
     */
    public synchronized void initCrypto(String keyFile) throws DfException {
        File file = new File(keyFile);
        if (file.isDirectory()) {
            file = new File(file, KEY_FILE_NAME);
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            byte[] encryptedSharedKey = (byte[]) in.readObject();
            byte[] machineKey = (byte[]) in.readObject();
            DESedeUtils des = DESedeUtils.getInstance();
            m_sharedKey = des.restoreKey(des.decrypt(encryptedSharedKey, des.restoreKey(machineKey)));
        } catch (IOException e) {
            throw new DfException("Unable to read the key file " + file, e);
        } catch (ClassNotFoundException e) {
            throw new DfException("Unable to read the key file " + file, e);
        } catch (ClassCastException e) {
            throw new DfException("Unable to read the key file " + file, e);
        } finally {
            close(in);
        }
    }

    /**
     * Loads the shared key from a shared key file protected by the pass phrase.
     */
    public synchronized void initCryptoEx(String keyFile, @Mask String passPhrase) throws DfException {
        byte[] content = readFile(new File(keyFile));
        char[] pass = passPhrase.toCharArray();
        byte[] sharedKey;
        try {
            sharedKey = PBEUtils.getInstance().decryptFIPS(pass, content);
        } catch (DfException e) {
            sharedKey = PBEUtils.getInstance().decrypt(pass, content);
        } finally {
            Arrays.fill(pass, ' ');
        }
        m_sharedKey = DESedeUtils.getInstance().restoreKey(sharedKey);
    }

    @Mask
    public String encryptPassword(@Mask String password) throws DfException {
        byte[] encrypted = DESedeUtils.getInstance().encrypt(password.getBytes(StandardCharsets.UTF_8), getSharedKey());
        return ENCRYPTED_PASSWORD_PREFIX + Base64.getEncoder().encodeToString(encrypted);
    }

    /**
     * Decrypts a password made by encryptPassword; any other text is taken as a plain password.
     */
    @Mask
    public String decryptPassword(@Mask String password) throws DfException {
        if (password == null || !password.startsWith(ENCRYPTED_PASSWORD_PREFIX)) {
            return password;
        }
        byte[] encrypted;
        try {
            encrypted = Base64.getDecoder().decode(password.substring(ENCRYPTED_PASSWORD_PREFIX.length()));
        } catch (IllegalArgumentException e) {
            throw new DfException("The encrypted password is damaged", e);
        }
        return new String(DESedeUtils.getInstance().decrypt(encrypted, getSharedKey()), StandardCharsets.UTF_8);
    }

    /**
     * Encrypts the text with AES under the given key (Base64); the result is Base64 of the IV
     * followed by the cipher text.
     */
    public String encryptText(@Mask String text, @Mask String aesKeyBase64) throws DfException {
        try {
            byte[] iv = new byte[AES_IV_LENGTH];
            synchronized (m_random) {
                m_random.nextBytes(iv);
            }
            Cipher cipher = Cipher.getInstance(AES_CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, toAesKey(aesKeyBase64), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] result = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
            return Base64.getEncoder().encodeToString(result);
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to encrypt the text", e);
        }
    }

    @Mask
    public String decryptText(String encryptedText, @Mask String aesKeyBase64) throws DfException {
        try {
            byte[] data = Base64.getDecoder().decode(encryptedText);
            if (data.length <= AES_IV_LENGTH) {
                throw new DfException("The encrypted text is damaged");
            }
            Cipher cipher = Cipher.getInstance(AES_CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, toAesKey(aesKeyBase64), new IvParameterSpec(data, 0, AES_IV_LENGTH));
            return new String(cipher.doFinal(data, AES_IV_LENGTH, data.length - AES_IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new DfException("Unable to decrypt the text", e);
        } catch (IllegalArgumentException e) {
            throw new DfException("The encrypted text is damaged", e);
        }
    }

    /**
     * Returns the shared key, loading the installed key file of the data directory on first use.
     */
    private synchronized SecretKey getSharedKey() throws DfException {
        if (m_sharedKey == null) {
            File keyFile = new File(DfPreferences.access().getDataDirectory() + File.separator + "config"
                    + File.separator + "Secure", KEY_FILE_NAME);
            if (!keyFile.isFile()) {
                throw new DfException("No key is installed: " + keyFile + " does not exist");
            }
            initCrypto(keyFile.getPath());
        }
        return m_sharedKey;
    }

    private static SecretKey toAesKey(String aesKeyBase64) throws DfException {
        try {
            return new SecretKeySpec(Base64.getDecoder().decode(aesKeyBase64), "AES");
        } catch (IllegalArgumentException e) {
            throw new DfException("The key is not valid Base64", e);
        } catch (NullPointerException e) {
            throw new DfException("No key given", e);
        }
    }

    private static byte[] readFile(File file) throws DfException {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                content.write(buffer, 0, count);
            }
            return content.toByteArray();
        } catch (IOException e) {
            throw new DfException("Unable to read the key file " + file, e);
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
    }
}
