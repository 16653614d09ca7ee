/*
 * An observer for the payment explanation request. It forwards the decoded bean, or the failure's
 * message, to the page's PaymentExplainCallback. The model goes to BaseObserver, and the owner is
 * kept in a field.
 */
package app.common.home;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.PayExplainBean;

import app.home.PaymentCallbacks;
import app.mvvm.observer.BaseObserver;

/**
 * Hands the explanation response, or the failure's message, on to the page's callback.
 */
public class PaymentCallbackAdapter extends BaseObserver<PayExplainBean> {
    public final PaymentCallbacks owner;
    public final PaymentCallbacks.PaymentExplainCallback callback;

    public PaymentCallbackAdapter(PaymentCallbacks owner, MvvmBaseModel model, PaymentCallbacks.PaymentExplainCallback callback) {
        super(model);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(PayExplainBean bean) {
        callback.onSuccess(bean);
    }

    @Override
    public void onFailure(Throwable e) {
        // The message may be null, and it is passed on unchanged.
        callback.onFailure(e.getMessage());
    }
}
