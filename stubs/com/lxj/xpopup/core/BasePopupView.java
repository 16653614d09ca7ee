// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup is a view laid over the
// whole window of its Activity, dimming what is below.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Where a subclass's own layout (getImplLayoutId) sits; Center/BottomPopupView set it. */
    protected int contentGravity = Gravity.CENTER;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
        setClickable(true);
    }

    public BasePopupView show() {
        Activity activity = activity(getContext());
        if (activity != null && getParent() == null) {
            if (!created) {
                created = true;
                if (getImplLayoutId() != 0) {
                    addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false),
                            new LayoutParams(contentGravity == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT
                                    : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, contentGravity));
                }
                onCreate();
            }
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    /** The popup's own layout, inflated on the first show; 0: none. */
    public int getImplLayoutId() {
        return 0;
    }

    /** 0: no limit. */
    public int getMaxHeight() {
        return 0;
    }

    /** Called once, after the popup's layout is inflated on the first show. */
    public void onCreate() {
    }

    public void onDismiss() {
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }

    public void dismissWith(Runnable runnable) {
        delayDismissWith(0, runnable);
    }

    public void delayDismiss(long delay) {
        delayDismissWith(delay, null);
    }

    /** Dismisses after delay ms, then runs runnable. */
    public void delayDismissWith(long delay, Runnable runnable) {
        handler.postDelayed(() -> {
            dismiss();
            if (runnable != null) runnable.run();
        }, delay);
    }

    public static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
