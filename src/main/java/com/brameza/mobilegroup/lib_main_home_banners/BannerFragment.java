package com.brameza.mobilegroup.lib_main_home_banners;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.nettestapi.bean.AdBean;
import com.brameza.mobilegroup.common.viewmodel.AdViewModel;
import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;

import app.home.AdDataCallback;
import app.home.AdListCallback;
import app.nav.LayoutIds;
import app.network.ResumeOnErrorTransformer;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;
import app.view.common.BindingConfig;

/**
 * The home page's banner ("bannerViewUser"): shown while the home menu holds it. It shows the
 * cached banner ads (adType 1), then the served ones, and refreshes the launch ad (adType 0) that
 * the launcher's ad page shows on the next start.
 */
public class BannerFragment extends BaseFragment {
    public AdViewModel viewModel;
    public MainActivityViewModel activityViewModel;

    @Override
    public BindingConfig getPageConfig() {
        return new BindingConfig(LayoutIds.fragment_banner, 8, viewModel);
    }

    @Override
    public void initView() {
        viewModel = getViewModel(AdViewModel.class);
        activityViewModel = getActivityViewModel(MainActivityViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityViewModel.bannerViewUserLiveData.observe(getViewLifecycleOwner(), item -> {
            viewModel.adVisibilityLiveData.setValue(item != null ? View.VISIBLE : View.GONE);
            if (item != null) {
                AdBean cachedBanner = viewModel.primaryAdRepository.getCachedData();
                if (cachedBanner != null) {
                    viewModel.bannerAdLiveData.setValue(cachedBanner);
                }
                loadAds(1, new AdDataCallback(viewModel.primaryAdRepository, viewModel.primaryAdRepository,
                        cachedBanner, "1", viewModel.bannerAdLiveData));
                loadAds(0, new AdListCallback(viewModel.secondaryAdRepository, viewModel.secondaryAdRepository,
                        viewModel.secondaryAdRepository.getCachedData(), viewModel.adUrlLiveData, viewModel.splashAdLiveData));
            }
        });
    }

    /** The valid ads of a type for this user; only the type picks them. */
    public static void loadAds(int adType, io.reactivex.Observer<AdBean> callback) {
        MobileGroupClient.createService(AppApi.class).getAdList("user", adType, "", "", 0, "", 0, "")
                .compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(), callback));
    }
}
