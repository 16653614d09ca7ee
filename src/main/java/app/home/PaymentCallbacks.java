package app.home;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.PayExplainBean;

/**
 * Model of the payment page's explanation requests: it holds their subscriptions and caches
 * nothing.
 */
public class PaymentCallbacks extends MvvmBaseModel<PayExplainBean> {

    public interface PaymentExplainCallback {
        void onSuccess(PayExplainBean bean);

        void onFailure(String message);
    }

    public PaymentCallbacks() {
        super(null);
    }
}
