package app.core.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Opens the payment code: its screen (PaymentCodeMainActivity) or its bottom popup.
 * app.res.ids.PaymentCodeNavigator implements it (route /paymentcode/service).
 */
public interface PaymentCodeService extends IProvider {
    void startPaymentCodeActivity(Context context);

    void showPaymentCodePopup(Context context);

    /** Loads the cards when they are not loaded yet, then calls back when they are. */
    void onResultCallback(ResultCallback callback);

    @Override
    default void init(Context context) {
    }

    interface ResultCallback {
        void onResult();
    }
}
