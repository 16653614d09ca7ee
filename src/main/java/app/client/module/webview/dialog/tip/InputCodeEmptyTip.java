package app.client.module.webview.dialog.tip;

import app.util.AppHelper;

/** Tells the user in the phone-verification dialog: 请输入验证码. */
public class InputCodeEmptyTip implements Runnable {
    public static final InputCodeEmptyTip INSTANCE = new InputCodeEmptyTip();

    @Override
    public void run() {
        AppHelper.showToast("请输入验证码");
    }
}
