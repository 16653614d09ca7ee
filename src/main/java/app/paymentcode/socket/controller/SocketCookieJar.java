/*
 * Stores cookies in memory keyed by the exact HttpUrl, so two URLs on one host share nothing. Each
 * response replaces the list for its URL, and an unseen URL yields a new empty list.
 */
package app.paymentcode.socket.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

@SuppressWarnings("FieldCanBeLocal")
public class SocketCookieJar implements CookieJar {
    public final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

    public SocketCookieJar(SocketController controller) {
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.put(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> getCookie = cookieStore.get(url);
        return getCookie != null ? getCookie : new ArrayList<>();
    }
}
