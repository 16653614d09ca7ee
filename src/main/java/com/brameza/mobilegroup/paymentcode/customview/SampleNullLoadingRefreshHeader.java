package com.brameza.mobilegroup.paymentcode.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.u.a.b.d.b.d_2;
import d.u.a.b.d.b.e_2;
import d.u.a.b.d.b.f_2;
import d.u.a.b.d.c.b;
import d.u.a.b.d.c.c;

/**
 * 自定义头部
 */

public class SampleNullLoadingRefreshHeader extends LinearLayout implements d_2 {

    /**
     * This header shows nothing. It is an empty LinearLayout whose callbacks do nothing. All
     * constructors chain to the three-argument one with defStyleAttr 0.
     */
    public SampleNullLoadingRefreshHeader(Context context) {
        this(context, null, 0);
    }

    public SampleNullLoadingRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleNullLoadingRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(float percent, int offset, int height) {

    }

    @Override
    public void a(@NonNull e_2 baseRefreshKernel, int offset, int height) {

    }

    @Override
    public void a(@NonNull f_2 refreshLayout, int offset, int height) {

    }

    @Override
    public void a(boolean b,  float percent, int offset, int height, int godd) {

    }

    @Override
    public void a(@NonNull f_2 refreshLayout, @NonNull b baseState, @NonNull b baseState1) {

    }

    /**
     * This always returns 0.
     */
    @Override
    public int a(@NonNull f_2 layout, boolean success) {
        return 0;
    }

    @Override
    public void b(@NonNull f_2 refreshLayout, int offset, int height) {

    }

    /**
     * Colors are ignored, so the theme does not affect this header.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public c getSpinnerStyle() {
        return c.d;
    }
}
