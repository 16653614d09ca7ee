/*
 * Wraps a BarCodeListener so each successful result is written to BarCodeCache before it is
 * forwarded. Errors are logged and forwarded unchanged. With a null delegate, results are only
 * cached or logged.
 */
package app.ralrazo;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;

import app.paycode.callback.BarCodeListener;

public class CachingBarCodeCallback implements BarCodeListener {
    public final BarCodeListener delegate;

    /**
     * The manager argument is not kept.
     */
    public CachingBarCodeCallback(PaymentCodeManager paymentCodeManager, BarCodeListener callback) {
        delegate = callback;
    }

    @Override
    public void onBarCode(GetBarCodeBean data) {
        if (Utils.isDebug()) {
            app.util.AppHelper.log("");
        }
        final BarCodeCache cache = BarCodeCache.InstanceHolder.INSTANCE;
        cache.cacheBarCode(data);
        if (null != delegate) {
            delegate.onBarCode(data);
        }
    }

    @Override
    public void onError(String msg) {
        app.util.AppHelper.log("" + msg);
        if (null != delegate) {
            delegate.onError(msg);
        }
    }
}
