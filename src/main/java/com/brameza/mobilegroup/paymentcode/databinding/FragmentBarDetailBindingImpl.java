/*
 * Binds a BarDetailViewModel's four LiveData to the bar code detail views. setVariable and
 * invalidateAll set bits in mDirtyFlags, and onFieldChange sets the bit of whichever LiveData
 * changed. executeBindings takes and clears the bits under the lock, registers each LiveData it
 * reads through value, and updates the views whose field bit or viewModel bit is set. With no view
 * model it binds nothing.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.brameza.mobilegroup.paymentcode.R;
import com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment;

import app.paycode.PaycodeUtils;

/**
 * Local fields (the view model's LiveData): 0 qrCode, 1 visible, 2 description, 3 buttonText.
 * Dirty bits: 1 << field, 0x10 viewModel, 0x20 click.
 */
public class FragmentBarDetailBindingImpl extends FragmentBarDetailBinding {
    /**
     * Maps view ids to slots 1 to 3 of the bindings array, which the base constructor casts into
     * its three view fields. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bar_detail, 1);
        sViewsWithIds.put(R.id.tv_bar_detail_description, 2);
        sViewsWithIds.put(R.id.btn_bar_detail, 3);
    }

    public long mDirtyFlags = -1;

    public FragmentBarDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentBarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the local field count, one per observed LiveData (fields 0 to 3).
        super(bindingComponent, root, 4, bindings);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3f sets all six bits: the four fields, viewModel (0x10) and click (0x20).
            mDirtyFlags = 0x3fL;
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
        long flag;
        if (7 == variableId) {
            mViewModel = (BarDetailFragment.BarDetailViewModel) variable;
            // A new view model marks 0x1f, which is its own bit 0x10 plus all four field bits.
            // Every LiveData of the new model is then read and registered again.
            flag = 0x1fL;
        } else if (3 == variableId) {
            mClick = (BarDetailFragment.ClickHandler) variable;
            flag = 0x20L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // For example, a change in visible (field 1) sets 0x2, and the next pass touches only
            // the 0x12 branch, the visibility of the description and the button.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the base class schedule a rebind for any change to a registered
        // field.
        return true;
    }

    private <T> T value(int field, LiveData<T> liveData) {
        // Registering moves this field's observer to the given LiveData, so an old view model's
        // LiveData stops causing rebinds. LiveData is observed only once a lifecycle owner is set
        // on the binding.
        updateLiveDataRegistration(field, liveData);
        return liveData.getValue();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BarDetailFragment.BarDetailViewModel vm = mViewModel;
        // The bits are already cleared at this point, so nothing is drawn until setVariable or
        // invalidateAll marks them again.
        if (vm == null) {
            return;
        }
        if ((dirty & 0x11L) != 0) PaycodeUtils.setBarCodeImage(ivBarDetail, value(0, vm.qrCode));
        if ((dirty & 0x12L) != 0) {
            // Only an explicit FALSE hides the views; null (no value yet) or TRUE leaves both the
            // description and the button visible.
            int visibility = Boolean.FALSE.equals(value(1, vm.visible)) ? View.GONE : View.VISIBLE;
            tvBarDetailDescription.setVisibility(visibility);
            btnBarDetail.setVisibility(visibility);
        }
        if ((dirty & 0x14L) != 0) tvBarDetailDescription.setText(value(2, vm.description));
        if ((dirty & 0x18L) != 0) btnBarDetail.setText(value(3, vm.buttonText));
    }
}
