/*
 * Glide RequestBuilder subclass whose overrides call the superclass method and cast the returned
 * builder back to AppRequestBuilder, so a chain of option and load calls keeps this type to its
 * end. The casts rely on Glide returning either this builder or a clone of it, and clone keeps the
 * runtime class. Instances come from AppRequestManager.as, which its asDrawable, asBitmap and
 * asGif reach. c adds an error request built from a clone, and applyOptions is a second name for
 * apply.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * 链式调用返回 AppRequestBuilder 的 RequestBuilder
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * transcodeClass is the resource type the finished request delivers, e.g. Drawable for
     * asDrawable.
     */
    public AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Unlike listener, this keeps listeners already set and appends the new one.
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }


    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@Nullable Drawable errorDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.error(errorDrawable);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorRequest) {
        // Takes a whole request to run when this one fails, unlike the Drawable and resource-id
        // overloads, which only show an image.
        return (AppRequestBuilder<TranscodeType>) super.error(errorRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> natureRequest) {
        // The thumbnail request loads alongside the main one and is shown until the full result
        // arrives.
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(natureRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners set before, including those added through addListener.
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> c(Object model) {
        // A null model clears the error request. Otherwise it clones this builder first, so the
        // original keeps its settings, clears the clone's own error and thumbnail requests so the
        // fallback does not start them again, and loads the model on the clone; that clone becomes
        // the error request, so a failed load is retried with the same options against the new
        // model. The typed null casts pick the single-RequestBuilder overloads of error and
        // thumbnail.
        return (AppRequestBuilder<TranscodeType>) (model == null ? error((AppRequestBuilder<TranscodeType>) null) : error(clone().error((AppRequestBuilder<TranscodeType>) null).thumbnail((AppRequestBuilder<TranscodeType>) null).load(model)));
    }

    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Object cloning keeps the AppRequestBuilder class, which is why the cast is valid; later
        // changes to the copy leave this builder untouched.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // The strategy decides whether source data, decoded resources, both or neither go to the
        // disk cache.
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // true keeps the result out of the memory cache; the disk cache still follows the
        // strategy.
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@DrawableRes int fallbackId) {
        // Image shown when the load fails; fallback below covers a null model instead.
        return (AppRequestBuilder<TranscodeType>) super.error(fallbackId);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> fallback(@DrawableRes int fallbackId) {
        return (AppRequestBuilder<TranscodeType>) super.fallback(fallbackId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the target size in pixels instead of using the view's measured size.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        // Glide rejects later option changes on a locked instance unless they go to a clone.
        return (AppRequestBuilder<TranscodeType>) super.lock();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        // The key becomes part of the cache key, so the same model under a different signature is
        // loaded again.
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Accepts any model type Glide has a loader for, e.g. a File or Uri; c loads its model on
        // the clone through this.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> dontTransform() {
        // Drops every transformation, including crops set earlier.
        return (AppRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyOptions(@NonNull BaseRequestOptions<?> options) {
        // Same as apply: options set on the argument overwrite the matching ones on this builder.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces earlier bitmap transformations, such as a centerCrop, with this one.
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }
}
