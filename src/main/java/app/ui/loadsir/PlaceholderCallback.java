/*
 * Shows a fixed placeholder layout; onReloadEvent returns true, so taps on it are consumed and no
 * reload listener runs.
 */
package app.ui.loadsir;

import android.content.Context;
import android.view.View;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

/**
 * describe 显示固定占位页面
 */
public class PlaceholderCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_placeholder;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
