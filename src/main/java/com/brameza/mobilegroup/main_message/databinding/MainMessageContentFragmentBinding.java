/*
 * Base binding for the message content page: it holds the root RecyclerView and a nullable view
 * model that callers set through setViewModel or through setVariable with id 8.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.brameza.mobilegroup.main_message.component_messages.MainMessageContentViewModel;

/** Binding of main_message_content_fragment: its view model (variable 8) and the views the page sets up. */
public abstract class MainMessageContentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView messagesRecyclerview;
    /**
     * Only stored by setViewModel; no view in this binding reads it.
     */
    @Bindable
    @Nullable
    public MainMessageContentViewModel mViewModel;

    public MainMessageContentFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView messagesRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.messagesRecyclerview = messagesRecyclerview;
    }

    /**
     * Implementations store the model as given, including null.
     */
    public abstract void setViewModel(@Nullable MainMessageContentViewModel viewModel);
}
