package app.client.module.webview.dialog.tip;

import app.util.AppHelper;

/** Tells the user in the phone-verification dialog: 请输入手机号. */
public class MobileEmptyTip implements Runnable {
    public static final MobileEmptyTip INSTANCE = new MobileEmptyTip();

    @Override
    public void run() {
        AppHelper.showToast("请输入手机号");
    }
}
