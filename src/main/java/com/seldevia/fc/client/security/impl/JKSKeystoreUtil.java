/*
 * Keeps one private key and its certificate under a single alias in a keystore file of the
 * platform's default keystore type; the path, both passwords and the alias come from subclasses
 * through the abstract getters. Reads go through getExistingReadableKeystore, which first checks
 * the file with getExistingReadableKeystoreFile (a missing or empty file yields null, and an empty
 * one is deleted) and then loads it. Writes either build a fresh store with createNewKeystore or
 * load, extend and rewrite the existing file with appendToExistingKeystore. Both send entries
 * through appendToKeystore and bytes through saveKeystoreToDestination. The methods that load,
 * check or rewrite the store are synchronized on the instance, so one object never interleaves a
 * load with a rewrite of the same file.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500PrivateCredential;

/**
 * Manages the creation and editing of the principal keystore in JKS style.
 */
abstract class JKSKeystoreUtil {
    /**
     * Full path of the keystore file; every file operation below calls it again rather than
     * caching it, so a changed result redirects later calls.
     */
    public abstract String getKeystoreFqfn();

    public String getKeystoreFileName() throws DfException {
        return DfUtil.getNameFromFqfn(getKeystoreFqfn());
    }

    public String getKeystoreFilePathTo() throws DfException {
        return DfUtil.getPathFromFqfn(getKeystoreFqfn());
    }

    /**
     * Store password, used both to check integrity on load and to protect the file on store.
     */
    abstract char[] getKeystorePasswd() throws DfException;

    /**
     * Separate password protecting the private key entry, used by setKeyEntry and getKey.
     */
    abstract char[] getPrivateKeyPasswd() throws DfException;

    /**
     * Alias under which the single key entry is written and looked up.
     */
    abstract String getSecurityName() throws DfException;

    /**
     * Tests existence only, so an empty file counts as present here while the loading methods
     * treat it as absent and delete it.
     */
    public boolean isKeystoreExists() {
        File keystore = new File(getKeystoreFqfn());
        return keystore.exists();
    }

    /**
     * Gets and returns a readable and if possible writable keystore, which must
     * exist. If must be writable only if the passed input is true.
     * <p>
     * If the file exists, it must also be readable; if it is empty, it will be
     * removed. If the |mustBeReadWrite| input is true, the file must be
     * readable and writable. If file does not exist, it will return null.
     */
    public synchronized KeyStore getExistingReadableAccessibleKeystore(boolean mustBeReadWrite)
            throws DfException {
        // Loads with the store password, so a wrong password surfaces as
        // DFC_SECURITY_PASSWORD_WRONG; returns null when the file is missing or empty.
        KeyStore keystore = getExistingReadableKeystore(getKeystorePasswd(),
                mustBeReadWrite);
        return keystore;
    }

    /**
     * Opens a keystore in readonly mode and returns.
     */
    public synchronized KeyStore getKeystoreForCertificateOnlyAccess()
            throws DfException {
        // A null password lets KeyStore.load skip the integrity check, which is enough to read
        // certificates but not private keys.
        KeyStore keystore = getExistingReadableKeystore(null, false);
        return keystore;
    }

    public synchronized X509Certificate getCertificateFromKeystore()
            throws DfException {
        // A null store here means no usable file, which is reported as an uninitialised identity.
        KeyStore keystore = getExistingReadableAccessibleKeystore(false);
        if (null == keystore)
            throw new DfCriticalException("DFC_SECURITY_IDENTITY_INIT",
                    (Object[]) null);
        X509Certificate certificate;
        try {
            // getCertificate gives the first certificate of a key entry's chain, or null when the
            // alias is absent, so the result may be null.
            certificate = (X509Certificate) keystore
                    .getCertificate(getSecurityName());
        } catch (KeyStoreException e) {
            DfLogger.debug(this,
                    "keystore {0} not initialized, initialize first!",
                    new Object[]{getKeystoreFqfn()}, e);
            throw new DfCriticalException("DFC_SECURITY_IDENTITY_INIT", null,
                    e);
        }
        return certificate;
    }

