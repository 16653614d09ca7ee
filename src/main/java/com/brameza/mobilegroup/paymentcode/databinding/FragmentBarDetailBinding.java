package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.paymentcode.fragments.BarDetailFragment;

/**
 * Binding of fragment_bar_detail: the bar code (drawn from viewModel.qrCode), the description and
 * the button (shown by viewModel.visible); variables viewModel (BR 7) and click (BR 3).
 */
public abstract class FragmentBarDetailBinding extends ViewDataBinding {
    @NonNull public final ImageView ivBarDetail;
    @NonNull public final TextView tvBarDetailDescription;
    @NonNull public final Button btnBarDetail;

    @Bindable
    public BarDetailFragment.BarDetailViewModel mViewModel;

    @Bindable
    public BarDetailFragment.ClickHandler mClick;

    public FragmentBarDetailBinding(Object bindingComponent, View root, int localFieldCount, Object[] views) {
        super(bindingComponent, root, localFieldCount);
        ivBarDetail = (ImageView) views[1];
        tvBarDetailDescription = (TextView) views[2];
        btnBarDetail = (Button) views[3];
    }
}
