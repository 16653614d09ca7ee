// Stand-in for LoadSir's LoadService (com.kingja.loadsir, not served): puts a FrameLayout where the target
// was, holding the target's own view and the state page shown over it.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike LoadSir, which gives each LoadService its own copy of every Callback, this stub uses the
 * LoadSir's own Callback objects. Any state kept in a Callback is therefore shared by all services
 * registered with that LoadSir, though each page's view is still inflated once per service and
 * cached in views.
 */
public class LoadService {
    private final LoadSir loadSir;
    private final Callback.OnReloadListener onReloadListener;
    private final Context context;
    private final View successView;
    private final FrameLayout loadLayout;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private Class<? extends Callback> currentCallback = SuccessCallback.class;

    LoadService(LoadSir loadSir, Object target, Callback.OnReloadListener onReloadListener) {
        this.loadSir = loadSir;
        this.onReloadListener = onReloadListener;
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            successView = parent.getChildAt(0);
        } else if (target instanceof View) {
            successView = (View) target;
            parent = (ViewGroup) successView.getParent();
        } else {
            throw new IllegalArgumentException("LoadSir target must be an Activity or a View");
        }
        context = successView.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup.LayoutParams params = successView.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(successView);
            parent.removeView(successView);
        }
        loadLayout.addView(successView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        showCallback(loadSir.defaultCallback);
    }

    /** Shows the given state page (SuccessCallback: the target's own content) in place of the others. */
    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showCallback(callback));
            return;
        }
        Callback page = callback(callback);
        for (int i = loadLayout.getChildCount() - 1; i >= 0; i--) {
            if (loadLayout.getChildAt(i) != successView) {
                loadLayout.removeViewAt(i);
            }
        }
        if (callback != SuccessCallback.class) {
            loadLayout.addView(view(callback));
        }
        successView.setVisibility(page.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        currentCallback = callback;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    /** Hands the given state page's view to the transport, so it can adjust it. */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(context, view(callback));
        return this;
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    private Callback callback(Class<? extends Callback> callback) {
        Callback page = loadSir.callbacks.get(callback);
        if (page == null) {
            throw new IllegalArgumentException(callback.getSimpleName() + " was not added to LoadSir");
        }
        return page;
    }

    private View view(Class<? extends Callback> callback) {
        View view = views.get(callback);
        if (view == null) {
            final Callback page = callback(callback);
            final View pageView = LayoutInflater.from(context).inflate(page.onCreateView(), loadLayout, false);
            pageView.setOnClickListener(v -> {
                if (!page.onReloadEvent(context, pageView) && onReloadListener != null) {
                    onReloadListener.onReload(pageView);
                }
            });
            page.onViewCreate(context, pageView);
            views.put(callback, pageView);
            view = pageView;
        }
        return view;
    }
}
