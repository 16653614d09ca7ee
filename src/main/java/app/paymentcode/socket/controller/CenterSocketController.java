/*
 * A payment-code socket controller that points its WebSocket at a uuid-specific path under the
 * configured base URL. It turns each incoming text message into a PaymentCodeReceivedSocketData
 * event. Parsed messages get isZjuCenterView set to false before they are posted on the default
 * EventBus, and debug builds also log the raw text.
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

public class CenterSocketController extends SocketController {
    public CenterSocketController(String uuid, MutableLiveData<Boolean> inFgLD) {
        super(uuid);
    }

    @Override
    public Request createRequest(String uuid) {
        // Called from the SocketController constructor, so this runs before any subclass state
        // exists and reads only the parameter and the shared URL manager.
        String baseUrl = WebSocketUrlManager.getInstance().take();
        // A base without a trailing slash gets one, so the fixed path never fuses with the last
        // base segment.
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
        // Null when the text cannot be parsed; then nothing is posted (EventBus takes no null)
        // and the socket goes on.
        PaymentCodeReceivedSocketData bean = JsonUtils.fromJson(text, PaymentCodeReceivedSocketData.class);
        if (bean != null) {
            bean.isZjuCenterView = false;
            EventBus.getDefault().post(bean);
        }
    }
}
