package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.caverock.androidsvg.SVG;

import app.image.glide.svg.AppRequestManager;
import app.image.glide.svg.SvgDecoder;
import app.image.glide.svg.SvgDrawableTranscoder;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module, which Glide loads by this name (its annotation processor would write it):
 * SVG images decode through SvgDecoder and SvgDrawableTranscoder, and Glide.with gives the app's
 * AppRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
