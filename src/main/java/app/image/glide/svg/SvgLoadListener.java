/*
 * Request listener that sets the target ImageView's layer type: software once a picture drawable
 * is ready, none after a failure. Both callbacks return false, so Glide still sets the result or
 * error image on the target.
 */
package app.image.glide.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgLoadListener implements RequestListener {

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                        Target target, boolean isFirstResource) {
        // Expects an ImageViewTarget; setting the layer type to none returns the view to its
        // default layer.
        ImageView imageView = (ImageView) ((ImageViewTarget) target).getView();
        imageView.setLayerType(View.LAYER_TYPE_NONE, null);
        e.getMessage();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model,
                       Target target, DataSource dataSource,
                       boolean isFirstResource) {
        // Expects a PictureDrawable, as SvgDrawableTranscoder produces.
        PictureDrawable drawable = (PictureDrawable) resource;
        ImageView imageView = (ImageView) ((ImageViewTarget) target).getView();
        // A software layer draws the recorded Picture without hardware acceleration.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
