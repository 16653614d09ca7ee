package app.image.glide.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import d.g.a.p.a;
import d.g.a.p.n.r_2;
import d.g.a.t.g_2;
import d.g.a.t.l.e_2;
import d.g.a.t.l.i_2;

public class SvgLoadListener implements g_2 {

    @Override
    public boolean a(r_2 e, Object model,
                        i_2 target, boolean isFirstResource) {
        ImageView imageView = (ImageView) ((e_2) target).b;
        imageView.setLayerType(View.LAYER_TYPE_NONE, null);
        e.getMessage();
        return false;
    }

    @Override
    public boolean a(Object resource, Object model,
                       i_2 target, a dataSource,
                       boolean isFirstResource) {
        PictureDrawable drawable = (PictureDrawable) resource;
        ImageView imageView = (ImageView) ((e_2) target).b;
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
