/*
 * A TextView that draws its own text field with its own Paint and can scroll that text
 * horizontally, toggled by clicking the view. While running, onDraw shifts the drawing x left by
 * step, advances step by 2 and calls invalidate to schedule the next frame. Once step passes
 * maxStep, it wraps back to startOffset. The scroll position and the running flag survive view
 * recreation through SavedState, and setTextColor keeps the Paint's color matched to the
 * TextView's.
 */
package com.brameza.mobilegroup.paymentcode.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView implements View.OnClickListener {

    /***************字符串起始位置************************************************/
    public float startOffset = 0.0f;

    public float extraOffset = 0.0f;

    /*********************步长************************************************/
    public float step = 0.0f;

    /****************纵坐标**************************************************/
    public float baselineY = 0;

    /***************字符串横坐标*************************************************/
    public float textX = 0.0f;

    /***************最大步长*************************************************/
    public float maxStep = 0.0f;

    /*************是否开始滚动*************************************************/
    public boolean running = false;

    public Paint paint = null;

    /**
     * onDraw never calls super, so only this string is painted, not the text set through setText.
     */
    public String text = "";
    public CustomTextView(Context context) {
        super(context);
        //设置点击事件
        setOnClickListener(this);
    }
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //设置点击事件
        setOnClickListener(this);
    }
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //设置点击事件
        setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if (running){
            running = false;
            invalidate();
        } else {
            // Starting the scroll also disables the view; stopping only clears the flag, which
            // freezes the text at the current step.
            setEnabled(false);
            running = true;
            invalidate();
        }
    }
    @Override
    public void onDraw(Canvas canvas) {

        // The Paint is created on the first draw or by setTextColor, whichever comes first.
        if (paint == null){
            paint = new Paint();
        }

        // The x position is textX minus step, so a growing step moves the text left: with step 4
        // and textX 10, the text is drawn at x 6.
        canvas.drawText(text, textX - step, baselineY, paint);

        if (!running){
            return;
        }

        step += 2;

        // With maxStep 100, a step of 100 becomes 102 after drawing and is reset at once, so the
        // next frame draws at startOffset.
        if (step > maxStep){
            step = startOffset;
        }

        // Requesting another draw keeps the animation going one frame per draw pass; without it,
        // the text would move only once.
        invalidate();

    }

    /**
     * 恢复保存的滚动位置和running状态
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // States not produced by onSaveInstanceState are passed straight to TextView.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        step = savedState.step;
        running = savedState.isStarting;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.step = this.step;
        ss.isStarting = this.running;
        return ss;
    }

    public static class SavedState extends BaseSavedState {
        // 是否开始滚动的状态
        public boolean isStarting = false;
        // 滚动位置
        public float step = 0.0f;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // isStarting is written as a one-element boolean array and then step as a float. The
            // Parcel constructor reads them back in this same order, so the two must change
            // together.
            out.writeBooleanArray(new boolean[]{this.isStarting});
            out.writeFloat(this.step);
        }

        private SavedState(Parcel in) {
            super(in);
            boolean[] isRunning = new boolean[1];
            in.readBooleanArray(isRunning);
            this.isStarting = isRunning[0];
            this.step = in.readFloat();
        }

        public final static Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Passes the color to TextView and to the Paint, creating the Paint if it does not exist yet.
     */
    @Override
    public void setTextColor(int color) {
        // A Paint built here starts with Paint defaults, so only the color follows the TextView,
        // not the size or typeface.
        super.setTextColor(color);
        if (paint == null){
            paint = new Paint();
        }
        paint.setColor(color);
        invalidate();
    }

}
