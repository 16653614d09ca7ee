// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose own layout
// (getImplLayoutId) opens just below the view it is attached to (PopupInfo.atView, offsetY),
// aligned to that view's right edge; a tap outside it closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        contentGravity = Gravity.TOP | Gravity.START;
        setOnClickListener(v -> dismiss());
    }

    @Override
    public BasePopupView show() {
        super.show();
        if (popupInfo != null && !popupInfo.hasShadowBg) {
            setBackgroundColor(0);
        }
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (content != null && atView != null) {
            int[] at = new int[2];
            int[] self = new int[2];
            atView.getLocationInWindow(at);
            getLocationInWindow(self);
            content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.leftMargin = Math.max(0, at[0] - self[0] + atView.getWidth() - content.getMeasuredWidth());
            params.topMargin = at[1] - self[1] + atView.getHeight() + popupInfo.offsetY;
            content.setLayoutParams(params);
        }
        return this;
    }
}
