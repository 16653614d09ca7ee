/*
 * Draws a magnifier icon: a grey stroked circle plus a handle line running to the bottom-right
 * corner. The size comes from a dimension resource rather than from the measured view size.
 */
package com.brameza.run.run_me.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.modules.run.R;

public class SearchView extends View {

    public float strokeWidth = 4f;
    public float radius;
    public float padding = 2;
    /**
     * Field initializers run before the constructor body, so imageSize is ready when radius is
     * computed there.
     */
    public int imageSize = (int) getResources().getDimension(R.dimen.map_runme_t_class_search_imagsize);
    public int color = Color.GRAY;
    public Paint paint;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The circle spans 80% of the space inside the padding. Example, imageSize 40: (40 - 4) *
        // 0.8 / 2 = 14.4.
        radius = (imageSize - padding*2) * 0.8f / 2;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(padding+radius, padding+radius, radius, paint);
        // The handle starts radius * 1.5 + strokeWidth / 2 past the padding on both axes and ends
        // at imageSize - padding. With imageSize 40, it runs from (25.6, 25.6) to (38, 38).
        canvas.drawLine(padding+radius*2 - radius / 2 + strokeWidth / 2,
                padding+radius*2 - radius / 2 + strokeWidth / 2,
                imageSize - padding,
                imageSize - padding,
                paint);
    }
}
