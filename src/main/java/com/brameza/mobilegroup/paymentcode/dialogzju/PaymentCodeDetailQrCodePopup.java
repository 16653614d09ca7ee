/*
 * Shows an enlarged QR code for the code passed in, and any tap on its container closes the popup.
 */
package com.brameza.mobilegroup.paymentcode.dialogzju;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

import app.paycode.PaycodeUtils;
import app.paymentcode.R;

public class PaymentCodeDetailQrCodePopup extends BottomPopupView {
    /**
     * The one-argument constructor sets it to an empty string.
     */
    public final String code;
    public PaymentCodeDetailQrCodePopup(@NonNull Context context) {
        super(context);
        code = "";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_qr_detail;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView backView = findViewById(R.id.img_QRBack);
        // Drawn once at creation. Because code is final, the image never changes afterwards.
        PaycodeUtils.setQrCodeImage(backView, code);
        ViewGroup rootContainer = findViewById(R.id.qrContainer);
        rootContainer.setOnClickListener(v -> dismiss());
    }

    public PaymentCodeDetailQrCodePopup(@NonNull Context context, String code) {
        super(context);
        this.code = code;
    }
}
