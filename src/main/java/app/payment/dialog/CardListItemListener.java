package app.payment.dialog;

import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeCardListPopup;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeZjuView;

/**
 * Holds only the view's click handler; this class declares no methods of its own.
 */
public class CardListItemListener implements PaymentCodeCardListPopup.CardSelectListener {

    public final PaymentCodeZjuView.ClickHandler zjuViewListener;

    public CardListItemListener(PaymentCodeZjuView.ClickHandler zjuViewListener) {
        this.zjuViewListener = zjuViewListener;
    }
}
