package app.client.module.webview.dialog.tip;

import app.util.AppHelper;

/** Tells the user in the phone-verification dialog: 请输入正确的手机号. */
public class MobileInvalidTip implements Runnable {
    public static final MobileInvalidTip INSTANCE = new MobileInvalidTip();

    @Override
    public void run() {
        AppHelper.showToast("请输入正确的手机号");
    }
}
