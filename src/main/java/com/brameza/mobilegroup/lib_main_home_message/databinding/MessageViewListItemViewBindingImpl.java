/*
 * A single boolean replaces a bit set because there is one variable and no observed fields. Any
 * new record invalidates everything, and executeBindings rewrites the title and picture together.
 */
package com.brameza.mobilegroup.lib_main_home_message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;

import app.util.AppHelper;

/**
 * Shows the bound notice (variable id 8): its title, and its title picture when it has one.
 */
public class MessageViewListItemViewBindingImpl extends MessageViewListItemViewBinding {
    public boolean dirty = true;

    public MessageViewListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root, the picture and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MessageViewListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.itemImageBig.setTag(null);
        this.itemFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setViewModel((NoticeBean.DataBean.RecordsBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NoticeBean.DataBean.RecordsBean viewModel) {
        this.mViewModel = viewModel;
        // With only one input, a new record always means a full rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the views are read, so a record set during binding marks
            // the binding dirty again.
            dirty = false;
        }
        NoticeBean.DataBean.RecordsBean notice = mViewModel;
        this.itemFileName.setText(notice == null ? null : notice.title);
        String picture = notice == null ? null : notice.titleImageUrls;
        // An empty or null URL hides the image and skips loading. Without hiding, an earlier
        // picture would stay visible.
        this.itemImageBig.setVisibility(picture == null || picture.isEmpty() ? View.GONE : View.VISIBLE);
        if (picture != null && !picture.isEmpty()) {
            AppHelper.loadImage(this.itemImageBig, picture);
        }
    }
}
