/*
 * Connects PaymentCodeSocketManager to a MockWebServer that upgrades the request to a WebSocket
 * and sends one JSON message when it opens. The test then waits for the manager to post that
 * message to the default EventBus as PaymentCodeReceivedSocketData. ResultSubscriber is registered
 * before each test and unregistered after it, and it passes events to the test thread through a
 * blocking queue. The test also checks the socket path, which is built from the stored WebSocket
 * URL and the code passed to connect.
 */
package app.paymentcode.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brameza.mobilegroup.base.preference.WebSocketUrlManager;
import com.brameza.mobilegroup.paymentcode.beans.PaymentCodeReceivedSocketData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The payment-result socket: a message from the server reaches EventBus as the result bean. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeSocketManagerTest {
    private final MockWebServer server = new MockWebServer();
    private final ResultSubscriber subscriber = new ResultSubscriber();

    public static class ResultSubscriber {
        /**
         * The queue is thread-safe because EventBus may deliver on a thread other than the test's.
         * poll blocks until an event arrives or the timeout ends.
         */
        final BlockingQueue<PaymentCodeReceivedSocketData> results = new LinkedBlockingQueue<>();

        @Subscribe
        public void onResult(PaymentCodeReceivedSocketData data) {
            results.add(data);
        }
    }

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        EventBus.getDefault().register(subscriber);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(subscriber);
        server.shutdown();
    }

    @Test
    public void serverMessageIsPostedAsPaymentResult() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // data.content is itself a JSON string, escaped inside the message; the test
                // expects it to arrive as that unparsed string.
                webSocket.send("{\"success\":true,\"msg\":\"ok\",\"data\":{\"content\":\"{\\\"amount\\\":\\\"3.50\\\"}\"}}");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answers a close from the client so the close handshake can finish.
                webSocket.close(code, reason);
            }
        }));
        // Stored after enqueue and before the manager is created, so that connect reads this
        // server's URL.
        WebSocketUrlManager.getInstance().put(server.url("/ws").toString());

        PaymentCodeSocketManager manager = new PaymentCodeSocketManager();
        manager.connect("12345678901234567890", null, null);

        // Waits up to 10 s; a null result means nothing was posted, and assertNotNull reports
        // that.
        PaymentCodeReceivedSocketData result = subscriber.results.poll(10, TimeUnit.SECONDS);
        assertNotNull(result);
        assertTrue(result.success);
        assertEquals("{\"amount\":\"3.50\"}", result.data.content);
        assertFalse(result.isZjuCenterView);
        // The request path is the stored /ws URL plus a fixed segment and the code that was passed
        // to connect.
        assertEquals("/ws/mobile_service_platform/qrcode_ykt/12345678901234567890", server.takeRequest().getPath());
        manager.closeAll();
    }
}
