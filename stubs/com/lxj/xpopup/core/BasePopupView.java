// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup is a view laid over the
// whole window of its Activity, dimming what is below.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
        setClickable(true);
    }

    public BasePopupView show() {
        Activity activity = activity(getContext());
        if (activity != null && getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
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
