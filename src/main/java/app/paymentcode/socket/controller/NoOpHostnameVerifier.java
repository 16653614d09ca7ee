/*
 * Verifies hostnames by deferring to the platform's default HttpsURLConnection verifier and
 * returning its result; a SocketController is taken at construction.
 */
package app.paymentcode.socket.controller;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

@SuppressWarnings("FieldCanBeLocal")
public class NoOpHostnameVerifier implements HostnameVerifier {
    public NoOpHostnameVerifier(SocketController controller) {
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
