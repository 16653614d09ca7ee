/*
 * Builds the last guide page: it fills LauncherVPViewModel with a tint color and a title, and it
 * labels the button from configuration. Its ClickHandler, bound as variable 3, stores that the
 * guide was shown and then sets finishedLiveData to true.
 */
package com.brameza.mobilegroup.launcher.guidance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.base.preference.GuidanceManager;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.common.viewmodel.LauncherVPViewModel;
import com.brameza.mobilegroup.launcher.databinding.FragmentGuideLastBinding;

import app.view.common.BindingConfig;
import app.resource2.LayoutIds;
import app.mobile.core.resource.StringIds;
import preference.ConfigManager;

public class FragmentGuideLast extends BaseFragment {

    public LauncherVPViewModel viewModel;

    @Override
    public BindingConfig getPageConfig() {
        // viewModel is assigned in initView, which must run first for variable 7 to get a non-null
        // model.
        BindingConfig bindingConfig = new BindingConfig(LayoutIds.fragment_guide_last, 7, viewModel);
        bindingConfig.addBinding(3, new ClickHandler());
        return bindingConfig;
    }

    @Override
    public void initView() {
        // Unlike FragmentGuide, the model comes from getActivityViewModel, so finishedLiveData and
        // the other values go to a model obtained at activity level.
        viewModel = getActivityViewModel(LauncherVPViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //初始化 LauncherVPViewModel
        String primaryColor = ThemeManager.getInstance().getPrimaryColor();
        // A null color leaves whatever tint the model already holds.
        if (primaryColor != null) {
            viewModel.tintColorLiveData.setValue(primaryColor);
        }
        String title = getString(StringIds.launcher_school_show_text);
        // An empty string resource leaves the title LiveData unchanged.
        if (!TextUtils.isEmpty(title)) {
            viewModel.titleLiveData.setValue(title);
        }

        Button setSailButton = ((FragmentGuideLastBinding) binding).setSailButton;
        // The button label comes from the "setSail" config entry; without one the layout's word stays.
        String setSail = ConfigManager.getInstance().getConfig("setSail");
        if (!TextUtils.isEmpty(setSail)) {
            setSailButton.setText(setSail);
        }
    }

    public class ClickHandler {
        /** Ends the guide: it is remembered as shown, and the launcher moves on. */
        public void onSetSail(View view) {
            // The flag is stored before the finish signal, so anything reacting to
            // finishedLiveData already sees the guide as shown.
            GuidanceManager.getInstance().setGuidanceShowed(true);
            viewModel.finishedLiveData.setValue(true);
        }
    }
}
