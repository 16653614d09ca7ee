/*
 * Confirm-button listener that switches the outer view's load state to NoPaymentCodeCallback,
 * unless suppress was set when it was built.
 */
package app.payment.dialog;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeZjuView;

import app.paymentcode.loadsir.NoPaymentCodeCallback;

public class ConfirmCallback implements OnConfirmListener {
    public final PaymentCodeZjuView.ClickHandler outerListener;
    public final boolean suppress;
    public ConfirmCallback(PaymentCodeZjuView.ClickHandler clickHandler, boolean suppress) {
        this.outerListener = clickHandler;
        this.suppress = suppress;
    }

    @Override
    public void onConfirm() {
        // 未被抑制时切换到无付款码状态
        if (outerListener.view.reloadListener != null && !suppress){
            outerListener.view.loadService.showCallback(NoPaymentCodeCallback.class);
        }
    }
}
