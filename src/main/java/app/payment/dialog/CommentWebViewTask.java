/*
 * Opens the login URL in a WebView from the popup's context, using a WebViewProvider looked up
 * through AppHelper. If no provider is registered, it shows a message that the WebView component
 * was not found.
 */
package app.payment.dialog;

import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeCommentPopup;

import app.util.AppHelper;
import app.common.service.WebViewProvider;
import app.core.AppUtils;

public class CommentWebViewTask implements Runnable{
    public final PaymentCodeCommentPopup popup;

    public CommentWebViewTask(PaymentCodeCommentPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        WebViewProvider provider = AppHelper.getService(WebViewProvider.class);
        if (provider != null){
            provider.open(popup.getContext(),
                    AppUtils.getLoginUrl(), "", true);
        }else {
            AppHelper.showMessage("提示：未找到WebView组件");
        }
    }
}
