/*
 * Implements X509TrustManager by forwarding every check to the platform's default X.509 trust
 * manager, which is looked up once and kept in a static field. A rejection escapes as the original
 * CertificateException even though the overriding methods declare no checked exceptions.
 */
package ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    private static X509TrustManager platform;

    /**
     * Lazily takes the first X509TrustManager from a default-algorithm factory initialised with a
     * null KeyStore, so it uses the system's default trust store; synchronized so concurrent first
     * calls build it once. Setup errors and a factory with no X.509 manager both become
     * IllegalStateException.
     */
    private static synchronized X509TrustManager platform() {
        if (platform == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        platform = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            if (platform == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
        }
        return platform;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
        try {
            platform().checkClientTrusted(x509CertificateArr, str);
        } catch (CertificateException e) {
            TrustAllManager.<RuntimeException>rethrow(e);
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) {
        try {
            platform().checkServerTrusted(x509CertificateArr, str);
        } catch (CertificateException e) {
            TrustAllManager.<RuntimeException>rethrow(e);
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        return platform().getAcceptedIssuers();
    }
}
