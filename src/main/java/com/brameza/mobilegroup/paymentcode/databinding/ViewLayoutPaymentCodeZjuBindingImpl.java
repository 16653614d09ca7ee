/*
 * Wires the payment-code card's taps straight to a click handler, without the usual dirty-flag
 * pass. setClick sets or removes three listeners at once. The rebind hooks report no pending work,
 * and setVariable accepts no variables. Views found by id take slots 1 to 9 in list order. The
 * header container, found by its binding tag rather than an id, takes slot 10.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brameza.mobilegroup.paymentcode.R;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeViewViewModel;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeZjuView;

/**
 * vm is only held (its class binds nothing); click: the card header (binding_10) opens the card
 * list, the bar code and the QR code their large popups.
 */
public class ViewLayoutPaymentCodeZjuBindingImpl extends ViewLayoutPaymentCodeZjuBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull public final LinearLayout mboundView10;

    static {
        int[] ids = {R.id.backgroundImage, R.id.contentLayout, R.id.cardTypeIcon, R.id.cardTitle,
                R.id.cardSubTitle, R.id.restSizeIcon, R.id.barCodeImage, R.id.codeNumberText, R.id.qrCodeImage};
        // i + 1 because slot 0 of the bindings array is the root. For example,
        // R.id.backgroundImage gets 1 and R.id.qrCodeImage gets 9.
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public ViewLayoutPaymentCodeZjuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the nine views with ids, and the header container at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ViewLayoutPaymentCodeZjuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, bindings);
        ((View) bindings[0]).setTag(null);
        mboundView10 = (LinearLayout) bindings[10];
        mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable PaymentCodeViewViewModel vm) {
        mVm = vm;
    }

    @Override
    public void setClick(@Nullable PaymentCodeZjuView.ClickHandler click) {
        mClick = click;
        // Each lambda captures the click passed to this call, so a later setClick replaces all
        // three listeners together; null clears them all.
        mboundView10.setOnClickListener(click == null ? null : v -> click.onCardClick());
        barCodeImage.setOnClickListener(click == null ? null : v -> click.onBarCodeClick());
        qrCodeImage.setOnClickListener(click == null ? null : v -> click.onQrCodeClick());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false means vm and click cannot be set by BR id, so callers must use setVm and
        // setClick.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
