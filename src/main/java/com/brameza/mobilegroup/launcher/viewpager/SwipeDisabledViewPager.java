/*
 * ViewPager that ignores touches unless swipeEnabled is true, so pages change only when code moves
 * them.
 */
package com.brameza.mobilegroup.launcher.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The launcher's pager: pages move on when they finish, not by swiping.
 */
public class SwipeDisabledViewPager extends ViewPager {
    public boolean swipeEnabled = false;

    public SwipeDisabledViewPager(Context context) {
        super(context);
    }

    public SwipeDisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits while disabled: super never sees the event, so the pager never starts a
        // drag and children still get their touches.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed.
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
