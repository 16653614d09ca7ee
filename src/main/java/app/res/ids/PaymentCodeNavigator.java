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

import d.q.b.g.d_2;
import d.q.b.h.f_2;

import java.util.concurrent.CountDownLatch;

public class PaymentCodeNavigator implements PaymentCodeService {
    @Override
    public void startPaymentCodeActivity(Context mContext) {
        // Uses the application context with NEW_TASK, which Android requires outside an activity;
        // mContext is not used.
        Intent intent = new Intent(BaseApplication.instance, PaymentCodeMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromWeb",true);
        BaseApplication.instance.startActivity(intent);
    }

    @Override
    public void showPaymentCodePopup(Context mContext) {
        d_2 popupOptions = new d_2();
        popupOptions.s = false;
        popupOptions.A = true;
        popupOptions.I = true;
        BasePopupView basePopupView;
        f_2 popupPosition;
        basePopupView = new PaymentCodeCommentPopup(mContext);
        if (basePopupView instanceof CenterPopupView) {
            popupPosition = f_2.Center;
        } else {
            popupPosition = f_2.Bottom;
        }
        // Options must be attached before show so they take effect.
        basePopupView.popupInfo = popupOptions;
        basePopupView.show();
    }

    @Override
    public void onResultCallback(final PaymentCodeService.ResultCallback resultCallware) {
        // A static field read through a null cast is legal Java and throws no
        // NullPointerException.
        final PaymentInitManager taskManage = ((PaymentInitManager.Holder) null).instance;
        if (taskManage.cumpusCardsTask.ready) {
            if (null != resultCallware) {
                resultCallware.onResult();
            }
        } else {
            final CountDownLatch signal = new CountDownLatch(1);
            // ready is checked again after doTask returns. The title refreshes only if the task
            // finished as ready; a null callback still runs the task.
            taskManage.cumpusCardsTask.doTask(signal);
            signal.countDown();
            if (null != resultCallware && taskManage.cumpusCardsTask.ready) {
                resultCallware.onResult();
            }
        }
    }
}
