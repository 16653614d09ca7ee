/*
 * Holds a Handler and a Runnable that sets refreshFailed on PaymentCodeViewModel2; cancel drops
 * everything queued on that Handler.
 */
package app.paymentcode.viewmodel;

import android.os.Handler;

/**
 * 延时刷新处理
 */
public class DelayedRefreshHandler {

    /**
     * The no-argument Handler binds to the constructing thread's Looper. Since refreshTask uses
     * setValue, which LiveData allows only on the main thread, this object needs to be built
     * there.
     */
    public Handler handler = new Handler();
    public final PaymentCodeViewModel2 viewModel;
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            viewModel.refreshFailed.setValue(true);
        }
    };

    public DelayedRefreshHandler(PaymentCodeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }


    public void cancel() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message on this Handler, not only
            // refreshTask.
            handler.removeCallbacksAndMessages(null);
        }
    }


}
