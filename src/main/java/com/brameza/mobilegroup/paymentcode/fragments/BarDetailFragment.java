/*
 * Shows the payment code in its detail view. The fragment binds its own BarDetailViewModel into
 * the layout and also holds the activity-wide PaymentCodeViewModel. Once the view exists, it fills
 * the description and button text from ConfigManager and then follows the shared PaymentManager
 * qrCode LiveData. Each new code goes into the detail model, except when none are left, when the
 * activity model is set to state 5 instead.
 */
package com.brameza.mobilegroup.paymentcode.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.paymentcode.PaymentCodeViewModel;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;
import com.brameza.mobilegroup.paymentcode.databinding.FragmentBarDetailBinding;
import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;

import app.view.common.BindingConfig;
import preference.ConfigManager;
import app.nav.LayoutIds;
import app.util.AppHelper;

public class BarDetailFragment extends BaseFragment {
    /**
     * Lifecycle:
     *    onAttach()
     *    onCreate()
     *    onCreateView()
     *    onViewCreated()
     *    onActivityCreated()
     *    onViewStateRestored()
     *    onStart()
     *    onResume()
     *    onPause()
     *    onStop()
     *    onSaveInstanceState()
     *    onDestroyView()
     *    onDestroy()
     *    onDetach()
     */

    public BarDetailViewModel barDetailViewModel;
    public PaymentCodeViewModel paymentCodeViewModel;

    @Override
    public void initView() {
        // The detail model is scoped to this fragment, while the payment model is the activity's,
        // so the state set below lands on the model the activity holds. getPageConfig hands
        // barDetailViewModel to the binding, so this must have run first.
        barDetailViewModel = getViewModel(BarDetailViewModel.class);
        paymentCodeViewModel = getActivityViewModel(PaymentCodeViewModel.class);
    }

    @Override
    public BindingConfig getPageConfig() {
        // 布局变量 id：7 绑定 ViewModel，3 绑定点击处理
        BindingConfig config = new BindingConfig(LayoutIds.fragment_bar_detail, 7, barDetailViewModel);
        // The handler has no methods yet but still fills variable 3.
        config.addBinding(3, new ClickHandler());
        return config;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        AppHelper.initFragment(this, true);
    }

    public class ClickHandler{
        //暂无点击事件
    }

    /**
     * Static so the default ViewModel factory can build it through its no-argument constructor;
     * visible starts true and the other fields stay null until set.
     */
    public static class BarDetailViewModel extends ViewModel{
        public MutableLiveData<String> qrCode = new MutableLiveData<>();
        public MutableLiveData<Boolean> visible = new MutableLiveData<>(true);
        public MutableLiveData<String> description = new MutableLiveData<>();
        public MutableLiveData<String> buttonText = new MutableLiveData<>();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String description = ConfigManager.getInstance().getConfig("payCodeShowDescription");
        String buttonText = ConfigManager.getInstance().getConfig("gotIt");

        barDetailViewModel.description.setValue(description);
        barDetailViewModel.buttonText.setValue(buttonText);

        // Tied to the view lifecycle, so the observer goes away with the view and is added again
        // when the view is recreated; LiveData hands over its current code straight away if it has
        // one.
        PaymentManager.InstanceHolder.instance.paymentData.qrCode.observe(getViewLifecycleOwner(), new Observer<QrCodeShowBean>() {
            @Override
            public void onChanged(QrCodeShowBean qrCodeShowBean) {
                FragmentBarDetailBinding binding = ((FragmentBarDetailBinding) BarDetailFragment.this.binding);
                // With restSize 0 the previous code stays in qrCode and only the shared state
                // changes.
                if (qrCodeShowBean.restSize == 0){
                    paymentCodeViewModel.setState(5);
                }else {
                    barDetailViewModel.qrCode.setValue(qrCodeShowBean.code);
                }
            }
        });
    }

}
