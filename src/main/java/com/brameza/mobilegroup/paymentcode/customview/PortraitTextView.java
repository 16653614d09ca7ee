package com.brameza.mobilegroup.paymentcode.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text turned 90 degrees, beside the big bar code (PortraitImageView). */
public class PortraitTextView extends AppCompatTextView {
    public PortraitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotation(90f);
    }
}
