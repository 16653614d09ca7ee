/*
 * Gives typed access to the rankings layout's tab strip and pager, plus the view model slot, which
 * ActivityRunrankingBindingImpl fills from the inflated layout and then binds.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.common.views.NoScrollViewPager;
import com.brameza.run.run_me.student.viewmodel.RunRankingATViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the rankings page's views: the class / department / all tabs and their pager.
 */
public abstract class ActivityRunrankingBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Written by the subclass's setVariable; while it is null, executeBindings leaves both views
     * untouched.
     */
    @Nullable
    public RunRankingATViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observed LiveData slots to reserve.
     */
    public ActivityRunrankingBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout,
            NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
