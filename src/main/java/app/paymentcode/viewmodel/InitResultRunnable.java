/*
 * Runs payment initialization through the PaymentInitManager singleton and publishes the resulting
 * InitState to the view model's cardResult.
 */
package app.paymentcode.viewmodel;

import payment.init.PaymentInitManager;
import app.payment.state.InitState;

/**
 * 包含状态更新的Runnable实现
 */
public class InitResultRunnable implements Runnable {


    public PaymentCodeViewModel2 viewModel;
    public boolean forceRefresh;

    public InitResultRunnable(PaymentCodeViewModel2 viewModel, boolean forceRefresh, Object config) {
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        InitState status = PaymentInitManager.SingletonHolder.instance
                .initialize();
        String message = "NewArchController: init result:" + status;
        if (viewModel != null) {
            // postValue may be called from any thread, so run can execute off the main thread.
            // With a null viewModel, initialize() still runs but its result is dropped.
            viewModel.cardResult.postValue(status);
        }
    }
}
