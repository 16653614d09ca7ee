// Stand-in for LoadSir (com.kingja.loadsir, not served): holds the state pages and wraps targets in them.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadSir {
    private static volatile LoadSir defaultInstance;
    final Map<Class<? extends Callback>, Callback> callbacks;
    final Class<? extends Callback> defaultCallback;

    LoadSir(Builder builder) {
        callbacks = new LinkedHashMap<>(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    /** The app-wide instance that Builder.commit() set up (an empty one before that). */
    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new LoadSir(new Builder());
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Wraps an Activity's content view, or a View in place, in a layout that shows the state pages. */
    public LoadService register(Object target) {
        return register(target, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(this, target, onReloadListener);
    }

    public static class Builder {
        final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        Class<? extends Callback> defaultCallback = SuccessCallback.class;

        public Builder() {
            callbacks.put(SuccessCallback.class, new SuccessCallback());
        }

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this setup the one getDefault() returns. */
        public void commit() {
            defaultInstance = new LoadSir(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
