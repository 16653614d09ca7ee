/*
 * Shows the current payment QR code in a page whose binding config carries a fragment-scoped
 * QrDetailViewModel and a ClickHandler. initView fetches that model and the activity-scoped
 * PaymentCodeViewModel. onViewCreated observes the qrCode live data of the PaymentManager
 * singleton, copying each code into the fragment model or, when restSize is zero, switching the
 * activity model to state 5.
 */
package com.brameza.mobilegroup.paymentcode.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.paymentcode.PaymentCodeViewModel;
import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;

import app.paymentcode.R;
import app.view.common.BindingConfig;
import app.util.AppHelper;

public class QrDetailFragment extends BaseFragment {

    public QrDetailViewModel qrDetailViewModel;
    public PaymentCodeViewModel paymentCodeViewModel;

    @Override
    public BindingConfig getPageConfig() {
        BindingConfig config = new BindingConfig(R.layout.fragment_qr_detail, 7, qrDetailViewModel);
        config.addBinding(4, new ClickHandler());
        return config;
    }

    @Override
    public void initView() {
        // Assigns the field that getPageConfig hands to the binding, so initView has to run before
        // the page config is built.
        qrDetailViewModel = getViewModel(QrDetailViewModel.class);
        paymentCodeViewModel = getActivityViewModel(PaymentCodeViewModel.class);
    }

    public static class QrDetailViewModel extends ViewModel {
        public MutableLiveData<String> code = new MutableLiveData<>();
    }

    public class ClickHandler {
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppHelper.adjustScreen(this, true);

        // paymentData is assigned only in PaymentManager.onCreate, so the manager must already
        // observe the host activity; the view lifecycle owner stops updates once the view is
        // destroyed.
        PaymentManager.InstanceHolder.instance.paymentData.qrCode.observe(getViewLifecycleOwner(), bean -> {
            // With restSize zero the displayed code keeps its last value and only the activity
            // state changes.
            if (bean.restSize == 0) {
                paymentCodeViewModel.setState(5);
            } else {
                qrDetailViewModel.code.setValue(bean.code);
            }
        });
    }
}
