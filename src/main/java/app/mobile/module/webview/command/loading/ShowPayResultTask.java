package app.mobile.module.webview.command.loading;

import com.alipay.sdk.util.H5PayResultModel;

import app.bridge.CommandCallback;

/** After an Alipay page payment, loads the merchant's result page in the web view. */
public class ShowPayResultTask implements Runnable {
    public final H5PayResultModel result;
    public final CommandCallback callback;
    public final String redirectionUrl;

    public ShowPayResultTask(H5PayResultModel result, CommandCallback callback, String redirectionUrl) {
        this.result = result;
        this.callback = callback;
        this.redirectionUrl = redirectionUrl;
    }

    @Override
    public void run() {
        callback.loadUrl(redirectionUrl);
    }
}
