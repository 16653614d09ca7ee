/*
 * Draws a row of dot indicators: setTotalPointCounts rebuilds one ImageView per page with a
 * selector drawable, and setCurrentPosition marks the dot of the current page as selected.
 */
package com.brameza.mobilegroup.launcher.guidance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brameza.mobilegroup.base.utils.Utils;

import app.resource2.GuidanceIds;

public class GuidenceIndicatorView  extends LinearLayout {

    public final int pointDrawableRes = GuidanceIds.banner_selector_point_solid;
    public int pointCount = 0;

    public GuidenceIndicatorView(Context context) {
        super(context);
    }

    public GuidenceIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GuidenceIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final int dpToPx(float dp) {
        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 5 dp gives
        // 13.75 + 0.5 = 14.25, so 14 px.
        return (int) (dp * scale + 0.5f);
    }

    public void setCurrentPosition(int index) {
        // An index outside 0 to pointCount - 1 leaves every dot unselected.
        for (int i = 0; i < pointCount; i++) {
            getChildAt(i).setSelected(i == index);
            getChildAt(i).requestLayout();
        }
    }

    public void setTotalPointCounts(int pointCount) {
        // A repeated count returns at once and keeps the current selection, so a first call with 0
        // changes nothing.
        if (pointCount == this.pointCount) return;
        this.pointCount = pointCount;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        removeAllViews();
        // One LayoutParams object with 5 dp side margins is shared by every dot.
        LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(dpToPx(5), 0, dpToPx(5), 0);
        for (int i = 0; i < pointCount; i++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setLayoutParams(params);
            pointView.setImageResource(pointDrawableRes);
            addView(pointView);
        }
        // Rebuilding always resets the selection to the first dot.
        setCurrentPosition(0);
    }
}
