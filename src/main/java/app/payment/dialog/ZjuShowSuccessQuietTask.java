/*
 * Runnable that switches the view's loadService to the SuccessCallback state when run, with the
 * same visible effect as ZjuShowSuccessTask.
 */
package app.payment.dialog;

import com.kingja.loadsir.callback.SuccessCallback;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeZjuView;

public class ZjuShowSuccessQuietTask implements Runnable {
    public final PaymentCodeZjuView view;

    public ZjuShowSuccessQuietTask(PaymentCodeZjuView view) {
        this.view = view;
    }

    @Override
    public void run() {
        //切换Success状态
        view.loadService.showCallback(SuccessCallback.class);
    }
}
