/*
 * Shows the main hall page. It binds its layout to a MainHallViewModel, feeds that model the menu
 * held by the activity-wide MainActivityViewModel, and fills two containers with child fragments.
 * getPageConfig passes the viewModel field as it stands, so it holds null until initView has run.
 */
package com.brameza.mobilegroup.main_hall.pager;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;
import com.brameza.mobilegroup.main_hall.component_commonapp.CommonAppFragment;
import com.brameza.mobilegroup.main_hall.component_headline.HallHeadLineAppFragment;

import app.view.common.BindingConfig;
import app.nav.LayoutIds;
import app.nav.ViewIds;

public class MainHallFragment extends BaseFragment {

    public MainHallViewModel viewModel;

    @Override
    public BindingConfig getPageConfig() {
        // 8 is the binding variable id of the view model
        return new BindingConfig(LayoutIds.main_hall_fragment,8,viewModel);
    }

    @Override
    public void initView() {
        viewModel = getViewModel(MainHallViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the hall's apps come from the menu the main screen holds
        getActivityViewModel(MainActivityViewModel.class).menuDataLiveData.observe(getViewLifecycleOwner(), viewModel::setMenu);
        // Both replacements go in one transaction that is committed once. Each view creation
        // builds fresh child fragments, which replace any fragments already in the containers.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(ViewIds.mainHallCommonAppContainer, new CommonAppFragment());
        ft.replace(ViewIds.mainHallAppClassifyContainer,new HallHeadLineAppFragment());
        ft.commit();
    }

}
