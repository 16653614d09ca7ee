package com.brameza.mobilegroup.huixinyixiaowebview.command.payment;

import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;

import java.util.Map;

import app.bridge.CommandCallback;

/**
 * WeChat Pay app payment. The payment app and its SDK are a service that is not rebuilt here, so the
 * order is answered as cancelled: {"resultStatus":"6001","memo":...}.
 */
public class CommandPaymentWxPay implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.pay.wxpay";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        callback.respond(String.valueOf(param.get("callback")), "{\"resultStatus\":\"6001\",\"memo\":\"WeChat Pay is not available\"}");
    }
}
