/*
 * Builds a pay-password pad in code as a vertical stack: close label, title, amount, six digit
 * boxes, forget label and a 3-column keypad. Keypad presses go through onKey, which keeps the
 * typed digits in password, redraws the boxes and reports a full six-digit entry to the listener
 * set by setPayClickListener. The close and forget labels pass this view to listeners from
 * app.paypass.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.utils.payview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.paypass.PayPassClearListener;
import app.paypass.PayPassForgetListener;

/**
 * A six-digit pay password pad: title, amount, six boxes, "forgot" link and a number keypad.
 * The sixth digit reports the password; close reports a cancel.
 */
public class PayPassView extends LinearLayout {
    /**
     * onPassFinish receives the whole six-digit string.
     */
    public interface OnPayClickListener {
        void onPassFinish(String password);

        void onPayClose();

        void onPayForget();
    }

    public TextView tvPayTitle;
    public TextView tvPayMoney;
    public TextView tvForget;
    /**
     * Digits typed so far, never more than six through onKey; the boxes only redraw on the next
     * key press.
     */
    public String password = "";
    /**
     * Box i shows a dot while i is below password's length.
     */
    public final TextView[] passwordTexts = new TextView[6];
    public OnPayClickListener payClickListener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        TextView close = text("×", 20);
        close.setGravity(Gravity.END);
        close.setOnClickListener(new PayPassClearListener(this));
        addView(close);
        tvPayTitle = text("请输入支付密码", 18);
        tvPayMoney = text("", 16);
        addView(tvPayTitle);
        addView(tvPayMoney);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            passwordTexts[i] = text("", 20);
            passwordTexts[i].setBackgroundColor(0xFFEEEEEE);
            LayoutParams params = new LayoutParams(dp(40), dp(40));
            params.setMargins(dp(3), dp(3), dp(3), dp(3));
            boxes.addView(passwordTexts[i], params);
        }
        addView(boxes);
        tvForget = text("忘记密码?", 14);
        tvForget.setGravity(Gravity.END);
        tvForget.setOnClickListener(new PayPassForgetListener(this));
        addView(tvForget);
        GridLayout keypad = new GridLayout(context);
        keypad.setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};
        for (final String key : keys) {
            Button button = new Button(context);
            button.setText(key);
            // The empty slot keeps 0 under 8 in the 3-column grid and is disabled, so it never
            // reaches onKey.
            button.setEnabled(!key.isEmpty());
            button.setOnClickListener(v -> onKey(key));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            keypad.addView(button, params);
        }
        addView(keypad);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.payClickListener = listener;
    }

    /**
     * The delete key drops the last digit and does nothing on an empty password; any other key is
     * appended only below six digits, and a press at six returns before redrawing. Example: with
     * 12345 typed, pressing 6 gives 123456, fills all six boxes and calls onPassFinish.
     */
    private void onKey(String key) {
        if ("⌫".equals(key)) {
            if (!password.isEmpty()) {
                password = password.substring(0, password.length() - 1);
            }
        } else if (password.length() < 6) {
            password += key;
        } else {
            return;
        }
        for (int i = 0; i < 6; i++) {
            passwordTexts[i].setText(i < password.length() ? "●" : "");
        }
        // Deleting a digit and retyping it fires this again, so the listener can see several
        // completions.
        if (password.length() == 6 && payClickListener != null) {
            payClickListener.onPassFinish(password);
        }
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(0xFF222222);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(8), dp(6), dp(8), dp(6));
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels by display density, truncating: at density 2.75, 3 dp is 8.25 and
        // becomes 8 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
