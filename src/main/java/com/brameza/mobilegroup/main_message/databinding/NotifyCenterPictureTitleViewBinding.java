/*
 * Base binding for a picture notification row: it holds only the NotifyItemModel data, which the
 * implementation uses for the title, the image and the included time-and-department line.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mobile.core.message.notify.NotifyItemModel;

/** Binding of notify_center_picture_title_view: shows the row's data. */
public abstract class NotifyCenterPictureTitleViewBinding extends ViewDataBinding {

    @Bindable
    @Nullable
    public NotifyItemModel mData;

    public NotifyCenterPictureTitleViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    /**
     * Implementations store the data and request a rebind.
     */
    public abstract void setData(@Nullable NotifyItemModel data);
}
