/*
 * Runnable that switches the view's loadService to NoPaymentCodeCallback, the same state
 * ConfirmCallback shows, when it is run.
 */
package app.payment.dialog;

import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeZjuView;

import app.paymentcode.loadsir.NoPaymentCodeCallback;

public class ZjuShowCustomStateTask implements Runnable {
    public final PaymentCodeZjuView view;

    public ZjuShowCustomStateTask(PaymentCodeZjuView view) {
        this.view = view;
    }

    @Override
    public void run() {
        //切换到自定义状态
        view.loadService.showCallback(NoPaymentCodeCallback.class);
    }
}
