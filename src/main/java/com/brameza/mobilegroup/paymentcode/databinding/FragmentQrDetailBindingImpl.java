/*
 * Keeps the QR image in step with the view model's code. setVariable and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * registers the code again as observed local field 0, and draws its current value. When the
 * observed code changes, onFieldChange sets bit 0x1, so the next pass draws again.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brameza.mobilegroup.paymentcode.R;
import com.brameza.mobilegroup.paymentcode.fragments.QrDetailFragment;

import app.paycode.PaycodeUtils;

/** Local field 0: the view model's code. Dirty bits: 0x1 code, 0x2 viewModel, 0x4 click. */
public class FragmentQrDetailBindingImpl extends FragmentQrDetailBinding {
    /**
     * Maps the QR image's id to slot 1 of the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_qr_detail, 1);
    }

    public long mDirtyFlags = -1;

    public FragmentQrDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: the root plus the QR image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentQrDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed code, which matches the index 0 passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1, bindings);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets all three bits at once: code 0x1, viewModel 0x2 and click 0x4.
            mDirtyFlags = 0x7L;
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
            mViewModel = (QrDetailFragment.QrDetailViewModel) variable;
            // A new view model marks both itself and its code (0x2 | 0x1), because the LiveData
            // being watched changes along with it.
            flag = 0x3L;
        } else if (4 == variableId) {
            mClick = (QrDetailFragment.ClickHandler) variable;
            flag = 0x4L;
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
            // Local field 0 maps to bit 0x1 (1 << 0). Returning true tells the base class that a
            // rebind is needed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrDetailFragment.QrDetailViewModel vm = mViewModel;
        // A null view model leaves the image as it is, and the pending bits have already been
        // cleared above.
        if (vm != null && (dirty & 0x3L) != 0) {
            updateLiveDataRegistration(0, vm.code);
            PaycodeUtils.setQrCodeImage(ivQrDetail, vm.code.getValue());
        }
    }
}
