package app.resource2;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import app.util.AppHelper;

/**
 * Keeps the launcher full screen whichever of its pages comes to the front.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final Activity activity;

    public PageChangeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        AppHelper.setOverscanModeImmersive(activity.getWindow().getDecorView(), false);
    }
}
