/*
 * Typed base for the run home's binding. It holds the pager and the bottom menu found in the
 * layout, both non-null, and the view model, which the generated subclass stores when variable 20
 * is set and reads on each bind.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.common.views.NoScrollViewPager;
import com.brameza.run.run_main.viewmodel.MainRunViewModel;

/**
 * Holds the run home's views: the page pager and the bottom menu.
 */
public abstract class ActivityRunMainBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final LinearLayout bottomMenu;
    @Nullable
    public MainRunViewModel mViewModel;

    public ActivityRunMainBinding(Object bindingComponent, View root, int localFieldCount,
            NoScrollViewPager viewPager, LinearLayout bottomMenu) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.bottomMenu = bottomMenu;
    }
}
