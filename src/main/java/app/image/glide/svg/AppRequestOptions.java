/*
 * Final RequestOptions subclass whose overrides call the superclass and cast the result to
 * AppRequestOptions, so chained calls keep this type. The casts hold because Glide's option
 * methods return the same instance or, once auto-cloning is on, a clone, and Object cloning keeps
 * the runtime class. AppRequestManager stores its default options as this class and turns any
 * other RequestOptions into one through apply.
 */
package app.image.glide.svg;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 链式调用都返回 AppRequestOptions 的 RequestOptions
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @CheckResult
    @Override
    public AppRequestOptions clone() {
        // Copy of every option, left unlocked, so it can be changed even when this instance is
        // locked.
        return (AppRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions useAnimationPool(boolean sizeMultiplier) {
        // The boolean, named sizeMultiplier here, turns Glide's animation executor pool on or off
        // for animated resources.
        return (AppRequestOptions) super.useAnimationPool(sizeMultiplier);
    }


    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions override(int width, int height) {
        // Width and height in pixels replace the size Glide would take from the target view.
        return (AppRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public AppRequestOptions lock() {
        // After locking, Glide refuses further changes to this instance unless auto-cloning is on;
        // clone it to change it.
        return (AppRequestOptions) super.lock();
    }

    @CheckResult
    @NonNull
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Copies every option set on other onto this instance, overwriting matching ones;
        // AppRequestManager.setRequestOptions uses this to convert plain options.
        return (AppRequestOptions) super.apply(other);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions skipMemoryCache(boolean skip) {
        // true skips the memory cache for both reads and writes.
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions centerCrop() {
        // centerCrop, centerInside and circleCrop each replace the earlier bitmap transformation
        // rather than stacking on it.
        return (AppRequestOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions placeholder(@DrawableRes int drawableRes) {
        // Setting a resource id clears a placeholder Drawable set earlier, and the Drawable
        // overload does the reverse.
        return (AppRequestOptions) super.placeholder(drawableRes);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions fallback(@DrawableRes int fallbackId) {
        // Shown when the model is null, instead of the error image.
        return (AppRequestOptions) super.fallback(fallbackId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions signature(@NonNull Key key) {
        // The key joins the cache key, so changed content under the same model is not served from
        // cache.
        return (AppRequestOptions) super.signature(key);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Typed value read by the decoders and encoders that look up this Option.
        return (AppRequestOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Chooses how images are scaled down while decoding.
        return (AppRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    public AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

}
