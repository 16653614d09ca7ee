package com.brameza.mobilegroup.gesture_lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The 3x3 pattern pad: a drawing joins the points it passes over; mChooseString holds the joined
 * points' numbers (0-8) in order, and the listener hears when the finger lifts.
 */
public class GestureLockView extends View {
    public String mChooseString = "";
    public Runnable onDrawn;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public String getPassword() {
        return mChooseString;
    }

    /** Shows a pattern (points joined in order) until the next drawing starts. */
    public void showPattern(String pattern) {
        mChooseString = pattern;
        invalidate();
    }

    /** The centre (x, y) of point 0-8, row by row. */
    public float[] cellCenter(int index) {
        return new float[]{getWidth() * (index % 3 * 2 + 1) / 6f, getHeight() * (index / 3 * 2 + 1) / 6f};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mChooseString = "";
        }
        for (int i = 0; i < 9; i++) {
            float[] c = cellCenter(i);
            if (Math.hypot(event.getX() - c[0], event.getY() - c[1]) < Math.min(getWidth(), getHeight()) / 8f
                    && mChooseString.indexOf('0' + i) < 0) {
                mChooseString += i;
            }
        }
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && !mChooseString.isEmpty() && onDrawn != null) {
            onDrawn.run();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 12f;
        for (int i = 0; i < 9; i++) {
            float[] c = cellCenter(i);
            paint.setColor(mChooseString.indexOf('0' + i) >= 0 ? Color.rgb(33, 150, 243) : Color.LTGRAY);
            canvas.drawCircle(c[0], c[1], radius, paint);
        }
        paint.setColor(Color.rgb(33, 150, 243));
        for (int i = 1; i < mChooseString.length(); i++) {
            float[] a = cellCenter(mChooseString.charAt(i - 1) - '0');
            float[] b = cellCenter(mChooseString.charAt(i) - '0');
            canvas.drawLine(a[0], a[1], b[0], b[1], paint);
        }
    }
}
