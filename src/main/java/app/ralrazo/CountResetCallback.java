/*
 * Wraps a BarCodeCallback so each successful result resets current_count in BarCodeCache to 0
 * before it reaches the delegate. Errors pass straight through. With a null delegate, both
 * callbacks do nothing beyond that reset.
 */
package app.ralrazo;

import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;

import app.paycode.callback.BarCodeCallback;

public class CountResetCallback implements BarCodeCallback {
    public final BarCodeCallback delegate;

    public CountResetCallback(PaymentCodeManager paymentCodeManager, BarCodeCallback callback) {
        delegate = callback;
    }

    @Override
    public void onBarCode(GetBarCodeBean data) {
        // 重置计数
        BarCodeCache.InstanceHolder.INSTANCE.setInt("current_count", 0);
        if (null != delegate) {
            delegate.onBarCode(data);
        }
    }

    @Override
    public void onError(String msg) {
        if (null != delegate) {
            delegate.onError(msg);
        }
    }
}
