package app.mobile.module.webview.command.loading;

import app.util.AppHelper;

/** Tells the user that the Alipay app is not installed. */
public class OpenAlipayFailedTask implements Runnable {
    public static final OpenAlipayFailedTask INSTANCE = new OpenAlipayFailedTask();

    @Override
    public void run() {
        AppHelper.showToast("未安装支付宝，无法完成支付");
    }
}
