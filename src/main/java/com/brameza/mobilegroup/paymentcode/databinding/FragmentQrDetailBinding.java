/*
 * Declares the QR-detail fragment's view binding. The constructor takes the QR image from slot 1
 * of the views array that the subclass fills. The two bindable fields hold the view model and
 * click handler, which the subclass's setVariable stores.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.paymentcode.fragments.QrDetailFragment;

/**
 * Binding of fragment_qr_detail: the QR code drawn from viewModel.code; variables viewModel (BR 7)
 * and click (BR 4).
 */
public abstract class FragmentQrDetailBinding extends ViewDataBinding {
    @NonNull public final ImageView ivQrDetail;

    @Bindable
    public QrDetailFragment.QrDetailViewModel mViewModel;

    @Bindable
    public QrDetailFragment.ClickHandler mClick;

    public FragmentQrDetailBinding(Object bindingComponent, View root, int localFieldCount, Object[] views) {
        super(bindingComponent, root, localFieldCount);
        ivQrDetail = (ImageView) views[1];
    }
}
