/*
 * Initializes the PaymentInitManager singleton when needed and posts the resulting InitState to
 * the callback through EventBus. initialize() is called synchronously inside run, so the running
 * thread waits for it.
 */
package app.payment.dialog;

import app.events.EventTask;
import app.payment.state.InitState;

import payment.init.PaymentInitManager;

import org.greenrobot.eventbus.EventBus;

public class InitCallbackTask implements Runnable {
    public InitResultCallback callback;
    public boolean forceRefresh;

    public InitCallbackTask(InitResultCallback callback, boolean forceRefresh) {
        this.callback = callback;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        // For example, status ERROR_TIMEOUT with forceRefresh false reinitializes, while status
        // SUCCESS with forceRefresh false posts SUCCESS without calling initialize.
        final InitState oldState = PaymentInitManager.SingletonHolder.instance.getStatus();
        // Reinitializes only when forced or when the status is neither SUCCESS nor
        // SUCCESS_RALRAZO; otherwise the current status is reported unchanged.
        InitState newState = (forceRefresh || !(oldState == InitState.SUCCESS || oldState == InitState.SUCCESS_RALRAZO))
                ? PaymentInitManager.SingletonHolder.instance.initialize() : oldState;
        final InitState result = newState;
        // A null callback makes the posted task do nothing.
        EventBus.getDefault().post((EventTask) () -> {
            if (callback != null){
                callback.onResult(result);
            }
        });
    }
}
