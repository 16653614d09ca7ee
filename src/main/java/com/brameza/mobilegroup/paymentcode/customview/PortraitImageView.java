package com.brameza.mobilegroup.paymentcode.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image turned 90 degrees, so that the big bar code stands along the screen's length. */
public class PortraitImageView extends AppCompatImageView {
    public PortraitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotation(90f);
    }
}
