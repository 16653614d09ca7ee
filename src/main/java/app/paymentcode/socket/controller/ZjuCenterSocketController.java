/*
 * Builds the same uuid-specific WebSocket request as CenterSocketController and parses incoming
 * text the same way, but sets isZjuCenterView to true on each parsed message before posting it on
 * the default EventBus. That flag is the only difference in how the two controllers handle
 * messages, and debug builds log the raw text first.
 */
package app.paymentcode.socket.controller;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.preference.WebSocketUrlManager;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.paymentcode.beans.PaymentCodeReceivedSocketData;

import app.ble.gatt.JsonUtils;
import app.util.AppHelper;

import okhttp3.Request;
import okhttp3.WebSocket;
import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal", "unused"})
public class ZjuCenterSocketController extends SocketController {

    public ZjuCenterSocketController(String uuid, MutableLiveData<Boolean> inFgLD) {
        super(uuid);
    }

    @Override
    public Request createRequest(String uuid) {
        // Called from the SocketController constructor before this subclass is initialised, so it
        // must use only the uuid parameter and the shared URL manager.
        String baseUrl = WebSocketUrlManager.getInstance().take();
        // Adds a trailing slash when missing so the fixed path is joined as a new segment.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        String reqUrl = baseUrl + "mobile_service_platform/qrcode_ykt/" + uuid;
        Request.Builder request = new Request.Builder();
        request.url(reqUrl);
        return request.build();
    }

    @Override
    public void onMessage(WebSocket websocket, String text) {
        if (Utils.isDebug()) {
            AppHelper.log("onMessageArrive: " + text);
        }
        PaymentCodeReceivedSocketData bean = JsonUtils.fromJson(text, PaymentCodeReceivedSocketData.class);
        // Parsing can yield null; then nothing is posted (EventBus takes no null).
        if (bean != null) {
            bean.isZjuCenterView = true;
            EventBus.getDefault().post(bean);
        }
    }
}
