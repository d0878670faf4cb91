package com.seldevia.fc.client.impl.connection.docbase.netwise;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager used on JVMs whose default TLS context is not set up from the configured trust
 * store: it checks each chain with the JVM's own X.509 trust manager over the trust store in force.
 */
public class IBMX509TrustManager implements X509TrustManager {
    private final X509TrustManager m_delegate;

    public IBMX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the JVM's default trust store.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // If the factory returns more than one X.509 manager, the last one is kept.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                }
            }
            m_delegate = found;
        } catch (Exception e) {
            throw new IllegalStateException("No X.509 trust manager available", e);
        }
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        m_delegate.checkClientTrusted(chain, authType);
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        m_delegate.checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers() {
        return m_delegate.getAcceptedIssuers();
    }
}
