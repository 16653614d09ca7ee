package app.ui.common.view.binding;

import android.view.View;
import android.widget.ImageView;

import app.util.AppHelper;

/**
 * Binding helpers of the home components: a theme colour behind a bar, a picture from a URL.
 */
public class BindingAdapters {

    /** Colours the view's background with the theme colour; 0 (no theme colour) leaves it. */
    public static void setThemeTint(View view, int tint) {
        if (tint != 0) {
            view.setBackgroundColor(tint);
        }
    }

    public static void loadImage(ImageView view, String url) {
        AppHelper.loadImage(view, url);
    }
}