    /**
     * Verify whether alias of the current user exists in the keystore,
     * certificate and key entries exist.
     *
     * @param ks            the keystore instance
     * @param isCertificate check certification entry
     * @param isKey         check key entry
     * @return true if alias exists in keystore
     * @throws DfException
     */
    public synchronized boolean isAliasVerify(KeyStore ks,
                                              boolean isCertificate, boolean isKey) throws DfException {
        assert (null != ks);
        boolean isVerified = false;
        String alias = getSecurityName();
        try {
            // A missing alias only logs a warning and yields false, whatever the flags.
            if (!ks.containsAlias(alias)) {
                DfLogger.warn(this, "alias {0} not found in {1}",
                        new Object[]{getSecurityName(), getKeystoreFqfn()},
                        null);
            } else if (isCertificate && isKey)
                isVerified = ks.isKeyEntry(alias)
                        && null != ks.getCertificate(alias);
            else if (isCertificate)
                isVerified = ks.isCertificateEntry(alias);
            else if (isKey)
                isVerified = ks.isKeyEntry(alias);
            else
                isVerified = true;
        } catch (KeyStoreException e) {
            throw new DfRuntimeException(e);
        }
        return isVerified;
    }

    public boolean isAliasVerify(KeyStore ks) throws DfException {
        // With both flags false only the presence of the alias is checked.
        return isAliasVerify(ks, false, false);
    }

    /**
     * Checks whether the private key stored under the security name alias can
     * be recovered.
     */
    public synchronized boolean isPrivateKeyAccessible(KeyStore keystore)
            throws DfException {
        assert (null != keystore);
        // A missing alias gives null and so false, but a wrong key password throws DfException
        // from getPrivateKey instead of returning false.
        boolean isPkAccessible = (null != getPrivateKey(keystore));
        return isPkAccessible;
    }

    synchronized PrivateKey getPrivateKey(KeyStore ks) throws DfException {
        assert (null != ks);
        PrivateKey pk = null;
        try {
            pk = (PrivateKey) ks.getKey(getSecurityName(),
                    getPrivateKeyPasswd());
        } catch (KeyStoreException e) {
            DfLogger.debug(this,
                    "keystore {0} not initialized, initialize first!",
                    new Object[]{getKeystoreFqfn()}, e);
            throw new DfCriticalException("DFC_SECURITY_IDENTITY_INIT", null,
                    e);
        } catch (NoSuchAlgorithmException e) {
            throw new DfCriticalException("DFC_SECURITY_CREDENTIAL_PKISTD",
                    null, e);
        } catch (UnrecoverableKeyException e) {
            // Unrecoverable keys are treated as a wrong private key password and raised as a
            // checked exception so callers can report it.
            throw new DfException("DFC_SECURITY_PASSWORD_WRONG", new Object[]{
                    "private key", getKeystoreFqfn()}, e);
        }
        return pk;
    }

    /**
     * Create a new keystore with the given credential bundle.
     */
    protected synchronized void createNewKeystore(
            X500PrivateCredential initialContent) throws DfException {
        assert (null != initialContent);
        BufferedOutputStream bos = null;
        // The file is created before anything is written, so a later failure leaves an empty file,
        // which the next load deletes and treats as missing.
        File keystoreFile = creteNewKeystoreFile();
        try {
            bos = new BufferedOutputStream(new FileOutputStream(keystoreFile));
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from a null stream initialises an empty store; without it setKeyEntry would
            // throw KeyStoreException.
            ks.load(null, getKeystorePasswd());
            appendToKeystore(ks, initialContent);
            // saveKeystoreToDestination already closes the stream, so the close in the finally
            // block repeats it and ignores any IOException.
            saveKeystoreToDestination(ks, bos);
        } catch (KeyStoreException e) {
            throw new DfRuntimeException(e);
        } catch (FileNotFoundException e) {
            throw new DfRuntimeException(e);
        } catch (IOException e) {
            throw new DfException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new DfRuntimeException(e);
        } catch (CertificateException e) {
            throw new DfRuntimeException(e);
        } finally {
            if (null != bos)
                try {
                    bos.close();
                } catch (IOException ignore) {
                }
        }
    }

