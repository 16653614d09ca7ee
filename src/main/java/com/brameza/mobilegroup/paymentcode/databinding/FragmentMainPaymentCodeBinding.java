/*
 * Declares the main payment-code screen's binding. It holds eighteen required views taken from
 * slots 1 to 18 of the bindings array that the generated Impl fills by id, plus the viewModel and
 * click variables. The base class only stores references; the Impl decides when each view is
 * updated, and its id order must match the slot indexes cast here.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.paymentcode.PaymentCodeViewModel;
import com.brameza.mobilegroup.paymentcode.customview.CustomTextView;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_main_payment_code: the card header, the bar code, its masked number and the
 * QR code (drawn from viewModel.code), the special users' title, greeting, clock, pass text and
 * marquee; variables viewModel (BR 7) and click (BR 3).
 */
public abstract class FragmentMainPaymentCodeBinding extends ViewDataBinding {
    @NonNull public final ImageView backgroundImage;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvGreeting;
    @NonNull public final TextView tvClock;
    @NonNull public final CustomTextView marqueeText;
    @NonNull public final TextView tipsView;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ImageView ivCardType;
    @NonNull public final TextView tvCardTitle;
    @NonNull public final TextView tvCardSubTitle;
    @NonNull public final ImageView ivCodeRest;
    @NonNull public final ImageView ivBarcode;
    @NonNull public final TextView tvBarcode;
    @NonNull public final ImageView ivQrcode;
    @NonNull public final TextView tvPassInfo;
    @NonNull public final TextView tvPayExplain;
    @NonNull public final RecyclerView recyclerView;

    /**
     * Set through setVariable with BR id 7. Replacing it marks every LiveData field dirty in the
     * Impl, so the whole screen is read again.
     */
    @Bindable
    public PaymentCodeViewModel mViewModel;

    /**
     * Set with BR id 3. In the shown Impl it only drives the click listener on tvPayExplain, and a
     * null value removes that listener.
     */
    @Bindable
    public MainPaymentCodeFragment.RefreshHandler mClick;

    /**
     * views[0] is the root and is not kept here. Each cast assumes the view at that slot has this
     * type, so reordering the Impl's id list without changing these indexes throws
     * ClassCastException or binds the wrong view.
     */
    public FragmentMainPaymentCodeBinding(Object bindingComponent, View root, int localFieldCount, Object[] views) {
        super(bindingComponent, root, localFieldCount);
        backgroundImage = (ImageView) views[1];
        refreshLayout = (SmartRefreshLayout) views[2];
        tvTitle = (TextView) views[3];
        tvGreeting = (TextView) views[4];
        tvClock = (TextView) views[5];
        marqueeText = (CustomTextView) views[6];
        tipsView = (TextView) views[7];
        contentLayout = (ConstraintLayout) views[8];
        ivCardType = (ImageView) views[9];
        tvCardTitle = (TextView) views[10];
        tvCardSubTitle = (TextView) views[11];
        ivCodeRest = (ImageView) views[12];
        ivBarcode = (ImageView) views[13];
        tvBarcode = (TextView) views[14];
        ivQrcode = (ImageView) views[15];
        tvPassInfo = (TextView) views[16];
        tvPayExplain = (TextView) views[17];
        recyclerView = (RecyclerView) views[18];
    }
}
