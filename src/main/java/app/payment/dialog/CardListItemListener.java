package app.payment.dialog;

import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeCardListPopup;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeZjuView;

import app.paymentcode.loadsir.EmptyCallback;

/**
 * Holds the view's click handler; a chosen card makes the view's popup load the codes again.
 */
public class CardListItemListener implements PaymentCodeCardListPopup.CardSelectListener {

    public final PaymentCodeZjuView.ClickHandler zjuViewListener;

    public CardListItemListener(PaymentCodeZjuView.ClickHandler zjuViewListener) {
        this.zjuViewListener = zjuViewListener;
    }

    @Override
    public void cardSelectResult() {
        if (zjuViewListener.view.reloadListener != null) {
            zjuViewListener.view.reloadListener.onReloadCallback(EmptyCallback.class);
        }
    }
}
