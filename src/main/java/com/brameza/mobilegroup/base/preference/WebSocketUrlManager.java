/*
 * Holds the WebSocket URL, the pay-result URL and the pay-code labels in its own BasePreferences
 * file, named by getSpFileName, behind one lazily created instance. Each value has a put and a
 * get. A missing URL reads as "", while missing labels read as null.
 */
package com.brameza.mobilegroup.base.preference;

public class WebSocketUrlManager extends BasePreferences {

    public static final String SOCKET_URL = "socket_url";
    public static final String SOCKET_PAYCODE_LABELS = "socket_paycode_labels";
    public static final String SOCKET_PAYRESULT_URL = "socket_payresult_url";
    public static final String WebSocketUrlManager_Sp_Name = "base_web_socket_url_manger_sp_name";

    public static volatile WebSocketUrlManager sInstance;

    public static WebSocketUrlManager getInstance() {
        if (sInstance == null) {
            synchronized (WebSocketUrlManager.class) {
                if (sInstance == null) {
                    sInstance = new WebSocketUrlManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * Save the WebSocket which has just got
     */
    public void put(String url) {
        setString(SOCKET_URL, url);
    }

    /**
     * take the WebSocket for using
     */
    public String take() {
        return getString(SOCKET_URL, "");
    }


    public String getPayResult() {
        return getString(SOCKET_PAYRESULT_URL, "");
    }

    public void putPayResult(String url) {
        setString(SOCKET_PAYRESULT_URL, url);
    }

    /**
     * Unlike the two URL getters, this one returns null when nothing was stored, so callers must
     * check for null rather than for empty text.
     */
    public String getPayCodeLabels() {
        return getString(SOCKET_PAYCODE_LABELS, null);
    }

    public void putPayCodeLabels(String url) {
        setString(SOCKET_PAYCODE_LABELS, url);
    }


    @Override
    public String getSpFileName() {
        return WebSocketUrlManager_Sp_Name;
    }
}
