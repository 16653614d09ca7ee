/*
 * Declares the payment-code card's view binding. The constructor casts slots 1 to 9 of the views
 * array to the header, code and icon views. The slots follow the order in which the
 * implementation's id table assigns them. setVm and setClick are left to the subclass, which
 * attaches the click handler to the views.
 */
package com.brameza.mobilegroup.paymentcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeViewViewModel;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeZjuView;

/**
 * Binding of view_layout_payment_code_zju (PaymentCodeZjuView): the card header, the bar code, its
 * number, the QR code and the codes-left icon, which the popup sets itself; variables vm and click.
 */
public abstract class ViewLayoutPaymentCodeZjuBinding extends ViewDataBinding {
    @NonNull public final ImageView backgroundImage;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final ImageView cardTypeIcon;
    @NonNull public final TextView cardTitle;
    @NonNull public final TextView cardSubTitle;
    @NonNull public final ImageView restSizeIcon;
    @NonNull public final ImageView barCodeImage;
    @NonNull public final TextView codeNumberText;
    @NonNull public final ImageView qrCodeImage;

    @Bindable
    public PaymentCodeViewViewModel mVm;

    @Bindable
    public PaymentCodeZjuView.ClickHandler mClick;

    public ViewLayoutPaymentCodeZjuBinding(Object bindingComponent, View root, int localFieldCount, Object[] views) {
        super(bindingComponent, root, localFieldCount);
        // Each index must equal the view's position in the implementation's id list plus one. A
        // mismatch hands the wrong view to a field or makes the cast fail at inflation.
        backgroundImage = (ImageView) views[1];
        contentLayout = (LinearLayout) views[2];
        cardTypeIcon = (ImageView) views[3];
        cardTitle = (TextView) views[4];
        cardSubTitle = (TextView) views[5];
        restSizeIcon = (ImageView) views[6];
        barCodeImage = (ImageView) views[7];
        codeNumberText = (TextView) views[8];
        qrCodeImage = (ImageView) views[9];
    }

    public abstract void setVm(@Nullable PaymentCodeViewViewModel vm);

    /**
     * Passing null removes the three tap listeners again.
     */
    public abstract void setClick(@Nullable PaymentCodeZjuView.ClickHandler click);
}
