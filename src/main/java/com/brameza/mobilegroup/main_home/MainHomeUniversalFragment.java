/*
 * Builds the home page from menu data in the activity-wide MainActivityViewModel and shared state
 * in SharedViewModel. onViewCreated hands the parent layout its view model and child fragment
 * manager. It then observes menu tabs, menu loading, a card-load result and the selected menu
 * item, each tied to the view lifecycle and each acting on the parent layout or its top title
 * view. For special users with the pay code on, initView and the end of onViewCreated share a
 * saved first-visit flag that decides whether the payment page opens.
 */
package com.brameza.mobilegroup.main_home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;
import com.brameza.mobilegroup.common.viewmodel.SharedViewModel;
import com.brameza.mobilegroup.main_home.databinding.MainHomeUniversalFragmentBinding;
import com.brameza.mobilegroup.main_home.pageruniversal.MainHomeComponentsParentLayout;

import app.view.common.BindingConfig;
import app.core.AppUtils;
import app.module.main.core.bean.MenuItem2;
import app.module.main.core.bean.MenuResponse;
import app.prefs.UserPrefs;
import app.core.service.PaymentCodeService;
import app.nav.LayoutIds;
import app.mobile.core.home.R;
import app.util.AppHelper;

public class MainHomeUniversalFragment extends BaseFragment {


    public MainActivityViewModel mainViewModel;

    @Override
    public BindingConfig getPageConfig() {
        // Binding variable 0 with a null model means no view model is bound through the config.
        // The fragment reaches its views through the binding cast in onViewCreated.
        return new BindingConfig(LayoutIds.main_home_universal_fragment,0,null);
    }

    @Override
    public void initView() {
        mainViewModel = getActivityViewModel(MainActivityViewModel.class);
        // For these users with the pay code on, the first-visit flag is set once per home page
        // (not per view creation); the block at the end of onViewCreated then opens the pay page
        // and clears the flag.
        if (AppUtils.isSpecialUser() && UserPrefs.getInstance().isPayOneCodeOpen()) {
            UserPrefs.getInstance().setBoolean("user_homepage_come_first_state", true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The base class's binding is cast to this layout's generated type to reach parentLayout.
        MainHomeUniversalFragmentBinding mainBinding = (MainHomeUniversalFragmentBinding) binding;
        // The parent layout gets the view model and the child fragment manager before any observer
        // below hands it data.
        mainBinding.parentLayout.setActivityViewModel(mainViewModel);
        mainBinding.parentLayout.setFragmentManager(getChildFragmentManager());
        // A response with null content is ignored. Otherwise the tab items replace the layout's
        // data, and the top title view refreshes if it is present.
        mainViewModel.distinctTabLiveData.observe(getViewLifecycleOwner(), response -> {
            MenuResponse.Content menuGroup = response.content;
            if (menuGroup != null) {
                try {
                    mainBinding.parentLayout.setData(menuGroup.items);
                    if (mainBinding.parentLayout.topTitleView != null)
                        mainBinding.parentLayout.topTitleView.refresh();
                } catch (Exception except) {
                    // a failed menu update leaves the current page as it is
                }
            }
        });
        mainViewModel.menuLoadingLiveData.observe(getViewLifecycleOwner(), isLoading -> {
            // Only a true value acts; false leaves the refresh header and the handler untouched.
            if (isLoading) {
                // stop the pull-to-refresh and drop pending callbacks
                MainHomeComponentsParentLayout parentLayout = mainBinding.parentLayout;
                TwoLevelHeader refreshTarget = parentLayout.twoLevelHeader;
                if (refreshTarget != null) {
                    refreshTarget.finishTwoLevel();
                }
                Handler handler = parentLayout.scrollHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        });

        SharedViewModel.getInstance().dialogLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // The value is read as a Boolean, and only true refreshes the top title view.
                Boolean success = (Boolean) o;
                String messgae = "set data to home cardInFoLoadSuccess!" + success;

                if (success) {
                    if (mainBinding.parentLayout.topTitleView != null)
                        mainBinding.parentLayout.topTitleView.refresh();
                }
            }
        });

        SharedViewModel.getInstance().selectedItemLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                MenuItem2 value = (MenuItem2) o;
                if (mainBinding.parentLayout.topTitleView != null) {
                    // Nothing changes when the item is null, its apps are null or empty, or there
                    // is no top title view.
                    if (value != null && value.apps != null && value.apps.size() > 0) {
                        // With several apps, the avatar shows the generic more icon, no app is
                        // selected and the menu lists them all. With one app, its icon loads from
                        // its URL and it becomes the selected app.
                        if (value.apps.size() > 1) {
                            AppHelper.loadImageRes(mainBinding.parentLayout.topTitleView.avatarView, R.drawable
                                    .ic_persion_name_plate_more);
                            mainBinding.parentLayout.topTitleView.selectedApp = null;
                            mainBinding.parentLayout.topTitleView.menuView.setData(value.apps);
                        } else {
                            AppHelper.loadImage(mainBinding.parentLayout.topTitleView.avatarView, value.apps.get
                                    (0).iconUrl);
                            mainBinding.parentLayout.topTitleView.selectedApp = value.apps.get(0);
                        }
                    }

                }

            }
        });

        // If no PaymentCodeService is found, a toast is shown and the flag stays true, so the next view
        // creation tries again.
        if (AppUtils.isSpecialUser()) {
            if (UserPrefs.getInstance().isPayOneCodeOpen()) {
                // The default of true means a flag that was never written counts as a first visit.
                boolean comeFirst = UserPrefs.getInstance().getBoolean("user_homepage_come_first_state", true);
                if (comeFirst) {
                    PaymentCodeService payService = AppHelper.getService(PaymentCodeService.class);
                    if (payService != null) {
                        // The payment page is started with the application instance, and the flag
                        // is cleared only once the service has been found.
                        payService.startPaymentCodeActivity(BaseApplication.instance);
                        UserPrefs.getInstance().setBoolean("user_homepage_come_first_state", false);
                    } else {
                        AppHelper.showToast("未找到付款组件");
                    }
                }
            }
        }

    }
}
