/*
 * Gives typed access to the teacher layout's heading texts, tab strip and pager, plus the view
 * model slot; FragmentRunmeteacherBindingImpl fills these and binds all four views from the model.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.common.views.NoScrollViewPager;
import com.brameza.run.run_me.teacher.viewmodel.RunMeTeacherModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the teacher page's views: its heading, the class / course tabs and their pager.
 */
public abstract class FragmentRunmeteacherBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Written by the subclass's setVariable; while it is null, executeBindings leaves all four
     * views untouched.
     */
    @Nullable
    public RunMeTeacherModel mViewModel;

    /**
     * localFieldCount is how many observed LiveData slots the base class reserves.
     */
    public FragmentRunmeteacherBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
            TextView subTitle, TabLayout tabLayout, NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subTitle = subTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
