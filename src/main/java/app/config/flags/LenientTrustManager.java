/*
 * Validates X.509 certificate chains by forwarding each check, and the accepted-issuer list, to
 * the platform's default trust manager, so its verdicts match the system trust store. Every call
 * builds a fresh TrustManagerFactory through platformTrustManager, and nothing is cached or shared
 * between calls. Client and server checks rethrow the platform's CertificateException unchanged to
 * the caller.
 */
package app.config.flags;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class LenientTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        try {
            platformTrustManager().checkClientTrusted(x509Certificates, s);
        } catch (CertificateException e) {
            // A rejection reaches the handshake as the CertificateException itself.
            throw e;
        }
    }
    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        try {
            platformTrustManager().checkServerTrusted(x509Certificates, s);
        } catch (CertificateException e) {
            throw e;
        }
    }
    @Override
    public X509Certificate[] getAcceptedIssuers(){
        return platformTrustManager().getAcceptedIssuers();
    }

    /**
     * Returns the first X509TrustManager from a factory that uses the default algorithm; a
     * GeneralSecurityException, or a factory that offers none, surfaces as IllegalStateException.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
