package app.paymentcode.socket.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import n.p_2;
import n.q_2;
import n.y;

@SuppressWarnings("FieldCanBeLocal")
public class SocketCookieJar implements q_2 {
    /**
     * Keyed by the exact URL; a response for one URL never supplies cookies to another.
     */
    public final HashMap<y, List<p_2>> cookieStore = new HashMap<>();

    public SocketCookieJar(SocketController controller) {
    }

    @Override
    public void a(y url, List<p_2> cookies) {
        // Replaces, rather than merges with, any cookies stored earlier for this URL.
        cookieStore.put(url, cookies);
    }

    @Override
    public List<p_2> a(y url) {
        List<p_2> getCookie = cookieStore.get(url);
        // Never returns null; a URL with nothing stored gets a new empty list.
        return getCookie != null ? getCookie : new ArrayList<>();
    }
}
