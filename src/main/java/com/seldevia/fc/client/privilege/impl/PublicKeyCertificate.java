/*
 * Keeps an X.509 certificate as PEM text in certificate_value and converts between that text and
 * X509Certificate. setCertificate encodes the DER bytes as base64 between the BEGIN and END
 * markers. getCertificate parses the stored text back with the JDK X.509 CertificateFactory. The
 * key identifier and key type are plain attribute accessors.
 */
package com.seldevia.fc.client.privilege.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

/**
 * A public key certificate (dm_public_key_certificate) of a client or a BOCS server. The
 * certificate is kept in certificate_value as PEM text; the server derives the key identifier
 * and the key type when the object is stored.
 */
@IntrinsicObject
public final class PublicKeyCertificate extends DfSysObject implements IPublicKeyCertificate {
	private static final String FN_CERTIFICATE_VALUE = "certificate_value";
	private static final String FN_KEY_IDENTIFIER = "key_identifier";
	private static final String FN_KEY_TYPE = "key_type";

	private static final String PEM_BEGIN = "-----BEGIN CERTIFICATE-----";
	private static final String PEM_END = "-----END CERTIFICATE-----";

	public PublicKeyCertificate() {
		super();
	}

	/**
	 * The stored certificate, or null when none is stored.
	 */
	public X509Certificate getCertificate() throws DfException {
		String value = getCertificateValue();
		// Null or whitespace-only text means no certificate, so null is returned instead of a
		// parse error.
		if (value == null || value.trim().length() == 0)
			return null;
		try {
			// The text is read as US-ASCII bytes; the X.509 CertificateFactory accepts PEM-framed
			// base64 as well as DER.
			return (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(value.getBytes(StandardCharsets.US_ASCII)));
		} catch (GeneralSecurityException e) {
			// The checked security exception is wrapped, so callers deal only with DfException.
			throw new DfException(e);
		}
	}

	public void setCertificate(X509Certificate certificate) throws DfException {
		try {
			// The MIME encoder breaks the base64 body after every 64 characters. For example, a
			// 1000-byte DER certificate gives 1336 characters in 21 lines, the last one of 56.
			String body = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
					.encodeToString(certificate.getEncoded());
			setCertificateValue(PEM_BEGIN + "\n" + body + "\n" + PEM_END + "\n");
		} catch (GeneralSecurityException e) {
			throw new DfException(e);
		}
	}

	public String getCertificateValue() throws DfException {
		return getString(FN_CERTIFICATE_VALUE);
	}

	public void setCertificateValue(String certificateValue) throws DfException {
		setString(FN_CERTIFICATE_VALUE, certificateValue);
	}

	public String getKeyIdentifier() throws DfException {
		return getString(FN_KEY_IDENTIFIER);
	}

	public void setKeyIdentifier(String keyIdentifier) throws DfException {
		setString(FN_KEY_IDENTIFIER, keyIdentifier);
	}

	public int getKeyType() throws DfException {
		return getInt(FN_KEY_TYPE);
	}
}
