// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a centred box with a title, a
// content text and cancel / confirm buttons; either button closes it and calls its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Unlike XPopup, which inflates bindLayoutId when it is not 0, this stub ignores the id and always
 * builds the same box in code.
 */
public class ConfirmPopupView extends BasePopupView {
    public final TextView titleView;
    public final TextView contentView;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public boolean isHideCancel;

    /** bindLayoutId 0: the built-in look. */
    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        contentView = new TextView(context);
        contentView.setTextColor(Color.DKGRAY);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancelButton = button(context, "取消", Color.GRAY);
        confirmButton = button(context, "确定", Color.parseColor("#1972E8"));
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        box.addView(titleView);
        box.addView(contentView);
        box.addView(buttons);
        addView(box, new LayoutParams((int) (280 * context.getResources().getDisplayMetrics().density),
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelButton.setText(text);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirmButton.setText(text);
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public BasePopupView show() {
        cancelButton.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        return super.show();
    }
}