    /**
     * Add a new entry to existing keystore.
     */
    protected synchronized void appendToExistingKeystore(
            X500PrivateCredential additionalContent) throws DfException {
        assert (null != additionalContent);
        BufferedOutputStream bos = null;
        // Requires the file to be writable before anything is loaded, so a read-only keystore
        // fails before any change.
        File keystoreFile = getExistingReadableKeystoreFile(true);
        KeyStore ks = getExistingReadableAccessibleKeystore(true);
        try {
            // The entry is added in memory first, so an alias conflict throws before the file is
            // opened; opening a FileOutputStream truncates it, which is why loading must finish
            // first.
            appendToKeystore(ks, additionalContent);
            bos = new BufferedOutputStream(new FileOutputStream(keystoreFile));
            saveKeystoreToDestination(ks, bos);
        } catch (FileNotFoundException e) {
            throw new DfRuntimeException(e);
        } catch (IOException e) {
            throw new DfException(e);
        } finally {
            if (null != bos)
                try {
                    bos.close();
                } catch (IOException ignore) {
                }
        }
    }

    private void appendToKeystore(KeyStore ks,
                                  X500PrivateCredential additionalContent) throws DfException {
        assert (null != additionalContent);
        assert (null != ks);
        try {
            // An existing alias is accepted only when its key is recoverable with the key password
            // and its certificate equals the new one; that case logs "duplicate entry" and then
            // overwrites the entry.
            if (ks.containsAlias(getSecurityName())) {
                if (!isPrivateKeyAccessible(ks))
                    throw new DfException("DFC_SECURITY_KEYSTORE_ALIAS",
                            new Object[]{getSecurityName()});
                X509Certificate cert = (X509Certificate) ks
                        .getCertificate(getSecurityName());
                if (cert.equals(additionalContent.getCertificate()))
                    DfLogger.warn(this, "DFC_SECURITY_KEYSTORE_ERROR",
                            new Object[]{"duplicate entry", getKeystoreFqfn()},
                            null);
                else
                    throw new DfException("DFC_SECURITY_KEYSTORE_ALIAS",
                            new Object[]{getSecurityName()});
            }
            // Stores a one-element chain holding only the credential's certificate, replacing any
            // entry with the same alias.
            ks.setKeyEntry(getSecurityName(), additionalContent.getPrivateKey(),
                    getPrivateKeyPasswd(), new Certificate[]{additionalContent
                    .getCertificate()});
        } catch (KeyStoreException e) {
            throw new DfRuntimeException(e);
        }
    }

    private void saveKeystoreToDestination(KeyStore ks, OutputStream dest)
            throws DfException {
        assert (null != ks);
        assert (null != dest);
        try {
            // The stream is closed in this method's finally block, so callers must not write to it
            // after this call.
            ks.store(dest, getKeystorePasswd());
        } catch (KeyStoreException e) {
            throw new DfRuntimeException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new DfCriticalException("DFC_SECURITY_CREDENTIAL_PKISTD",
                    null, e);
        } catch (FileNotFoundException e) {
            throw new DfRuntimeException(e);
        } catch (IOException e) {
            throw new DfException(e);
        } catch (CertificateException e) {
            throw new DfCriticalException("DFC_SECURITY_CREDENTIAL_BAD",
                    new Object[]{getKeystoreFqfn()});
        } finally {
            if (null != dest)
                try {
                    dest.close();
                } catch (IOException ignore) {
                }
        }
    }

