/*
 * Runs the launch-ad page. initView fetches the fragment's AdViewModel and the activity-wide
 * LauncherVPViewModel; onViewCreated puts the cached ad's first file URL and the first skip text
 * into LiveData for the binding. A main-thread Handler ticks once a second while the fragment is
 * resumed, and either the count reaching zero or the skip click sets finishedLiveData to true.
 */
package com.brameza.mobilegroup.launcher.ad;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.nettestapi.bean.AdBean;
import com.brameza.mobilegroup.common.viewmodel.AdViewModel;
import com.brameza.mobilegroup.common.viewmodel.LauncherVPViewModel;

import app.resource2.LayoutIds;
import app.view.common.BindingConfig;

/**
 * Last launcher page when an ad is running: shows the cached launch ad with a count-down; the page
 * finishes when it runs out or the user skips.
 */
public class AdFragment extends BaseFragment {
    /**
     * Seconds shown before the page finishes on its own.
     */
    public static final int SECONDS = 3;

    public AdViewModel viewModel;
    public LauncherVPViewModel launcherViewModel;
    public Handler handler = new Handler(Looper.getMainLooper());
    public int secondsLeft = SECONDS;

    @Override
    public BindingConfig getPageConfig() {
        // Binds viewModel as variable 7 and a new ClickHandler as variable 3, the ids
        // AdFragmentBindingImpl accepts.
        BindingConfig bindingConfig = new BindingConfig(LayoutIds.ad_fragment, 7, viewModel);
        bindingConfig.addBinding(3, new ClickHandler());
        return bindingConfig;
    }

    @Override
    public void initView() {
        viewModel = getViewModel(AdViewModel.class);
        launcherViewModel = getActivityViewModel(LauncherVPViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the launch ad is cached under "0" (AdModel.isAdActive checked its time window)
        AdBean ad = viewModel.secondaryAdRepository.getCachedData();
        // With no cache or no entries the URL is never set and the picture stays empty; only the
        // first entry is used.
        if (ad != null && ad.data != null && ad.data.size() > 0) {
            viewModel.adUrlLiveData.setValue(ad.data.get(0).fileUrl);
        }
        viewModel.adTextLiveData.setValue(getString(R.string.launcher_skip, secondsLeft));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts the first tick one second later and onPause removes it, so paused time
        // is not counted and secondsLeft carries on from where it stopped.
        handler.postDelayed(tick, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
    }

    /**
     * Example: from 3, the first tick shows 2, the second 1, and the third reaches 0 and finishes,
     * about three seconds after resume.
     */
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                finish();
            } else {
                viewModel.adTextLiveData.setValue(getString(R.string.launcher_skip, secondsLeft));
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void finish() {
        // Removes a pending tick so a skip is not followed by a later tick finishing again.
        handler.removeCallbacks(tick);
        launcherViewModel.finishedLiveData.setValue(true);
    }

    public class ClickHandler {
        public void onSkip(View view) {
            finish();
        }
    }
}
