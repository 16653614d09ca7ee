package com.brameza.mobilegroup.main_home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_main_home: the frame that hosts the home page fragment (no variables).
 */
public abstract class ActivityMainHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainHomeContainer;

    public ActivityMainHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout mainHomeContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mainHomeContainer = mainHomeContainer;
    }
}
