/*
 * Shows one guide page: the GuidanceItem passed in the configEx argument goes into the page's own
 * view model, and one of two alternate views is made visible.
 */
package com.brameza.mobilegroup.launcher.guidance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.launcher.databinding.FragmentGuideBinding;

import app.view.common.BindingConfig;
import app.resource2.LayoutIds;
import app.guidance.GuidanceItem;
import app.util.AppHelper;

public class FragmentGuide extends BaseFragment {

    public FragmentGuideViewModel viewModel;

    @Override
    public BindingConfig getPageConfig() {
        // This reads viewModel, so initView must have assigned it first, or null is bound to
        // variable 7.
        BindingConfig bindingConfig = new BindingConfig(LayoutIds.fragment_guide, 7, viewModel);
        bindingConfig.addBinding(3, new ClickHandler());
        return bindingConfig;
    }

    @Override
    public void initView() {
        viewModel = getViewModel(FragmentGuideViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without arguments nothing here runs, so the item stays unset and both views keep the
        // visibility the layout gives them.
        if (getArguments() != null) {
            if (
                    getArguments().containsKey("configEx")) {
                viewModel.guideConfig.setValue((GuidanceItem) getArguments().getSerializable("configEx"));
            }
            FragmentGuideBinding binding = (FragmentGuideBinding) this.binding;
            //切换引导页布局
            if (AppHelper.useAlternateGuideLayout()) {
                binding.primaryView.setVisibility(View.GONE);
                binding.alternateView.setVisibility(View.VISIBLE);
            }else {
                binding.primaryView.setVisibility(View.VISIBLE);
                binding.alternateView.setVisibility(View.GONE);

            }
        }
    }


    public class ClickHandler {

    }
}
