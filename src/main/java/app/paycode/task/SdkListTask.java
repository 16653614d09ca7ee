/*
 * Observes the sdk list request for a caller blocked on a CountDownLatch and reports through a
 * shared SdkListResult. A response with code 200 and data, for a school whose uniId is positive,
 * passes the school code, the sdk name list and the native parameter to OqrSetPackageName. Each
 * path of both callbacks sets valid and counts the latch down exactly once.
 */
package app.paycode.task;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetSdkListBean;
import com.brameza.mobilegroup.lib_offlinepaymentcode.bean.JniResponseBean;

import app.ble.gatt.JsonUtils;
import app.prefs.PaymentDataPrefs;
import app.prefs.UserPrefs;
import app.mvvm.observer.BaseObserver;

import java.util.concurrent.CountDownLatch;

import brameza.commerce.utils.JniQrCodeSign;

public class SdkListTask extends BaseObserver {
    public final SdkListResult callback;
    public final CountDownLatch latch;

    public SdkListTask(SdkListResult
                               callback, MvvmBaseModel sdkListModel,
                       CountDownLatch latch) {
        super(sdkListModel);
        this.callback = callback;
        this.latch = latch;
    }

    @Override
    public void onSuccess(Object o) {
        GetSdkListBean getSdkListBean = (GetSdkListBean) o;
        String s = "<paymentCode>offline_tag_prefix-getSdkList success:" + getSdkListBean;
        // A uniId of 0 or less fails before the response is looked at, even a good one.
        if (UserPrefs.getInstance().getSchoolInfo().uniId <= 0) {
            callback.valid = false;
            callback.message = "error:school uniId == null!";
            latch.countDown();
        } else if (getSdkListBean != null && getSdkListBean.code.intValue() == 200 && getSdkListBean.data != null) {
            String nativeParam = PaymentDataPrefs.getInstance().getNativeParam();
            JniQrCodeSign sign = JniQrCodeSign.getInstance();
            GetSdkListBean.DataBean data = getSdkListBean.data;
            // register the school's sdk package names with the native signer
            JniResponseBean result = JsonUtils.fromJson(
                    sign.OqrSetPackageName(data.schoolcode, data.sdknamelist, nativeParam),
                    JniResponseBean.class);
            if (result != null) {
                JniResponseBean.MessageBean message = result.message;
                // Success needs a parsed response whose message has retcode 0; otherwise the
                // failure lines below run.
                if (message != null && message.retcode == 0) {
                    callback.valid = true;
                    latch.countDown();
                    return;
                }
            }
            String error = "" + (result == null ? "" : result.toErrorString());
            callback.valid = false;
            callback.message = error;
            latch.countDown();
        } else {
            callback.valid = false;
            callback.message = "";
            latch.countDown();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        callback.valid = false;
        // Concatenation turns a missing exception message into the text "null".
        callback.message = "" + e.getMessage();
        latch.countDown();
    }
}
