package app.mobile.core.home;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows a loaded bitmap (the home page's header picture) in its ImageView.
 */
public class ImageTarget extends BitmapImageViewTarget {
    public ImageTarget(ImageView view) {
        super(view);
    }
}
