/*
 * Checks a host name against the TLS session in one of two ways chosen by mode: mode 0 defers to
 * the platform's default HttpsURLConnection verifier, and any other mode delegates to
 * RetrofitManager.verifyHostname.
 */
package ssl;

import com.lib.turms.main.network.RetrofitManager;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class RetrofitHostnameVerifier implements HostnameVerifier {
    public final int mode;

    public RetrofitHostnameVerifier(int i) {
        this.mode = i;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        switch (this.mode) {
            case 0:
                ApiClient apiClient = ApiClient.instance;
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
            default:
                return RetrofitManager.verifyHostname(str, sSLSession);
        }
    }

}
