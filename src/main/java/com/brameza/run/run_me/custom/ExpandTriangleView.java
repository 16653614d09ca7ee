/*
 * Draws a filled triangle arrow that points right when collapsed and down when expanded, sized
 * from the view's height.
 */
package com.brameza.run.run_me.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.modules.run.R;

/**
 * 班级列表展开、收起的图标
 */
public class ExpandTriangleView extends View {
    public Paint paint;

    /**
     * Read only in onDraw, so invalidate() must follow a change for the arrow to redraw.
     */
    public boolean expanded = false;//是否展开图标

    public ExpandTriangleView(Context context) {
        super(context);
        initPaint();
    }

    public ExpandTriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ExpandTriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        // The single-argument getColor resolves the colour without a theme.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        paint.setColor(getResources().getColor(R.color.color_runme_teacher_class_expand_triangle));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Both shapes fit in a square whose side equals the height, starting top-left. Example,
        // height 20: down arrow (0,0),(20,0),(10,20); right arrow (0,0),(0,20),(20,10). Any width
        // beyond the height stays empty, and getHeight() / 2 rounds down for odd heights.
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        if (expanded) {//是否展开图标，向下的三角箭头
            path.moveTo(0, 0);
            path.lineTo(getHeight(), 0);
            path.lineTo(getHeight() / 2, getHeight());
        } else {//向右的三角箭头
            path.moveTo(0, 0);
            path.lineTo(0, getHeight());
            path.lineTo(getHeight(), getHeight() / 2);
        }

        path.close();
        canvas.drawPath(path, paint);
    }
}
