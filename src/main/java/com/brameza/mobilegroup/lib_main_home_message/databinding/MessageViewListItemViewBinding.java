/*
 * Abstract binding of a notice row: it holds the picture and title views plus the bound record.
 * setViewModel is abstract, so the subclass decides how a new record triggers a rebind.
 */
package com.brameza.mobilegroup.lib_main_home_message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;

/**
 * Binding of message_view_list_item_view: one notice, its picture and title.
 */
public abstract class MessageViewListItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImageBig;
    @NonNull
    public final TextView itemFileName;

    @Bindable
    public NoticeBean.DataBean.RecordsBean mViewModel;

    /**
     * The subclass passes the image and text views taken from its mapped views.
     */
    public MessageViewListItemViewBinding(Object bindingComponent, View root, int localFieldCount,
                                          ImageView itemImageBig, TextView itemFileName) {
        super(bindingComponent, root, localFieldCount);
        this.itemImageBig = itemImageBig;
        this.itemFileName = itemFileName;
    }

    /**
     * The subclass implements this to store the record and schedule a rebind.
     */
    public abstract void setViewModel(NoticeBean.DataBean.RecordsBean viewModel);
}
