package com.brameza.mobilegroup.huixinyixiaowebview.icbcPay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import d.m.a.d_2;
import d.m.a.e_2;
import d.m.a.m.c;

/**
 * UI层处理支付结果
 */
public class PayResultHandler extends Activity implements e_2 {

    /**
     * 重写父类的onCreate
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        d_2.a().a(getIntent(), this);
    }

    /**
     * 重写父类的onNewIntent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent( intent);
        // Replace the stored intent so later getIntent() calls return this newest intent, not the
        // one the activity was created with.
        setIntent(intent);
        d_2.a().a(intent, this);
    }

    /**
     * 回调接口
     */
    @Override
    public void a(c result) {
        // 支付结果回调
        int tranCode = Integer.parseInt(result.a);
        // Both callbacks broadcast on this action with an int "tranCode" extra, then close the
        // activity; the error path always sends 5.
        Intent intent = new Intent("com.hxyx.icbcpay.broadcastReceiver");
        intent.putExtra("tranCode", tranCode);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void a(d.m.a.m.d_2 errorInfo) {
        Intent intent = new Intent("com.hxyx.icbcpay.broadcastReceiver");
        intent.putExtra("tranCode", 5);
        sendBroadcast(intent);
        finish();
    }
}
