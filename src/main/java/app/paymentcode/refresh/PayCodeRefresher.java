package app.paymentcode.refresh;

import app.paymentcode.presenter.PaymentCodePresenter;
import app.paymentcode.viewmodel.callback.PaymentEventListener;

/**
 * Holds the listener that LoadConfigController's refresh task reports back to.
 */
public class PayCodeRefresher {

    /**
     * Hands a finished bar code refresh back to the presenter that asked for it.
     */
    public static class RefreshListener implements PaymentEventListener {
        public final PaymentCodePresenter outer;

        public RefreshListener(PaymentCodePresenter outer) {
            this.outer = outer;
        }
    }
}
