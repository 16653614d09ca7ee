/*
 * Reload handler for MainPaymentCodeFragment's loadService2. A tap on the no-payment-code page
 * swaps in the loading page and asks the shared PaymentManager to refresh state.
 */
package app.payment.listener;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;
import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;

import app.ui.loadsir.LoadingCallback;
import app.paymentcode.loadsir.NoPaymentCodeCallback;

public class FragmentReloadListener implements Callback.OnReloadListener {
    public final MainPaymentCodeFragment fragment;

    public FragmentReloadListener(MainPaymentCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload(View view) {
        // Taps while any other page is current do nothing, so repeated taps during loading start
        // no extra refresh.
        if (this.fragment.loadService2.getCurrentCallback() == NoPaymentCodeCallback.class) {
            this.fragment.loadService2.showCallback(LoadingCallback.class);
            PaymentManager.InstanceHolder.instance.refreshState();
        }

    }
}
