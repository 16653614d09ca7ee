/*
 * Binds five LiveData of the view model to three text views, an avatar image and the root's
 * visibility. A field change sets the bit matching its index. executeBindings snapshots and clears
 * the bits, re-registers only the fields whose own bit, the new-model bit or the full-rebind bit
 * is set, then updates each view whose mask matches.
 */
package com.brameza.mobilegroup.lib_main_home_personnameplate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brameza.mobilegroup.lib_main_home_personnameplate.PersonNamePlateViewModel;

import app.util.AppHelper;

/**
 * Binding of person_name_plate_fragment. Observed fields of the view model (variable id 8): 0
 * nameText, 1 snoText, 2 expiryText, 3 avatarUrl, 4 cardVisibility; dirty bit 5 is a new view
 * model, 6 a full rebind.
 */
public class PersonNamePlateFragmentBindingImpl extends PersonNamePlateFragmentBinding {
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PersonNamePlateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped; slots 1 to 8 go to the superclass constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private PersonNamePlateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields, one per observed LiveData.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (View) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8]);
        // Clears the layout tags on every mapped view, including the root in slot 0. The null
        // check skips empty slots.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
            setViewModel((PersonNamePlateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PersonNamePlateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
        PersonNamePlateViewModel viewModel = mViewModel;
        // A null view model gives five null fields, so each registration drops its old observer
        // and every value is null.
        LiveData<?>[] fields = viewModel == null ? new LiveData<?>[5] : new LiveData<?>[]{
                viewModel.nameText, viewModel.snoText, viewModel.expiryText, viewModel.avatarUrl, viewModel.cardVisibility};
        Object[] values = new Object[5];
        for (int i = 0; i < 5; i++) {
            // The mask is the field's own bit plus 0x60. For example, for i = 2 it is (1 << 2) |
            // 0x60 = 0x64.
            if ((dirtyFlags & ((1L << i) | 0x60L)) != 0) {
                updateLiveDataRegistration(i, fields[i]);
            }
            // Values are read on every pass, but each one reaches a view only through its matching
            // check below.
            values[i] = fields[i] == null ? null : fields[i].getValue();
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, (String) values[0]);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // titleText shows field 1, snoText, and subtitleText below shows field 2, expiryText.
            TextViewBindingAdapter.setText(this.titleText, (String) values[1]);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, (String) values[2]);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            AppHelper.loadImage(this.avatarImage, (String) values[3]);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // safeUnbox turns a null cardVisibility into 0.
            AppHelper.bindVisibility(getRoot(), safeUnbox((Integer) values[4]));
        }
    }
}
