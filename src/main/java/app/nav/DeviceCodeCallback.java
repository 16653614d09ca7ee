/*
 * Receives the result of barcode setup through BarCodeListener and shows a success or failure
 * toast, but only when Utils.isDebug() is true.
 */
package app.nav;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;
import com.brameza.mobilegroup.main.LoadCallback;

import app.paycode.callback.BarCodeListener;
import app.util.AppHelper;

public class DeviceCodeCallback implements BarCodeListener {
    public DeviceCodeCallback(LoadCallback loadCallback) {
    }

    @Override
    public void onBarCode(GetBarCodeBean bean) {
        if (Utils.isDebug()) {
            AppHelper.showToast("脱机码初始化成功");
        }
    }

    @Override
    public void onError(String msg) {
        if (Utils.isDebug()) {
            // The error text is appended to the fixed prefix, so the toast shows why setup failed.
            AppHelper.showToast("脱机码初始化失败：" + msg);
        }
    }
}
