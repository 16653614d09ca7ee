package app.image.glide.svg;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.g.a.p.g_2;
import d.g.a.p.l_2;
import d.g.a.p.n.k_2;
import d.g.a.p.p.d.m_2;
import d.g.a.t.a;
import d.g.a.t.h_2;

/**
 * 链式调用都返回 AppRequestOptions 的 RequestOptions
 */
public final class AppRequestOptions extends h_2 implements Cloneable {

    @CheckResult
    @Override
    public a clone() {
        return (AppRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public a a(boolean sizeMultiplier) {
        return (AppRequestOptions) super.a(sizeMultiplier);
    }


    @CheckResult
    @NonNull
    @Override
    public a a(@NonNull l_2 transformation) {
        return (AppRequestOptions) a(transformation, true);
    }

    @CheckResult
    @NonNull
    @Override
    public a a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @NonNull
    @Override
    public a c() {
        t = true;
        return this;
    }

    @CheckResult
    @NonNull
    public AppRequestOptions a(@NonNull a<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @CheckResult
    @NonNull
    @Override
    public a a(@NonNull k_2 strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public a b(boolean skip) {
        return (AppRequestOptions) super.b(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public a d() {
        return (AppRequestOptions) super.d();
    }

    @CheckResult
    @NonNull
    @Override
    public a e() {
        return (AppRequestOptions) super.e();
    }

    @CheckResult
    @NonNull
    @Override
    public a f() {
        return (AppRequestOptions) super.f();
    }

    @CheckResult
    @NonNull
    @Override
    public a a(@NonNull d.g.a.h_2 priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public a a(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.a(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public a a(@DrawableRes int drawableRes) {
        return (AppRequestOptions) super.a(drawableRes);
    }

    @CheckResult
    @NonNull
    @Override
    public a b(@DrawableRes int fallbackId) {
        return (AppRequestOptions) super.b(fallbackId);
    }

    @CheckResult
    @NonNull
    @Override
    public a b() {
        return (AppRequestOptions) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public a a(@NonNull d.g.a.p.f_2 key) {
        return (AppRequestOptions) super.a(key);
    }

    @CheckResult
    @NonNull
    @Override
    public a a(@NonNull g_2 option, @NonNull Object value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public a a(@NonNull Class resourceClass) {
        return (AppRequestOptions) super.a(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public a a(@NonNull m_2 strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @NonNull
    @Override
    public a a() {
        return (AppRequestOptions) super.a();
    }

}
