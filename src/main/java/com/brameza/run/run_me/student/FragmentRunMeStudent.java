/*
 * Builds the student "me" page: initView fills the view model with the user's name, class name and
 * account, plus a fixed list of five menu entries. onViewCreated then hands that list to a
 * RunMeStuMenuAdapter shown in a vertical list. The view model is created in initView and read by
 * getPageConfig and onViewCreated, so initView has to run before both. Otherwise the binding gets
 * a null view model and the adapter lookup fails. MenuClickListener is bound as the layout's click
 * handler but has no methods.
 */
package com.brameza.run.run_me.student;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.run.common.beans.RunMeBottomBean;
import com.brameza.run.databinding.FragmentRunmestuBinding;
import com.brameza.run.run_me.student.adapter.RunMeStuMenuAdapter;
import com.brameza.run.run_me.student.viewmodel.RunMeStuViewModel;

import app.prefs.UserPrefs;
import app.view.common.BindingConfig;
import app.modules.base.util.RunMeUtils;
import app.modules.run.R.drawable;
import app.modules.run.R.layout;
import app.modules.run.R.string;

import java.util.ArrayList;
import java.util.List;

public class FragmentRunMeStudent extends BaseFragment {

    public RunMeStuViewModel viewModel;

    /**
     * Passes viewModel as it stands, so the binding receives null if this runs before initView has
     * assigned it.
     */
    @Override
    public BindingConfig getPageConfig() {
        // 21 and 3 are the data binding variable ids of the view model and the click handler
        BindingConfig bindingConfig = new BindingConfig(layout.fragment_runmestu, 21, viewModel);
        bindingConfig.addBinding(3, new MenuClickListener());
        return bindingConfig;
    }

    @Override
    public void initView() {
        viewModel = getViewModel(RunMeStuViewModel.class);
        final Context context = getContext();

        //初始向viewModel填充变量值
        viewModel.userName.setValue(RunMeUtils.getUserName());
        // Each link of the chain is checked for null before the next is read, and an empty class
        // name counts as missing. In every missing case the view model gets an empty string rather
        // than null. The stored user info data is cast to UserInfoBean.DataBean at each step.
        viewModel.className.setValue(
                UserPrefs.getInstance().getUserInfo() != null
                        && UserPrefs.getInstance().getUserInfo().data != null
                        && ((UserInfoBean.DataBean) UserPrefs.getInstance().getUserInfo().data).user != null
                        && ((UserInfoBean.DataBean) UserPrefs.getInstance().getUserInfo().data).user.className != null
                        && !((UserInfoBean.DataBean) UserPrefs.getInstance().getUserInfo().data).user.className.isEmpty()
                        ? ((UserInfoBean.DataBean) UserPrefs.getInstance().getUserInfo().data).user.className
                        : ""
        );
        viewModel.account.setValue(RunMeUtils.getAccount());

        // Entries are added in display order: code, achievement, plan, setting, help. Each pairs a
        // title string with its icon resource.
        List<RunMeBottomBean> recyList = new ArrayList<>();
        recyList.add(new RunMeBottomBean(context.getResources().getString(string.run_me_bottom_mycode), drawable.icon_run_me_bottom_recyitem_mycode));
        recyList.add(new RunMeBottomBean(context.getResources().getString(string.run_me_bottom_myachievement), drawable.icon_run_me_bottom_recyitem_myachievement));
        recyList.add(new RunMeBottomBean(context.getResources().getString(string.run_me_bottom_myplan), drawable.icon_run_me_bottom_recyitem_myplan));
        recyList.add(new RunMeBottomBean(context.getResources().getString(string.run_me_bottom_setting), drawable.icon_run_me_bottom_recyitem_setting));
        recyList.add(new RunMeBottomBean(context.getResources().getString(string.run_me_bottom_help), drawable.icon_run_me_bottom_recyitem_help));

        viewModel.menuList.setValue(recyList);
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets the list held by menuList at this moment, so a later setValue on
        // menuList does not reach the adapter. If initView had not run first, viewModel would be
        // null here.
        RunMeStuMenuAdapter runMeStuMenuAdapter = new RunMeStuMenuAdapter(viewModel.menuList.getValue(), getContext());

        // The base class's binding field is cast to this layout's generated binding class to reach
        // the recycler view.
        FragmentRunmestuBinding bindingX = (FragmentRunmestuBinding) binding;
        bindingX.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        bindingX.recyclerView.setAdapter(runMeStuMenuAdapter);
    }

    public class MenuClickListener{

    }
}
