/*
 * Binds a PaymentCodeViewModel's LiveData and the click handler to the payment-code views. Changes
 * reach mDirtyFlags through setVariable, invalidateAll and onFieldChange. executeBindings takes
 * and clears the flags under the lock, sets the pay-explain listener when the click bit is set,
 * and, when a view model is present, updates each view group whose field bit or viewModel bit is
 * set. One code string feeds three views: the bar code image, its text and the QR code.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.brameza.mobilegroup.paymentcode.PaymentCodeViewModel;
import com.brameza.mobilegroup.paymentcode.R;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;

import app.paycode.PaycodeUtils;

/**
 * Local fields (the view model's LiveData): 0 code, 1 title, 2 greeting, 3 seconds (the clock),
 * 4 passInfo, 5 passInfoVisibility, 6 codeColor. Dirty bits: 1 << field, 0x80 viewModel,
 * 0x100 click.
 */
public class FragmentMainPaymentCodeBindingImpl extends FragmentMainPaymentCodeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id at array position i goes to slot i + 1, which matches the casts in the base
        // constructor. Inserting an id shifts every later slot.
        int[] ids = {R.id.backgroundImage, R.id.refreshLayout, R.id.tv_title, R.id.tv_greeting, R.id.tv_clock,
                R.id.marqueeText, R.id.tipsView, R.id.contentLayout, R.id.ivCardType, R.id.tvCardTitle,
                R.id.tvCardSubTitle, R.id.ivCodeRest, R.id.iv_barcode, R.id.tv_barcode, R.id.iv_qrcode,
                R.id.tv_pass_info, R.id.tv_pay_explain, R.id.recyclerView};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public long mDirtyFlags = -1;

    public FragmentMainPaymentCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 and the eighteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentMainPaymentCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one per observed LiveData (fields 0 to 6).
        super(bindingComponent, root, 7, bindings);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1ff sets nine bits: the seven fields, viewModel (0x80) and click (0x100).
            mDirtyFlags = 0x1ffL;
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
            mViewModel = (PaymentCodeViewModel) variable;
            // 0xff is the viewModel bit plus all seven field bits, so a new model is read in full
            // while the click bit is left alone.
            flag = 0xffL;
        } else if (3 == variableId) {
            mClick = (MainPaymentCodeFragment.RefreshHandler) variable;
            flag = 0x100L;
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
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private <T> T value(int field, LiveData<T> liveData) {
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
        PaymentCodeViewModel vm = mViewModel;
        if ((dirty & 0x100L) != 0) {
            MainPaymentCodeFragment.RefreshHandler click = mClick;
            // The lambda captures the handler current at this pass. A later click change sets
            // 0x100 and installs a new listener on the next pass.
            tvPayExplain.setOnClickListener(click == null ? null : v -> click.onPayExplain());
        }
        // This check comes after the click step, so the listener is updated even while no view
        // model is set.
        if (vm == null) {
            return;
        }
        if ((dirty & 0x81L) != 0) {
            // The code is read once and handed to all three renderers, so the image, the text and
            // the QR code always show the same value.
            String code = value(0, vm.code);
            PaycodeUtils.setBarCodeImage(ivBarcode, code);
            PaycodeUtils.setBarCodeText(tvBarcode, code);
            PaycodeUtils.setQrCodeImage(ivQrcode, code);
        }
        if ((dirty & 0x82L) != 0) tvTitle.setText(value(1, vm.title));
        if ((dirty & 0x84L) != 0) tvGreeting.setText(value(2, vm.greeting));
        if ((dirty & 0x88L) != 0) {
            String seconds = value(3, vm.seconds);
            // Only seconds is registered; date and time are read with getValue and are not
            // observed, so changes to them show up only when seconds or the view model changes.
            // For example, date d, time "08:30" and seconds "05" give "d 08:30:05", and a null
            // seconds clears the clock.
            tvClock.setText(seconds == null ? null : vm.date.getValue() + " " + vm.time.getValue() + ":" + seconds);
        }
        if ((dirty & 0x90L) != 0) tvPassInfo.setText(value(4, vm.passInfo));
        // Field 5 owns bit 0x20, so the mask 0xa0 is that bit plus the viewModel bit 0x80.
        if ((dirty & 0xa0L) != 0) {
            Integer visibility = value(5, vm.passInfoVisibility);
            // A null visibility leaves tvPassInfo as it was; the Integer is unboxed only after the
            // null check.
            if (visibility != null) tvPassInfo.setVisibility(visibility);
        }
        if ((dirty & 0xc0L) != 0) {
            Integer color = value(6, vm.codeColor);
            // The code colour is applied to the pass text. A null value keeps the current colour
            // and avoids unboxing null.
            if (color != null) tvPassInfo.setTextColor(color);
        }
    }
}
