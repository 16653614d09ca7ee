/*
 * Divides list rows: each row gets bottom space of the builder's size, and onDraw paints that
 * space under each laid-out child but the last. The colour is read once in the constructor, so the
 * builder's colour provider must be set before construction.
 */
package com.brameza.mobilegroup.common.divider.itemdecoration2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.mobile.core.common.divider.provider.DividerColor;
import app.mobile.core.common.divider.provider.DividerOffset;
import app.mobile.core.common.divider.provider.DividerSize;

/**
 * A line under every row but the last, in the builder's colour and size, inset by its margins.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Builder builder;
    public final Paint paint = new Paint();

    public HorizontalDividerItemDecoration(Builder builder) {
        this.builder = builder;
        paint.setColor(builder.colorProvider.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every row gets this space, the last included, so the last row keeps its gap though
        // nothing is drawn there.
        outRect.set(0, 0, 0, builder.sizeProvider.size);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Counts laid-out children, not adapter items; with 0 or 1 children nothing is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // Example: a child from x 0 to 1080 with bottom 200, margins 16 and 16, size 2, gives
            // the rectangle (16, 200, 1064, 202).
            canvas.drawRect(child.getLeft() + builder.marginProvider.left, child.getBottom(),
                    child.getRight() - builder.marginProvider.right, child.getBottom() + builder.sizeProvider.size, paint);
        }
    }

    public static class Builder {
        public final Context context;
        public DividerColor colorProvider;
        public DividerSize sizeProvider;
        public DividerOffset marginProvider;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
