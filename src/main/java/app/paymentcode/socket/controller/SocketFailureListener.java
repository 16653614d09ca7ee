package app.paymentcode.socket.controller;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Listener given to each socket opened for a controller. The failure callback builds text from the
 * response and error and does nothing else; messages go to the controller.
 */
@SuppressWarnings("FieldCanBeLocal")
public class SocketFailureListener extends WebSocketListener {

    public final SocketController controller;
    public SocketFailureListener(SocketController controller) {
        this.controller = controller;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        final String tag = "BaseSocketController";
        String message = tag + "：" + "onFailure : " + response + "/ " + t.getMessage();
        String detail = response + "/ " + t.getMessage();
    }

    /** Hands each text message to the controller, which posts the payment result. */
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        controller.onMessage(webSocket, text);
    }
}
