/*
 * Base binding for a message row: it holds one title TextView found by id, plus the
 * MessageItemModel data whose title, content and create time the implementation writes into its
 * views.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import app.mobile.core.message.content.MessageItemModel;

/** Binding of main_message_message_annotation_title_view: shows the row's data. */
public abstract class MainMessageMessageAnnotationTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView mainMessageMessageTitle;
    /**
     * Read again on each rebind.
     */
    @Bindable
    @Nullable
    public MessageItemModel mData;

    public MainMessageMessageAnnotationTitleViewBinding(Object bindingComponent, View root, int localFieldCount, TextView mainMessageMessageTitle) {
        super(bindingComponent, root, localFieldCount);
        this.mainMessageMessageTitle = mainMessageMessageTitle;
    }

    /**
     * Implementations store the data and schedule a rebind; null empties the texts.
     */
    public abstract void setData(@Nullable MessageItemModel data);
}
