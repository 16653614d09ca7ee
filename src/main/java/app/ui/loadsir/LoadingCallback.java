/*
 * LoadSir loading state that inflates the loading layout. Once the view is created, it shows
 * either an animated GIF or a theme-tinted indeterminate progress bar, chosen by the running app's
 * package name. Reload taps on it are consumed.
 */
package app.ui.loadsir;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res2.LayoutIds;
import app.ids.ViewIds;

import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.base.utils.Utils;

public class LoadingCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_loading;
    }

    /**
     * This only delegates to the superclass, so success-view visibility stays at the library
     * default.
     */
    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        ProgressBar progressBar = view.findViewById(ViewIds.loading);
        ImageView imageView = view.findViewById(ViewIds.loading_zju);
        String packageName = Utils.getAppPackageName();
        String specialPackageName = "com.brameza.mobilegroup.ECampusZju";
        // 特定包名的应用使用动图作为加载动画
        if (packageName.equals(specialPackageName)) {
            // On an exact, case-sensitive match with the one package name, the progress bar is
            // hidden and Glide decodes the drawable as a GIF into the image view.
            progressBar.setVisibility(View.GONE);
            Glide.with(imageView).asGif()
                    .load(DrawableIds.loading_zju).into(imageView);
        } else {
            // Every other package hides the image view and tints the progress bar instead.
            imageView.setVisibility(View.GONE);
            if (progressBar != null) {
                int accentColor;
                // When the theme has no primary color, the bt_progressBar color resource is used.
                if (ThemeManager.getInstance().getPrimaryColor() == null) {
                    accentColor = ContextCompat.getColor(context, ColorIds.bt_progressBar);
                } else {
                    // The theme string must be in a form Color.parseColor accepts, such as
                    // #3F51B5; otherwise it throws IllegalArgumentException.
                    accentColor = Color.parseColor(ThemeManager.getInstance().getPrimaryColor());
                }
                // MULTIPLY scales each pixel of the drawable by the accent color, so a white
                // spinner takes on exactly the accent color.
                progressBar.getIndeterminateDrawable().setColorFilter(
                        accentColor, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        // Returning true consumes reload taps, so no reload listener runs while the loading state
        // is shown.
        return true;
    }
}
