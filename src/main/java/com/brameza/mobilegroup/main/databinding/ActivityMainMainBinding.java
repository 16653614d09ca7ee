/*
 * Declares the generated binding for the main screen layout: the bottom bar, the frame its tab
 * pages go into, and the view-model slot the implementation fills.
 */
package com.brameza.mobilegroup.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;
import com.brameza.mobilegroup.main.MainBottomBar;

/**
 * Holds the main screen's views: the tab page container and the bottom bar.
 */
public abstract class ActivityMainMainBinding extends ViewDataBinding {

    @NonNull
    public final MainBottomBar bottomBar;

    @NonNull
    public final FrameLayout mainTabContainer;

    @Nullable
    public MainActivityViewModel mVm;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 1, for the menu LiveData.
     */
    public ActivityMainMainBinding(Object bindingComponent, View root, int localFieldCount
            , MainBottomBar bottomBar, FrameLayout mainTabContainer) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.mainTabContainer = mainTabContainer;
    }
}
