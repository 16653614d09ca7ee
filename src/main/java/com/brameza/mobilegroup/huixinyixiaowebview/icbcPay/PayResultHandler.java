/*
 * Receives the ICBC pay SDK's result intent and hands it to ICBCAPI, which calls back onResp or
 * onErr on this activity. Each callback sends a broadcast carrying an integer tranCode and then
 * closes the activity, so the activity only relays the result.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.icbcPay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.icbc.paysdk.IAPIEventHandler;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

/**
 * UI层处理支付结果
 */
public class PayResultHandler extends Activity implements IAPIEventHandler {

    /**
     * 重写父类的onCreate
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        ICBCAPI.getInstance().handleIntent(getIntent(), this);
    }

    /**
     * 重写父类的onNewIntent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent( intent);
        // Stores the new intent so a later getIntent() returns it rather than the one the activity
        // was created with.
        setIntent(intent);
        ICBCAPI.getInstance().handleIntent(intent, this);
    }

    /**
     * 回调接口
     */
    @Override
    public void onResp(PayResp result) {
        // 支付结果回调
        int tranCode = Integer.parseInt(result.getTranCode());
        // Receivers registered for this action get the numeric transaction code parsed from the
        // SDK's string code.
        Intent intent = new Intent("com.hxyx.icbcpay.broadcastReceiver");
        intent.putExtra("tranCode", tranCode);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onErr(ReqErr errorInfo) {
        Intent intent = new Intent("com.hxyx.icbcpay.broadcastReceiver");
        // Request errors are reported through the same action with the fixed code 5 instead of an
        // SDK value.
        intent.putExtra("tranCode", 5);
        sendBroadcast(intent);
        finish();
    }
}
