package app.client.module.webview.dialog.tip;

import app.util.AppHelper;

/** Tells the user in the phone-verification dialog: 请先获取验证码. */
public class VerifyCodeNotRequestedTip implements Runnable {
    public static final VerifyCodeNotRequestedTip INSTANCE = new VerifyCodeNotRequestedTip();

    @Override
    public void run() {
        AppHelper.showToast("请先获取验证码");
    }
}
