/*
 * connect keeps at most two live payment-code WebSockets keyed by uuid and evicts the oldest when
 * a third arrives. It replaces any socket already held for the uuid, then records the uuid at the
 * tail of recentKeys, whose oldest-to-newest order decides eviction, so sockets and recentKeys
 * must change together. closeAll closes every open socket and empties both collections. Connecting
 * is skipped when AppHelper reports disabled or the uuid is empty.
 */
package app.paymentcode.socket;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util.AppHelper;
import app.paymentcode.socket.controller.CenterSocketController;
import app.paymentcode.socket.controller.SocketController;
import app.paymentcode.socket.controller.SocketFailureListener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.ws.RealWebSocket;

/**
 * 对Socket链接变化进行管理, 同时最多保持两个uuid连接
 */
 public class PaymentCodeSocketManager {
    public Map<String, SocketController> sockets;
    public LinkedList<String> recentKeys;

    public PaymentCodeSocketManager() {
        sockets = new HashMap<>();
        recentKeys = new LinkedList<>();
    }

    public void connect(String uuid, MutableLiveData<Boolean> inFgLD, SocketController controller) {
        if (!AppHelper.isEnabled() || TextUtils.isEmpty(uuid)) {
            return;
        }
        // Reconnecting an existing uuid closes its old socket first, so the uuid takes one slot
        // rather than two.
        SocketController previous = sockets.remove(uuid);
        if (previous != null) {
            recentKeys.remove(uuid);
            if (previous.webSocket != null) {
                previous.webSocket.close(1000, "close by hand");
            }
        }
        // Example: holding A then B, connecting C removes A from the head of recentKeys and closes
        // it, leaving B and C.
        if (sockets.size() == 2) {
            String firstKey = recentKeys.removeFirst();
            SocketController removed = sockets.remove(firstKey);
            if (removed != null && removed.webSocket != null) {
                removed.webSocket.close(1000, "close by hand");
            }
        }
        // A controller from the caller wins; otherwise a CenterSocketController is built, which
        // already prepares its client and request.
        SocketController toConnect = controller != null ? controller
                : new CenterSocketController(uuid, inFgLD);

        recentKeys.addLast(uuid);
        sockets.put(uuid, toConnect);
        Request request = toConnect.request;
        if (request != null) {
            OkHttpClient client = toConnect.client;
            if (client != null) {
                SocketFailureListener failureListener = new SocketFailureListener(toConnect);
                RealWebSocket webSocket = new RealWebSocket(request, failureListener, new Random(), client.pingIntervalMillis());
                // Connects over HTTP/1.1 with the handshake headers, without event listeners.
                webSocket.connect(client);
                toConnect.webSocket = webSocket;
            }
        }
    }

    /**
     * 关闭所有要撸的后台uuid
     */
    public void closeAll() {
        for (SocketController value : sockets.values()) {
            if (value.webSocket != null) {
                value.webSocket.close(1000, "close by hand");
            }
        }
        recentKeys.clear();
        sockets.clear();
    }
}
