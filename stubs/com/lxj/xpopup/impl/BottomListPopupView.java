// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a list of choices at the bottom
// of the window, under a title; a tap on one reports it to the listener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Rows are rebuilt on every show from the title and data; unlike XPopup, the two layout ids and
 * iconIds are ignored, so custom layouts and icons never appear.
 */
public class BottomListPopupView extends BasePopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    public BasePopupView show() {
        removeAllViews();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        if (title != null) {
            list.addView(row(title, 0xFF666666));
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i], i == checkedPosition ? 0xFF1E88E5 : 0xFF222222);
            item.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(position, data[position]);
            });
            list.addView(item);
        }
        addView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(v -> dismiss());
        return super.show();
    }

    private TextView row(CharSequence text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
