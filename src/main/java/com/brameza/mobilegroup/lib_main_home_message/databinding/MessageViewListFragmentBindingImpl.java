/*
 * The constructor attaches a LinearLayoutManager and one adapter to the list, once. A new view
 * model arrives through setVariable or setViewModel, and LiveData changes arrive through
 * onFieldChange. Each sets a bit and requests a rebind. executeBindings snapshots and clears the
 * bits, then refreshes the adapter's notices and the root's visibility as needed.
 */
package com.brameza.mobilegroup.lib_main_home_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;
import com.brameza.mobilegroup.lib_main_home_message.MessageListRecyclerViewAdapter;
import com.brameza.mobilegroup.lib_main_home_message.MessageViewListViewModel;

import app.util.AppHelper;

/**
 * Binds the view model (variable id 8): notices (field 0) fill the list's adapter, visibility
 * (field 1) shows or hides the list. Dirty bit 2 is a new view model, 3 a full rebind.
 */
public class MessageViewListFragmentBindingImpl extends MessageViewListFragmentBinding {
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One adapter serves for the binding's whole life; rebinds only replace its notices list.
     */
    public final MessageListRecyclerViewAdapter adapter = new MessageListRecyclerViewAdapter();

    public MessageViewListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, root and RecyclerView, with no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MessageViewListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        this.recyclerView.setAdapter(adapter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setViewModel((MessageViewListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MessageViewListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // localFieldId 0 (notices) sets 0x1 and 1 (visibility) sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewListViewModel viewModel = mViewModel;
        // 0xd covers notices, view model and full rebind. For example, a visibility change sets
        // 0x2: 0x2 & 0xd is zero, so the list is skipped, while 0x2 & 0xe is non-zero, so
        // visibility is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<NoticeBean> notices = viewModel == null ? null : viewModel.notices;
            updateLiveDataRegistration(0, notices);
            NoticeBean value = notices == null ? null : notices.getValue();
            // A missing notice value or missing data gives the adapter null.
            adapter.notices = value == null || value.data == null ? null : value.data.records;
            // Redraws every row, since the whole list may have been replaced.
            adapter.notifyDataSetChanged();
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Integer> visibility = viewModel == null ? null : viewModel.visibility;
            updateLiveDataRegistration(1, visibility);
            // safeUnbox turns a null visibility into 0.
            AppHelper.bindVisibility(getRoot(), safeUnbox(visibility == null ? null : visibility.getValue()));
        }
    }
}
