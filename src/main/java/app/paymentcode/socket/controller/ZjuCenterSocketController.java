package app.paymentcode.socket.controller;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.preference.WebSocketUrlManager;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.paymentcode.beans.PaymentCodeReceivedSocketData;

import app.ble.gatt.JsonUtils;
import app.util.AppHelper;

import n.f0;
import n.o0;

/**
 * Differs from CenterSocketController only in the flag it sets: received data is marked
 * isZjuCenterView = true, so receivers can tell the two views apart.
 */
@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal", "unused"})
public class ZjuCenterSocketController extends SocketController {

    public ZjuCenterSocketController(String uuid, MutableLiveData<Boolean> inFgLD) {
        super(uuid);
    }

    @Override
    public f0 createRequest(String uuid) {
        String baseUrl = WebSocketUrlManager.getInstance().take();
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        String reqUrl = baseUrl + "mobile_service_platform/qrcode_ykt/" + uuid;
        f0.a request = new f0.a();
        request.a(reqUrl);
        return request.a();
    }

    @Override
    public void onMessage(o0 websocket, String text) {
        if (Utils.isDebug()) {
            AppHelper.log("onMessageArrive: " + text);
        }
        PaymentCodeReceivedSocketData bean = JsonUtils.fromJson(text, PaymentCodeReceivedSocketData.class);
        // Parsing can yield null; that null result is still posted below.
        if (bean != null) {
            bean.isZjuCenterView = true;
        }
        p.a.a.c.b().b(bean);
    }
}
