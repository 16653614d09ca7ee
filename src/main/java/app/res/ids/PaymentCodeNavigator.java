/*
 * Acts as the routed implementation of PaymentCodeService, giving other modules three entry points
 * to the payment-code feature: opening its main screen, showing its popup, and running a callback
 * once the shared cards task reports loadSucceeded. The launch and the popup build new objects on
 * each call. The callback path reads, and may trigger, loading on the PaymentInitManager
 * singleton, so every caller shares that loaded state.
 */
package app.res.ids;

import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.paymentcode.PaymentCodeMainActivity;
import com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeCommentPopup;

import app.core.service.PaymentCodeService;
import payment.init.PaymentInitManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.concurrent.CountDownLatch;

@Route(path = "/paymentcode/service")
public class PaymentCodeNavigator implements PaymentCodeService {
    @Override
    public void startPaymentCodeActivity(Context mContext) {
        // The application instance is the launching context here, not mContext. Starting an
        // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the launch fails
        // without the flag on the next line.
        Intent intent = new Intent(BaseApplication.instance, PaymentCodeMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromWeb",true);
        BaseApplication.instance.startActivity(intent);
    }

    @Override
    public void showPaymentCodePopup(Context mContext) {
        // The popup is not moved up when the keyboard opens, it can be dragged, and it requests
        // focus.
        PopupInfo popupOptions = new PopupInfo();
        popupOptions.isMoveUpToKeyboard = false;
        popupOptions.enableDrag = true;
        popupOptions.isRequestFocus = true;
        BasePopupView basePopupView;
        PopupPosition popupPosition;
        basePopupView = new PaymentCodeCommentPopup(mContext);
        if (basePopupView instanceof CenterPopupView) {
            popupPosition = PopupPosition.Center;
        } else {
            popupPosition = PopupPosition.Bottom;
        }
        basePopupView.popupInfo = popupOptions;
        basePopupView.show();
    }

    @Override
    public void onResultCallback(final PaymentCodeService.ResultCallback resultCallware) {
        final PaymentInitManager taskManage = PaymentInitManager.SingletonHolder.instance;
        // When the cards are already loaded, the callback runs at once and no load is started.
        // With a null callback this branch does nothing.
        if (taskManage.cumpusCardsTask.loadSucceeded) {
            if (null != resultCallware) {
                resultCallware.onResult();
            }
        } else {
            final CountDownLatch signal = new CountDownLatch(1);
            // loadSucceeded is checked again after loadCards returns. The title refreshes only if the
            // cards loaded; a null callback still runs the task.
            taskManage.cumpusCardsTask.loadCards(signal);
            signal.countDown();
            if (null != resultCallware && taskManage.cumpusCardsTask.loadSucceeded) {
                resultCallware.onResult();
            }
        }
    }
}
