package app.paymentcode.socket.controller;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import n.c0;
import n.f0;
import n.o0;

/**
 * 处理Websocket链接请求:
 * 1. cookieJar
 * 2. pingInterval为10s
 */
public abstract class SocketController {
    /**
     * Stays null until the manager opens a socket for this controller.
     */
    public o0 webSocket;
    public c0 client;
    public f0 request;

    public abstract void onMessage(o0 websocket, String text);

    public abstract f0 createRequest(String uuid);

    public SocketController(String uuid) {
        c0.b build = new c0.b();
        build.B = n.q0.e_2.a("interval", 10L, TimeUnit.SECONDS);
        build.a(90000L, TimeUnit.SECONDS);
        SSLSocketFactory ssf = null;
        try {
            // Passing null key and trust managers makes the context use the platform defaults.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new SecureRandom());
            ssf = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (ssf == null) {
            throw new NullPointerException("sslSocketFactory == null");
        }
        build.m = ssf;
        // If no trust manager can be taken from this factory, construction fails rather than
        // producing a client.
        X509TrustManager trustManager = n.q0.k.f_2.a_4.b(ssf);
        if (trustManager == null) {
            throw new IllegalStateException("Unable to extract the trust manager on " + n.q0.k.f_2.a_4 +
                    ", sslSocketFactory is " + ssf.getClass());
        }
        build.n_3 = n.q0.k.f_2.a_4.a(trustManager);
        build.i = new SocketCookieJar(this);
        client = new c0(build);
        // Runs inside the base constructor, before any subclass constructor body, so overrides
        // must not rely on subclass fields.
        request = createRequest(uuid);
    }

}
