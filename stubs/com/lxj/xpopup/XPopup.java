// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder that makes popups.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Only asConfirm exists here; unlike XPopup, with dismissOnTouchOutside on, a tap inside the box
 * but off its buttons also closes it.
 */
public class XPopup {
    public static class Builder {
        public final PopupInfo popupInfo = new PopupInfo();
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** A confirm box (title, content) whose confirm button calls the listener. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            ConfirmPopupView popup = new ConfirmPopupView(context, 0);
            popup.setTitleContent(title, content, null);
            popup.setListener(confirmListener, null);
            popup.popupInfo = popupInfo;
            if (dismissOnTouchOutside) {
                popup.setOnClickListener(v -> popup.dismiss());
            }
            return popup;
        }
    }
}
