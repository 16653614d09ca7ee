/*
 * Receives either a fetched bar code result or an error message instead.
 */
package app.paycode.callback;

import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;

public interface BarCodeCallback {
    void onBarCode(GetBarCodeBean result);

    void onError(String error);
}
