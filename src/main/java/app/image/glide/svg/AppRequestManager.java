package app.image.glide.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import d.g.a.k_2;
import d.g.a.l_2;
import d.g.a.q.p_2;
import d.g.a.t.h_2;

/**
 * 创建 AppRequestBuilder 并只使用 AppRequestOptions 的 RequestManager
 */
public class AppRequestManager extends l_2 {


    public AppRequestManager(@NonNull d.g.a.c glide, @NonNull d.g.a.q.l_2 lifecycle, @NonNull p_2 requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 b() {
        return (AppRequestBuilder<Bitmap>) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 c() {
        return (AppRequestBuilder<Drawable>) super.c();
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 d() {
        return (AppRequestBuilder<GifDrawable>) a(GifDrawable.class).a_5(l_2.l);
    }

    @Override
    public void a(@NonNull h_2 options) {
        // 传入的 RequestOptions 必须是 AppRequestOptions
        if (options instanceof AppRequestOptions) {
            super.a(options);
        } else {
            super.a(new AppRequestOptions().a(options)); // 否则自动转换
        }
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.b();
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> loadDrawable(@Nullable String imageUrl) {
        return (AppRequestBuilder<Drawable>) c().a(imageUrl);
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 a(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) c().a(string);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> loadDrawableRes(@DrawableRes @Nullable @RawRes Integer drawableId) {
        return (AppRequestBuilder<Drawable>) c().a(drawableId);
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 a(@DrawableRes @Nullable @RawRes Integer drawableId) {
        return (AppRequestBuilder<Drawable>) c().a(drawableId);
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 a(@NonNull Class resourceClass) {
        return new AppRequestBuilder<Object>(a, this, resourceClass, b); // a is glide, b is context
    }
}
