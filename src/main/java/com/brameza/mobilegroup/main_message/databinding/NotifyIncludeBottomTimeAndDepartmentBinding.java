/*
 * Base binding for the included bottom line of a notification row: it holds the NotifyItemModel
 * whose publish time and department the implementation shows in two TextViews.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mobile.core.message.notify.NotifyItemModel;

/** Binding of notify_include_bottom_time_and_department: shows the row's data. */
public abstract class NotifyIncludeBottomTimeAndDepartmentBinding extends ViewDataBinding {

    @Bindable
    @Nullable
    public NotifyItemModel mData;

    public NotifyIncludeBottomTimeAndDepartmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    /**
     * Parent row bindings call this with their own data.
     */
    public abstract void setData(@Nullable NotifyItemModel data);
}
