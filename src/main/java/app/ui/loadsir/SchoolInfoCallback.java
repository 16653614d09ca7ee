/*
 * LoadSir state showing the school-information loading dialog layout. On creation it tints that
 * layout's ContentLoadingProgressBar with the theme primary color, or with a fallback resource
 * color, and it consumes reload taps.
 */
package app.ui.loadsir;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import app.res.ColorIds;
import app.res2.LayoutIds;
import app.ids.ViewIds;

import com.kingja.loadsir.callback.Callback;
import com.brameza.mobilegroup.base.preference.ThemeManager;

/**
 * @describe 加载学校信息的弹窗
 */
public class SchoolInfoCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_alert_load_school_info_dialog;
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        // Returning true keeps taps on the dialog from triggering a reload.
        return true;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        // The bar is looked up by id in the inflated view; if the layout lacks it, tinting is
        // skipped.
        ContentLoadingProgressBar progressBar = view.findViewById(ViewIds.loadSchoolInfoCancelProgressBar);
        if (progressBar != null) {
            int accentColor;
            // As in the loading state, a null theme color selects the bt_progressBar resource;
            // otherwise the theme string is parsed and must be a valid color string.
            if (ThemeManager.getInstance().getPrimaryColor() == null) {
                accentColor = ContextCompat.getColor(context, ColorIds.bt_progressBar);
            } else {
                accentColor = Color.parseColor(ThemeManager.getInstance().getPrimaryColor());
            }
            progressBar.getIndeterminateDrawable().setColorFilter(
                    accentColor, PorterDuff.Mode.MULTIPLY);
        }
    }
}
