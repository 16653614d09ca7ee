/*
 * A refresh header for SmartRefreshLayout that shows nothing: it is an empty LinearLayout whose
 * drag, state and animation callbacks are all empty. Pulling to refresh therefore gives no visual
 * feedback from the header itself.
 */
package com.brameza.mobilegroup.paymentcode.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 自定义头部
 */

public class SampleNullLoadingRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Both shorter constructors delegate to the three-argument one, passing null attributes and
     * style 0 where needed.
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
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel baseRefreshKernel, int offset, int height) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int offset, int height) {

    }

    @Override
    public void onMoving(boolean b,  float percent, int offset, int height, int godd) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState baseState, @NonNull RefreshState baseState1) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns 0 as the finish duration, so the layout allows no extra time for a finishing
        // animation before the header closes.
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int offset, int height) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }


    @NonNull
    @Override
    public View getView() {
        // The header view is this layout itself, which the refresh layout places in its header
        // position.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header fixed in front of the content instead of moving with it
        // during the pull.
        return SpinnerStyle.FixedFront;
    }
}
