/*
 * Observes the barcode parameter request for a caller blocked on a CountDownLatch and reports
 * through a shared BarcodeParResult. Success records the parameter version. When data.obj exists
 * and the stored card has a voucher, it saves the PID and passes the JSON of the data, the voucher
 * and the native parameter to QqrInitParam. Every path of both callbacks sets valid and counts the
 * latch down exactly once.
 */
package app.paycode.task;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.BarcodeParBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.lib_offlinepaymentcode.bean.JniResponseBean;

import app.ble.gatt.JsonUtils;
import app.prefs.PaymentDataPrefs;
import app.mvvm.observer.BaseObserver;

import java.util.concurrent.CountDownLatch;

import brameza.commerce.utils.JniQrCodeSign;

public class BarcodeParTask extends BaseObserver {
    /**
     * Written here and read by the latch's waiter; countDown happens-before await returns, so the
     * waiter sees these writes.
     */
    public final BarcodeParResult callback;
    public final CountDownLatch latch;

    public BarcodeParTask(BarcodeParResult callback, MvvmBaseModel barcodeParModel,
                          CountDownLatch latch) {
        super(barcodeParModel);
        this.callback = callback;
        this.latch = latch;
    }

    @Override
    public void onSuccess(Object o) {
        BarcodeParBean t = (BarcodeParBean) o;
        try {
            PaymentDataPrefs.getInstance().setString("barcode_par_version", t.data.obj.VERSION);
        } catch (Exception e) {
            PaymentDataPrefs.getInstance().setString("barcode_par_version", "");
        }
        String s = "<paymentCode>offline_tag_prefix-barcodePar success:" + t;
        if (t != null && t.data != null && t.data.obj != null) {
            GetCumpusCardsBean.AdapterCurrentCardDataBean currentCard = PaymentDataPrefs.getInstance().getCurrentCardInfo();
            if (currentCard != null && !TextUtils.isEmpty(currentCard.voucher)) {
                PaymentDataPrefs.getInstance().setString("offline_code_pid", t.data.obj.PID);
                String param = JsonUtils.toJson(t.data);
                String voucher = currentCard.voucher;
                String nativeParam = PaymentDataPrefs.getInstance().getNativeParam();
                // initialise the native offline code signer with the barcode parameters
                JniResponseBean result = JsonUtils.fromJson(
                        JniQrCodeSign.getInstance().QqrInitParam(param, voucher, 1, nativeParam),
                        JniResponseBean.class);
                if (result != null) {
                    JniResponseBean.MessageBean message = result.message;
                    // Only a parsed response whose message has retcode 0 counts as success; a null
                    // result, a null message or any other retcode falls through to the failure
                    // lines below.
                    if (message != null && message.retcode == 0) {
                        callback.valid = true;
                        latch.countDown();
                        return;
                    }
                }
                // A response that failed to parse gives an empty message; otherwise the message is
                // its toErrorString text.
                String error = "" + (result == null ? "" : result.toErrorString());
                callback.valid = false;
                callback.message = error;
                latch.countDown();
                return;
            }
            // Reached when there is no current card or its voucher is empty.
            callback.valid = false;
            callback.message = "";
            latch.countDown();
            return;
        }
        // Reached when the bean, its data or data.obj is null.
        callback.valid = false;
        callback.message = "";
        latch.countDown();
    }

    @Override
    public void onFailure(Throwable e) {
        // A failed request clears the stored version, and the message carries the exception text
        // after the log prefix.
        PaymentDataPrefs.getInstance().setString("barcode_par_version", "");
        String s = "<paymentCode>offline_tag_prefix-barcodePar error:" + e.getMessage();
        callback.valid = false;
        callback.message = s;
        latch.countDown();
    }
}
