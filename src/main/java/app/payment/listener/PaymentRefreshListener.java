package app.payment.listener;

import androidx.annotation.NonNull;

import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;
import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;

import d.u.a.b.d.b.f_2;
import d.u.a.b.d.e.g_2;

public class PaymentRefreshListener implements g_2 {

    public final MainPaymentCodeFragment fragment;
    public PaymentRefreshListener(MainPaymentCodeFragment mainPaymentCodeFragment) {
        this.fragment = mainPaymentCodeFragment;
    }

    /**
     * Pull-to-refresh asks PaymentManager for a new pay code, then calls a(500) on the layout at
     * once without waiting for the result.
     */
    @Override
    public void a(@NonNull f_2 refreshLayout) {
        PaymentManager.Holder.instance.refreshPayCode();
        refreshLayout.a(500);
    }


}
