// Stand-in for dilatingdotsprogressbar (com.zl.reik:dilatingdotsprogressbar), which no registry
// serves: a row of three dots, one of them dilated in turn while shown.
package com.zl.reik.dilatingdotsprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DilatingDotsProgressBar extends View {
    private static final int DOTS = 3;
    private static final long STEP_MS = 300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotRadius = 8;
    private int dilated;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            dilated = (dilated + 1) % DOTS;
            invalidate();
            if (running) postDelayed(this, STEP_MS);
        }
    };

    public DilatingDotsProgressBar(Context context) {
        this(context, null);
    }

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF999999);
    }

    public void setDotRadius(float radius) {
        dotRadius = radius;
        requestLayout();
        invalidate();
    }

    public void setDotColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
        if (!running) {
            running = true;
            postDelayed(step, STEP_MS);
        }
    }

    public void hide() {
        running = false;
        removeCallbacks(step);
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float big = dotRadius * 1.5f;
        setMeasuredDimension(resolveSize((int) (big * 2 * DOTS + dotRadius * (DOTS - 1)), widthMeasureSpec),
                resolveSize((int) (big * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float big = dotRadius * 1.5f;
        for (int i = 0; i < DOTS; i++) {
            float cx = big + i * (big * 2 + dotRadius);
            canvas.drawCircle(cx, getHeight() / 2f, i == dilated ? big : dotRadius, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
