package app.paymentcode.socket.controller;

import n.j0;
import n.o0;
import n.p0;

/**
 * Listener given to each socket opened for a controller. The failure callback builds text from the
 * response and error and does nothing else.
 */
@SuppressWarnings("FieldCanBeLocal")
public class SocketFailureListener extends p0 {

    public final SocketController controller;
    public SocketFailureListener(SocketController controller) {
        this.controller = controller;
    }

    @Override
    public void a(o0 webSocket, Throwable t, j0 response) {
        final String tag = "BaseSocketController";
        String message = tag + "：" + "onFailure : " + response + "/ " + t.getMessage();
        String detail = response + "/ " + t.getMessage();
    }
}
