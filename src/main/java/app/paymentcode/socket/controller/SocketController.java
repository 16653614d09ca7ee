/*
 * Base for payment-code socket controllers. Its constructor builds one OkHttpClient with a
 * 10-second ping, a TLS socket factory and a per-controller cookie jar, then asks the subclass for
 * the Request. The manager reads client and request to open the socket and stores the result in
 * webSocket. Subclasses supply the URL through createRequest and handle text through onMessage,
 * which SocketFailureListener forwards to.
 */
package app.paymentcode.socket.controller;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.internal.platform.Platform;

/**
 * 处理Websocket链接请求:
 * 1. cookieJar
 * 2. pingInterval为10s
 */
public abstract class SocketController {
    public WebSocket webSocket;
    public OkHttpClient client;
    public Request request;

    public abstract void onMessage(WebSocket websocket, String text);

    public abstract Request createRequest(String uuid);

    public SocketController(String uuid) {
        OkHttpClient.Builder build = new OkHttpClient.Builder();
        build.pingInterval(10L, TimeUnit.SECONDS);
        build.callTimeout(90000L, TimeUnit.SECONDS);
        SSLSocketFactory ssf = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key and trust managers make the context use the platform defaults, which
            // defaultTrustManager below reproduces for OkHttp.
            sslContext.init(null, null, new SecureRandom());
            ssf = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (ssf == null) {
            throw new NullPointerException("sslSocketFactory == null");
        }
        X509TrustManager trustManager = defaultTrustManager();
        if (trustManager == null) {
            throw new IllegalStateException("Unable to extract the trust manager on " + Platform.get() +
                    ", sslSocketFactory is " + ssf.getClass());
        }
        build.sslSocketFactory(ssf, trustManager);
        build.cookieJar(new SocketCookieJar(this));
        client = build.build();
        // Runs last, after client is built, but before any subclass constructor body or field
        // initialiser, so overrides must not rely on subclass state.
        request = createRequest(uuid);
    }

    /** The trust manager behind the context's defaults (it was initialised with none of its own). */
    public static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            // no default trust manager
        }
        // A null result here makes the constructor fail with IllegalStateException naming the
        // platform and the factory class.
        return null;
    }

}
