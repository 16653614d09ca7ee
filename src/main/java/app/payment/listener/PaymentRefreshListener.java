package app.payment.listener;

import androidx.annotation.NonNull;

import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;
import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PaymentRefreshListener implements OnRefreshListener {

    public final MainPaymentCodeFragment fragment;
    public PaymentRefreshListener(MainPaymentCodeFragment mainPaymentCodeFragment) {
        this.fragment = mainPaymentCodeFragment;
    }

    /**
     * Pull-to-refresh asks PaymentManager for a new pay code, then calls finishRefresh(500) on the layout at
     * once without waiting for the result.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        PaymentManager.InstanceHolder.instance.refreshState();
        refreshLayout.finishRefresh(500);
    }


}
