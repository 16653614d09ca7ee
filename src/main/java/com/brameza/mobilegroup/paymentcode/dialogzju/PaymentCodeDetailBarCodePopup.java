/*
 * Shows an enlarged bar code and its number for the code passed in, inside a bottom popup. Tapping
 * the container dismisses it. A notice taken from ConfigManager covers it until tv_notice is
 * tapped.
 */
package com.brameza.mobilegroup.paymentcode.dialogzju;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.brameza.mobilegroup.paymentcode.customview.PortraitImageView;
import com.brameza.mobilegroup.paymentcode.customview.PortraitTextView;

import preference.ConfigManager;
import app.paycode.PaycodeUtils;
import app.paymentcode.R;

public class PaymentCodeDetailBarCodePopup extends BottomPopupView {
    /**
     * Final and set only by a constructor. The one-argument constructor leaves it as an empty
     * string.
     */
    public final String code;

    public PaymentCodeDetailBarCodePopup(@NonNull Context context) {
        super(context);
        this.code = "";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bar_detail;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PortraitImageView backView = findViewById(R.id.iv_barcode);
        PortraitTextView textView = findViewById(R.id.tv_barcode);
        // Drawn once in onCreate. Because code is final, the image cannot change for the life of
        // the popup.
        PaycodeUtils.setBarCodeImage(backView, code);
        PaycodeUtils.setBarCodeTextDetail(textView, code);
        RelativeLayout rootContainer = findViewById(R.id.container);
        rootContainer.setOnClickListener(v -> dismiss());

        final View bg_alpha = findViewById(R.id.bg_alpha);
        final RelativeLayout rl_notice = findViewById(R.id.rl_notice);
        TextView tv_notice = findViewById(R.id.tv_notice);
        TextView pay_notice_text = findViewById(R.id.pay_notice_text);
        // The notice text is read from config by this key at every open.
        pay_notice_text.setText(ConfigManager.getInstance().getConfig("thePaymentCodeNumberIsOnlyUsedToBeDisplayedToMerchantsDuringPayment"));
        tv_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides both the dimming layer and the notice. They stay hidden until the popup is
                // rebuilt.
                bg_alpha.setVisibility(View.GONE);
                rl_notice.setVisibility(View.GONE);
            }
        });
    }

    public PaymentCodeDetailBarCodePopup(@NonNull Context context, String code) {
        super(context);
        this.code = code;
    }
}
