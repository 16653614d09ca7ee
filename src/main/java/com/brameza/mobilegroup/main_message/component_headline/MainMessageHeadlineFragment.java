/*
 * Shows the headline screen as tabs over a ViewPager whose pages come from the view model's
 * dataList. initView fetches the view model, and getPageConfig hands the layout and that view
 * model to the base class. onViewCreated wires the pager and the tabs, then observes dataList. On
 * each new list the observer refills the adapter and then sets dataLoaded to true.
 */
package com.brameza.mobilegroup.main_message.component_headline;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.brameza.mobilegroup.base.base.BaseFragment;
import app.view.common.BindingConfig;
import com.brameza.mobilegroup.main_message.R;
import com.brameza.mobilegroup.main_message.databinding.MainMessageHeadlineFragmentBinding;
import com.brameza.mobilegroup.main_message.model.HeadlineModel;

import java.util.ArrayList;

public class MainMessageHeadlineFragment extends BaseFragment {
    public MainMessageHeadlineViewModel viewModel;
    @Override
    public BindingConfig getPageConfig() {
        // 8 is the binding variable id the view model is bound to
        return new BindingConfig(
        R.layout.main_message_headline_fragment,
        8,viewModel);
    }

    /**
     * getPageConfig passes whatever viewModel holds at call time, and that is null before this
     * method assigns it.
     */
    @Override
    public void initView() {
        viewModel = getViewModel(MainMessageHeadlineViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainMessageHeadlineFragmentBinding binding = (MainMessageHeadlineFragmentBinding) this.binding;
        MainMessageHeadlinePagerAdapter pagerAdapter = new MainMessageHeadlinePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit of 1 keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        viewModel.dataList.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                ArrayList<HeadlineModel.Item> list = (ArrayList<HeadlineModel.Item>) o;
                // Clearing before addAll replaces the pages instead of appending to them; a null
                // value would make addAll throw a NullPointerException.
                pagerAdapter.items.clear();
                pagerAdapter.items.addAll(list);
                pagerAdapter.notifyDataSetChanged();
                viewModel.dataLoaded.setValue(true);
            }
        });
    }
}
