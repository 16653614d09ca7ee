package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of main_message_tablayout: no variables and no views that the code reads. */
public abstract class MainMessageTablayoutBinding extends ViewDataBinding {
    public MainMessageTablayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