    private File creteNewKeystoreFile() throws DfException {
        File keystoreFile = new File(getKeystoreFqfn());
        // A non-empty file is never overwritten; an empty one is deleted and created again.
        if (keystoreFile.exists()) {
            if (0L < keystoreFile.length()) {
                throw new DfException("DFC_SECURITY_KEYSTORE_ERROR",
                        new Object[]{"overwrite file", getKeystoreFqfn()});
            }
            keystoreFile.delete();
        }
        try {
            // createNewFile returns false when the file already exists, for example when the
            // delete above did not succeed.
            if (!keystoreFile.createNewFile()) {
                throw new DfException("DFC_SECURITY_KEYSTORE_ERROR",
                        new Object[]{"create", getKeystoreFqfn()});
            }
        } catch (FileNotFoundException e) {
            throw new DfRuntimeException(e);
        } catch (IOException e) {
            throw new DfException(e);
        }
        return keystoreFile;
    }

    private File getExistingReadableKeystoreFile(boolean throwIfCannotWrite)
            throws DfException {
        File keystoreFile = new File(getKeystoreFqfn());
        // Returns null for a missing file, and also for an empty file once it has been removed;
        // callers read null as no keystore.
        if (!keystoreFile.exists())
            return null;
        else if (0L == keystoreFile.length()) {
            keystoreFile.delete();
            // Deletion is confirmed by checking existence again, since delete's own result is not
            // inspected.
            if (keystoreFile.exists())
                throw new DfException("DFC_SECURITY_KEYSTORE_ERROR",
                        new Object[]{"remove empty", getKeystoreFqfn()});
            else
                return null;
        } else if (!keystoreFile.canRead()) {
            throw new DfException("DFC_SECURITY_KEYSTORE_ERROR", new Object[]{
                    "read", getKeystoreFqfn()});
        }
        // Write access is checked only after the file is known to exist, be non-empty and be
        // readable.
        if (throwIfCannotWrite && !keystoreFile.canWrite()) {
            throw new DfException("DFC_SECURITY_KEYSTORE_ERROR", new Object[]{
                    "write", getKeystoreFqfn()});
        }
        return keystoreFile;
    }

    /**
     * Retrieves the keystore file from its default location (as returned by
     * {@link #getKeystoreFqfn()}, if it exists, constructs a {@link KeyStore}
     * and returns it. No exception is thrown if it does not exist. An attempt
     * is made to remove empty keystore files.
     */
    private KeyStore getExistingReadableKeystore(char[] passwd,
                                                 boolean throwIfCannotWrite) throws DfException {
        KeyStore ks = null;
        File keystoreFile = getExistingReadableKeystoreFile(throwIfCannotWrite);
        if (null == keystoreFile)
            return null;
        FileInputStream kfis = null;
        try {
            ks = KeyStore.getInstance(KeyStore.getDefaultType());
            kfis = new FileInputStream(keystoreFile);
            // load throws IOException both for a wrong password and for damaged data, and both map
            // to DFC_SECURITY_PASSWORD_WRONG with the cause attached.
            ks.load(kfis, passwd);
        } catch (KeyStoreException e) {
            throw new DfException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new DfCriticalException("DFC_SECURITY_CREDENTIAL_PKISTD",
                    (Object[]) null);
        } catch (FileNotFoundException e) {
            throw new DfCriticalException(e);
        } catch (IOException e) {
            throw new DfException("DFC_SECURITY_PASSWORD_WRONG", new Object[]{
                    "keystore", getKeystoreFqfn()}, e);
        } catch (CertificateException e) {
            throw new DfException(e);
        } finally {
            try {
                // A failure while closing is only logged, so it never replaces the returned store
                // or an exception already thrown.
                kfis.close();
            } catch (Exception ignore) {
                DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, ignore);
            }
        }
        return ks;
    }
}
