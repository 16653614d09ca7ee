package app.image.glide.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import d.g.a.h_2;
import d.g.a.k_2;
import d.g.a.l_2;
import d.g.a.p.p.d.m_2;
import d.g.a.t.g_2;

/**
 * 链式调用返回 AppRequestBuilder 的 RequestBuilder
 */
public class AppRequestBuilder<TranscodeType> extends k_2<TranscodeType> implements Cloneable {

    public AppRequestBuilder(@NonNull d.g.a.c glide, @NonNull l_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> b(@Nullable g_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.b(requestListener);
    }


    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(@Nullable Drawable errorDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.a(errorDrawable);
    }

    @NonNull
    @Override
    public k_2 a(@Nullable k_2 errorRequest) {
        return (AppRequestBuilder<TranscodeType>) super.a(errorRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 b(@Nullable k_2 natureRequest) {
        return (AppRequestBuilder<TranscodeType>) super.b(natureRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 a(@Nullable g_2 requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.a(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 a(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.a(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 a(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> c(Object model) {
        return (AppRequestBuilder<TranscodeType>) (model == null ? a((k_2) null) : a(clone().a((k_2) null).b((k_2) null).a(model)));
    }

    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a e() {
        return (AppRequestBuilder<TranscodeType>) super.e();
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a f() {
        return (AppRequestBuilder<TranscodeType>) super.f();
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(@NonNull d.g.a.p.n.k_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a b(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.b(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(@NonNull h_2 priority) {
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a b(@DrawableRes int fallbackId) {
        return (AppRequestBuilder<TranscodeType>) super.b(fallbackId);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> fallback(@DrawableRes int fallbackId) {
        return (AppRequestBuilder<TranscodeType>) super.b(fallbackId);
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a b() {
        return (AppRequestBuilder<TranscodeType>) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.a(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.a(width, height);
    }

    @NonNull
    @Override
    public d.g.a.t.a c() {
        t = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(@NonNull d.g.a.p.f_2 key) {
        return (AppRequestBuilder<TranscodeType>) super.a(key);
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(@NonNull d.g.a.p.g_2 option, @NonNull Object value) {
        return (AppRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(@NonNull Class resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(@NonNull m_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 a(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) b(model);
    }

    @NonNull
    @Override
    public d.g.a.t.a a() {
        return (AppRequestBuilder<TranscodeType>) super.a();
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 a_5(@NonNull d.g.a.t.a options) {
        return (AppRequestBuilder<TranscodeType>) super.a_5(options);
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(@NonNull d.g.a.t.a options) {
        return (AppRequestBuilder<TranscodeType>) super.a_5(options);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyOptions(@NonNull d.g.a.t.a<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a_5(options);
    }

    @CheckResult
    @NonNull
    @Override
    public k_2 a(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) b(string);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) b(string);
    }

    @CheckResult
    @NonNull
    @Override
    public d.g.a.t.a a(@NonNull d.g.a.p.l_2 transformation) {
        return (AppRequestBuilder<TranscodeType>) a(transformation, true);
    }
}
