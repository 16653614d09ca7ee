/*
 * Base binding for the message fragment's layout: it exposes the headline container FrameLayout
 * and has no bindable variables.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

/** Binding of main_message_fragment: holds its mainMessageHeadLineContainer. */
public abstract class MainMessageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainMessageHeadLineContainer;

    /**
     * The container is the root view, as mapped by the implementation's constructor.
     */
    public MainMessageFragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout mainMessageHeadLineContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mainMessageHeadLineContainer = mainMessageHeadLineContainer;
    }
}
