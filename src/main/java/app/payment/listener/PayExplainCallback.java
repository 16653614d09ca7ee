/*
 * Passes a successful pay-explain result to the fragment through its timerHandler, as a message
 * with what 0 and the bean in obj; a failure sends nothing.
 */
package app.payment.listener;

import android.os.Message;

import com.brameza.mobilegroup.common.nettestapi.bean.PayExplainBean;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;

import app.home.PaymentCallbacks;

public class PayExplainCallback implements PaymentCallbacks.PaymentExplainCallback {
    public final MainPaymentCodeFragment.RefreshHandler fragmentHolder;

    public PayExplainCallback(MainPaymentCodeFragment.RefreshHandler fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public void onSuccess(PayExplainBean payExplainBean) {
        // Message.obtain takes a recycled message from Android's pool rather than allocating a new
        // one.
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = payExplainBean;
        fragmentHolder.outer.timerHandler.sendMessage(msg);
    }

    @Override
    public void onFailure(String msg) {

    }
}
