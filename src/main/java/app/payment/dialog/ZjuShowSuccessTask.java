/*
 * Runnable that switches the view's loadService to the SuccessCallback state at the moment run is
 * called, so it can be posted for later.
 */
package app.payment.dialog;

import com.kingja.loadsir.callback.SuccessCallback;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeZjuView;

public class ZjuShowSuccessTask implements Runnable {
    public final PaymentCodeZjuView view;

    public ZjuShowSuccessTask(PaymentCodeZjuView view) {
        this.view = view;
    }

    @Override
    public void run() {
        long showSuccessTime = System.currentTimeMillis();
        //切换Success状态
        view.loadService.showCallback(SuccessCallback.class);
    }
}
