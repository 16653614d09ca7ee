package com.brameza.mobilegroup.huixinyixiaowebview.command.payment;

import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;
import com.brameza.mobilegroup.lib_thirdpayment.alipay.AliPayC;
import com.brameza.mobilegroup.lib_thirdpayment.alipay.PayResult;

import java.util.Map;

import app.ble.gatt.JsonUtils;
import app.bridge.CommandCallback;

/**
 * Alipay app payment: the page's order (param: app_id, biz_content, sign, returnUrl, ...) goes to
 * the Alipay SDK through AliPayC, and its result comes back as {resultStatus, memo, result, returnUrl}.
 */
public class CommandPaymentAlipay implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.pay.alipay";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        AliPayC.doPayment(callback.getActivity(), result -> callback.respond(String.valueOf(param.get("callback")),
                JsonUtils.toJson(new PayResult(result))), JsonUtils.toJson(param));
    }
}
