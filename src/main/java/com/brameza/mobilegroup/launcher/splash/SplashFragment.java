/*
 * Launcher's first page. It binds splash_fragment with the fragment-scoped splash view model as
 * variable 8. Once the view exists, it hands the view model an animation-end listener and then
 * turns the picture visible. When that animation ends, it sets finishedLiveData on the
 * activity-scoped launcher view model.
 */
package com.brameza.mobilegroup.launcher.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.viewmodel.LauncherVPViewModel;

import app.resource2.LayoutIds;
import app.view.common.BindingConfig;

/**
 * First launcher page: the splash picture fades in, then the page reports itself finished.
 */
public class SplashFragment extends BaseFragment {
    public SplashViewModel viewModel;
    public LauncherVPViewModel launcherViewModel;

    @Override
    public BindingConfig getPageConfig() {
        // This reads viewModel, so it passes null unless initView has already run.
        return new BindingConfig(LayoutIds.splash_fragment, 8, viewModel);
    }

    @Override
    public void initView() {
        viewModel = getViewModel(SplashViewModel.class);
        launcherViewModel = getActivityViewModel(LauncherVPViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set before visibility turns true, so it is already in place when the
        // fade starts.
        viewModel.animationData.setValue(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The activity scope makes this flag visible outside the fragment, to whatever
                // observes the shared launcher view model.
                launcherViewModel.finishedLiveData.setValue(true);
            }
        });
        viewModel.visibilityData.setValue(true);
    }
}
