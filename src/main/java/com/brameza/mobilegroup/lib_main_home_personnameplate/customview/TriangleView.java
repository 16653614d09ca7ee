/*
 * Draws one filled triangle that spans the view's whole measured box, pointing up, down, left or
 * right as the direction attribute chooses. The constructor reads the color and direction from XML
 * into the paint and the direction field. onMeasure stores the size in viewWidth and viewHeight,
 * and onDraw rebuilds the path from those fields on every draw.
 */
package com.brameza.mobilegroup.lib_main_home_personnameplate.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.lib.core.nameplate.R;

public class TriangleView extends View {
    /**
     * Direction code: 1 up, 2 down, 3 left, 4 right. Any other value leaves the path empty, so
     * nothing is drawn.
     */
    public int direction;

    public Paint paint;
    public Path path;

    /**
     * 画笔的颜色
     */
    public int color;

    /**
     * 默认颜色 黑色
     */
    public final static int DEFAULT_COLOR = Color.parseColor("#ff000000");
    public int viewWidth;
    public int viewHeight;


    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        path = new Path();
        direction = 1;
        // The default style attribute and resource are both passed as 0, so the constructor's
        // defStyleAttr argument has no effect on these two attributes.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TriangleView, 0, 0);
        color = typedArray.getColor(R.styleable.TriangleView_trv_color, DEFAULT_COLOR);
        direction = typedArray.getInt(R.styleable.TriangleView_trv_direction, 1);
        //回收获取之后的typed
        typedArray.recycle();
        // The paint color is set only here, so changing the color field later does not recolor the
        // triangle.
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Resetting first keeps points from earlier draws from piling up in the reused path.
        path.reset();
        switch (direction) {
            //朝上
            case 1:
                path.moveTo(0, viewHeight);
                // Halving uses integer division: a 41 by 20 view gives the apex (20, 0) over the
                // base corners (0, 20) and (41, 20).
                path.lineTo(viewWidth / 2, 0);
                path.lineTo(viewWidth, viewHeight);
                break;
            //朝下
            case 2:
                path.moveTo(0, 0);
                path.lineTo(viewWidth / 2, viewHeight);
                path.lineTo(viewWidth, 0);
                break;
            //朝左
            case 3:
                path.moveTo(viewWidth, 0);
                path.lineTo(0, viewHeight / 2);
                path.lineTo(viewWidth, viewHeight);
                break;
            //朝右
            case 4:
                path.moveTo(0, 0);
                path.lineTo(viewWidth, viewHeight / 2);
                path.lineTo(0, viewHeight);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes are taken whatever the mode, so wrap_content takes the full size the parent
        // allows instead of shrinking to content.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }


}
