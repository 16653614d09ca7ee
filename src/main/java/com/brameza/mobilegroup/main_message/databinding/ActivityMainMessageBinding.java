/*
 * Base binding for the message activity's layout: it exposes the single FrameLayout container and
 * declares no bindable variables.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

/** Binding of activity_main_message: holds its mainMessageContainer. */
public abstract class ActivityMainMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainMessageContainer;

    /**
     * Subclasses pass the container they mapped from the inflated root.
     */
    public ActivityMainMessageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout mainMessageContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mainMessageContainer = mainMessageContainer;
    }
}
