/*
 * Glide RequestManager subclass that hands out AppRequestBuilder instances and keeps its default
 * options as AppRequestOptions. In Glide, asDrawable, asBitmap and asGif all create their builder
 * through as, so overriding as is what makes the casts in those methods hold. Each load overload
 * here goes through asDrawable and so also yields a Drawable builder.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * 创建 AppRequestBuilder 并只使用 AppRequestOptions 的 RequestManager
 */
public class AppRequestManager extends RequestManager {


    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        // The lifecycle pauses and clears this manager's requests with its host; the tree node
        // lets Glide reach child request managers.
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<GifDrawable> asGif() {
        return (AppRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // 传入的 RequestOptions 必须是 AppRequestOptions
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // A plain RequestOptions is copied onto a fresh AppRequestOptions through apply, so
            // every option set before is kept.
            super.setRequestOptions(new AppRequestOptions().apply(options)); // 否则自动转换
        }
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> loadDrawable(@Nullable String imageUrl) {
        // Gives the same result as load(String); loadDrawableRes likewise matches load(Integer).
        return (AppRequestBuilder<Drawable>) asDrawable().load(imageUrl);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(string);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> loadDrawableRes(@DrawableRes @Nullable @RawRes Integer drawableId) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(drawableId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer drawableId) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(drawableId);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every builder this manager creates starts here, including those from asDrawable,
        // asBitmap and asGif; this manager is passed in so the builder's requests are tracked by
        // it.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }
}
