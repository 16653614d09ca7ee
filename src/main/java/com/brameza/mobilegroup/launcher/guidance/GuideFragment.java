/*
 * Hosts the guide pager. onCreate reads a GuidanceProvider from the guidanceFactory argument and
 * takes its items. getPageConfig binds a PagerAdapter over those items plus a trailing
 * FragmentGuideLast, along with a page-change listener. The page count, current page and whether a
 * next page exists are written into LauncherViewModel. onCreate must run before getPageConfig and
 * onViewCreated, since both read configs.
 */
package com.brameza.mobilegroup.launcher.guidance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.launcher.LauncherViewModel;

import app.view.common.BindingConfig;
import app.resource2.LayoutIds;
import app.guidance.GuidanceItem;
import app.guidance.GuidanceProvider;

import java.util.List;

public class GuideFragment extends BaseFragment {
    public LauncherViewModel viewModel;

    @Override
    public BindingConfig getPageConfig() {
        BindingConfig bindingConfig = new BindingConfig(LayoutIds.fragment_guide_home, 9, viewModel);
        // The same lastFragment instance is handed to the adapter, which returns it for the final
        // position.
        bindingConfig.addBinding(1, new PagerAdapter(getChildFragmentManager(), configs, lastFragment));
        bindingConfig.addBinding(6, new OnGuidancePageChangeListener());
        return bindingConfig;
    }

    @Override
    public void initView() {
        viewModel = getActivityViewModel(LauncherViewModel.class);
    }

    public GuidanceProvider guidanceFactory;
    public List<GuidanceItem> configs;
    public FragmentGuideLast lastFragment = new FragmentGuideLast();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument fails at once with IllegalArgumentException; a key that is present
        // but holds null fails below with NullPointerException.
        if (getArguments() == null || !getArguments().containsKey("guidanceFactory")) {
            throw new IllegalArgumentException("please input one GuidanceFactory instance！");
        }
        guidanceFactory = (GuidanceProvider) getArguments().getSerializable("guidanceFactory");
        if (guidanceFactory == null) {
            throw new NullPointerException("GuidanceFactory instance is null！");
        }
        configs = guidanceFactory.getItems();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // guide pages plus the last page
        viewModel.pageCountLiveData.setValue(configs.size() + 1);
    }

    public class OnGuidancePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            viewModel.currentPageLiveData.setValue(position);
            // The last page sits at index configs.size(): with 3 items the pages are 0 to 3, and
            // selecting page 3 sets hasNext to false.
            viewModel.hasNextLiveData.setValue(position != configs.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
