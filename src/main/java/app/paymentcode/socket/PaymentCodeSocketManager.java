package app.paymentcode.socket;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util.AppHelper;
import app.paymentcode.socket.controller.CenterSocketController;
import app.paymentcode.socket.controller.SocketController;
import app.paymentcode.socket.controller.SocketFailureListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import n.c0;
import n.d0;
import n.e0;
import n.f0;
import n.q0.n.b;
import n.q0.n.c;
import n.u;

/**
 * 对Socket链接变化进行管理, 同时最多保持两个uuid连接
 */
 public class PaymentCodeSocketManager {
    /**
     * Holds at most two controllers, keyed by uuid.
     */
    public Map<String, SocketController> sockets;
    /**
     * Records connect order, oldest first; its first element is the next one evicted.
     */
    public LinkedList<String> recentKeys;

    public PaymentCodeSocketManager() {
        sockets = new HashMap<>();
        recentKeys = new LinkedList<>();
    }

    /**
     * A supplied controller is used as is; otherwise a CenterSocketController is built for the
     * uuid.
     */
    public void connect(String uuid, MutableLiveData<Boolean> inFgLD, SocketController controller) {
        // Returns before evicting anything, so a rejected call leaves the open sockets untouched.
        if (!AppHelper.isEnabled() || TextUtils.isEmpty(uuid)) {
            return;
        }
        // Already at the limit of two: drop the oldest uuid before adding the new one.
        if (sockets.size() == 2) {
            String firstKey = recentKeys.removeFirst();
            SocketController removed = sockets.remove(firstKey);
            // The controller's socket may never have been opened if it had no request or client.
            // Code 1000 is a normal closure.
            if (removed != null && removed.webSocket != null) {
                ((c) removed.webSocket).a(1000, "close by hand", 60000L);
            }
            int i = sockets.size();
            int j = recentKeys.size();
        }
        // Building a new controller creates its client and request in the SocketController
        // constructor.
        SocketController toConnect = controller != null ? controller
                : new CenterSocketController(uuid, inFgLD);

        // Record the controller before connecting, so a missing request or client still takes one
        // of the two slots.
        recentKeys.addLast(uuid);
        sockets.put(uuid, toConnect);
        f0 request = toConnect.request;
        // No socket is opened without both a request and a client.
        if (request != null) {
            c0 client = toConnect.client;
            if (client != null) {
                SocketFailureListener failureListener = new SocketFailureListener(toConnect);
                // The failure listener keeps a reference to this controller.
                c webSocket = new c(request, failureListener, new Random(), client.B);
                // 复制client用于WebSocket升级请求: 不使用事件监听, 仅HTTP/1.1
                c0.b clientBuilder = new c0.b(client);
                clientBuilder.g = new n.d_2(u.a);
                // Copied into a new list so the checks and the SPDY_3 removal below don't touch
                // the source list.
                List<d0> protocols = new ArrayList<>(c.x);
                if (!protocols.contains(d0.H2_PRIOR_KNOWLEDGE) && !protocols.contains(d0.HTTP_1_1)) {
                    throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: "
                            + protocols);
                }
                if (protocols.contains(d0.H2_PRIOR_KNOWLEDGE) && protocols.size() > 1) {
                    throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: "
                            + protocols);
                }
                if (protocols.contains(d0.HTTP_1_0)) {
                    throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocols);
                }
                if (protocols.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null");
                }
                // Dropped silently instead of being rejected like HTTP/1.0.
                protocols.remove(d0.SPDY_3);
                clientBuilder.c = Collections.unmodifiableList(protocols);
                c0 upgradeClient = new c0(clientBuilder);
                // The upgrade request starts from the socket's own request and adds the handshake
                // headers below.
                f0.a requestBuilder = new f0.a(webSocket.a_4);
                requestBuilder.a("Upgrade", "websocket");
                requestBuilder.a("Connection", "Upgrade");
                requestBuilder.a("Sec-WebSocket-Key", webSocket.e);
                // 13 is the only version the WebSocket handshake defines.
                requestBuilder.a("Sec-WebSocket-Version", "13");
                f0 upgradeRequest = requestBuilder.a();
                e0 call = e0.a(upgradeClient, upgradeRequest, true);
                webSocket.f = call;
                call.a(new b(webSocket, upgradeRequest));
                // Set only after the call is enqueued; until then eviction and closeAll skip this
                // controller.
                toConnect.webSocket = webSocket;
            }
        }
        int i = sockets.size();
        int j = recentKeys.size();
    }

    /**
     * 关闭所有要撸的后台uuid
     */
    public void closeAll() {
        // Closes every open socket, then forgets all uuids, so the next connect starts with both
        // slots free.
        for (SocketController value : sockets.values()) {
            if (value.webSocket != null) {
                ((c) value.webSocket).a(1000, "close by hand", 60000L);
            }
        }
        recentKeys.clear();
        sockets.clear();
        int i = sockets.size();
        int j = recentKeys.size();
    }
}
