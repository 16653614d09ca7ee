/*
 * Answers hostname checks by passing the hostname and session to the platform's default
 * HttpsURLConnection verifier and returning its verdict.
 */
package app.config.flags;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession session){
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, session);
    }
}
