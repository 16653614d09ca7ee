package com.brameza.mobilegroup.huixinyixiaowebview.command.payment;

import android.os.Handler;
import android.os.Looper;

import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;

import java.util.Map;

import app.bridge.CommandCallback;

/** Alipay in the page: loads the payment page's URL (param) in the web view. */
public class CommandPaymentAli2H5 implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.pay.ali2H5";
    }

    @Override
    public void execute(Map<Object, Object> param, final CommandCallback callback) {
        final String url = String.valueOf(param.get("param"));
        new Handler(Looper.getMainLooper()).post(() -> callback.loadUrl(url));
    }
}
