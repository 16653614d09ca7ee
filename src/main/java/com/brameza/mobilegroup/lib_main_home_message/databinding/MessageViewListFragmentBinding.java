/*
 * Abstract binding of the notice list layout. It holds the layout's RecyclerView and the bindable
 * list view model that a subclass reads when it rebinds.
 */
package com.brameza.mobilegroup.lib_main_home_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.lib_main_home_message.MessageViewListViewModel;

/**
 * Binding of message_view_list_fragment: the home page's notice list.
 */
public abstract class MessageViewListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public MessageViewListViewModel mViewModel;

    /**
     * The subclass constructor passes the RecyclerView taken from its mapped views.
     */
    public MessageViewListFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
