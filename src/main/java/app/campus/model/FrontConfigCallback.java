/*
 * Observer for the front config request. The response's data.value is a JSON string parsed into a
 * ValueBean, and its fields are spread over WebSocketUrlManager, PaymentDataPrefs and UserPrefs.
 * The model is then given the bean and marked loaded, and both outcomes count down the optional
 * latch.
 */
package app.campus.model;

import android.text.TextUtils;

import app.ble.gatt.JsonUtils;
import app.mvvm.observer.BaseObserver;
import app.prefs.PaymentDataPrefs;
import app.prefs.UserPrefs;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.base.preference.WebSocketUrlManager;
import com.brameza.mobilegroup.common.nettestapi.bean.GetFrontConfigBean;

import java.util.concurrent.CountDownLatch;

public class FrontConfigCallback extends BaseObserver {

    /**
     * Model whose loadSuccess and loadSucceeded this callback updates.
     */
    public final FrontConfigModel configModel;
    /**
     * May be null; it is checked before each countDown.
     */
    public final CountDownLatch latch;

    public FrontConfigCallback(FrontConfigModel configModel, MvvmBaseModel model, CountDownLatch latch) {
        super(model);
        this.configModel = configModel;
        this.latch = latch;
    }

    @Override
    public void onSuccess(Object result) {
        GetFrontConfigBean frontConfigBean = (GetFrontConfigBean) result;
        String logMessage = "<paymentCod>getFrontConfig: success: " + frontConfigBean;

        if (frontConfigBean != null) {
            // An empty or missing value string skips all of these settings, but the model is still
            // marked loaded below.
            if (frontConfigBean.data != null && !TextUtils.isEmpty(frontConfigBean.data.value)) {
                GetFrontConfigBean.ValueBean valueBean = JsonUtils.fromJson(frontConfigBean.data.value, GetFrontConfigBean.ValueBean.class);
                if (valueBean != null) {
                    WebSocketUrlManager.getInstance().put(valueBean.websocket);
                    WebSocketUrlManager.getInstance().putPayResult(valueBean.payResult);
                    PaymentDataPrefs.getInstance().setString("plate", valueBean.plat);
                    UserPrefs.getInstance().setString("user_avar_publicresource_url", valueBean.publicResource);
                    UserPrefs.getInstance().setString("user_pay_code_back_resource_url", valueBean.resource);
                    UserPrefs.getInstance().setString("user_pay_code_config_offline", valueBean.ralraZo);
                    UserPrefs.getInstance().setString("user_notification_displayquantity", valueBean.notificationDisplayQuantity);
                    UserPrefs.getInstance().setInt("user_qr_paycode_size", valueBean.paycodeSize);
                    // non-positive refresh time falls back to 60
                    long codeRefreshTime = valueBean.codeRefreshTime;
                    // Example: a stored 0 or -5 becomes 60, while 30 is kept.
                    UserPrefs.getInstance().setLong("user_qr_paycode_refresh_time", codeRefreshTime <= 0L ? 60L : codeRefreshTime);
                    PaymentDataPrefs.getInstance().setString("is_so_code", valueBean.ralraZoVersion);
                }
            }
        }

        // value is parsed a second time here, outside the empty check, to store setupInfos
        // whenever data is present.
        GetFrontConfigBean.ValueBean valueBean = frontConfigBean != null && frontConfigBean.data != null
                ? JsonUtils.fromJson(frontConfigBean.data.value, GetFrontConfigBean.ValueBean.class) : null;
        if (valueBean != null) {
            UserPrefs.getInstance().setString("setting_data",valueBean.setupInfos);
        }
        // Reached even when the response bean is null, so loadSucceeded becomes true for any
        // success callback.
        configModel.loadSuccess(frontConfigBean);
        configModel.loadSucceeded = true;
        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        throwable.getMessage();
        // Failure leaves every stored setting unchanged and only clears the flag.
        configModel.loadSucceeded = false;

        if (latch != null) {
            latch.countDown();
        }
    }
}
