/*
 * Fragment that binds the fragment_hall_web_view layout to a HallWebViewViewModel obtained in
 * initView. getPageConfig passes whatever the field holds when it is called, and the field is null
 * until initView has run.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.test;

import com.brameza.mobilegroup.base.base.BaseFragment;

import app.view.common.BindingConfig;
import app.resource.LayoutIds;

public class HallWebViewFragment extends BaseFragment {
    public HallWebViewViewModel viewModel;

    @Override
    public BindingConfig getPageConfig() {
        return new BindingConfig(LayoutIds.fragment_hall_web_view, 7, viewModel);
    }

    @Override
    public void initView() {
        viewModel = getViewModel(HallWebViewViewModel.class);
    }
}
