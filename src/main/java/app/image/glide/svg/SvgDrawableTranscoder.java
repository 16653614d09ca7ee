package app.image.glide.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.g.a.p.n.w;
import d.h.a.g_2;
import d.h.a.h_2;

/**
 * 将 {@link h_2} 转码为 {@link PictureDrawable}
 */
public class SvgDrawableTranscoder implements d.g.a.p.p.i.e_2<h_2, PictureDrawable> {

    @Nullable
    @Override
    public w<PictureDrawable> a(@NonNull w<h_2> toTranscode, @NonNull d.g.a.p.h_2 options) {
        h_2 svg = toTranscode.get();
        Picture picture = svg.a((g_2) null);
        PictureDrawable drawable = new PictureDrawable(picture);
        return new d.g.a.p.p.b<>(drawable);
    }
}
