/*
 * Refreshes the current card's payment codes and reports the outcome as an InitState to a callback
 * through EventBus. When forceRefresh is set it requests a batch of bar codes; otherwise it
 * requests a single bar code. Each request is handed a callback holding a one-count latch, and run
 * blocks for up to 6000 ms waiting on that latch, so it belongs on a worker thread. A missing
 * current card skips the request, and an invalidated token replaces every other result.
 */
package app.payment.dialog;

import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

import app.prefs.PaymentDataPrefs;
import app.payment.state.InitState;
import app.campus.model.BatchBarCodeCallback;
import app.campus.model.BatchBarCodeModel;
import app.paycode.task.BarCodeFetchCallback;
import app.paycode.task.BarCodeFetchModel;
import app.resources.MobileGroupClient;
import app.network.ResumeOnErrorTransformer;
import app.network.api.AppApi;
import app.events.EventTask;
import payment.init.PaymentInitManager;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CardRefreshTask implements Runnable {
    /**
     * Receives the final state; when it is null the result is dropped.
     */
    public InitResultCallback callback;
    /**
     * True selects the batch request with payType; false selects the single-code request.
     */
    public boolean forceRefresh;

    public CardRefreshTask(InitResultCallback callback, boolean forceRefresh) {
        this.callback = callback;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        InitState newState;
        if (forceRefresh){
            PaymentInitManager manager = PaymentInitManager.SingletonHolder.instance;
            // The latch starts at one, so await returns true only if it is counted down once
            // before the timeout.
            CountDownLatch latch = new CountDownLatch(1);
            GetCumpusCardsBean.AdapterCurrentCardDataBean bean = PaymentDataPrefs.getInstance().getCurrentCardInfo();
            if (bean == null) {
                newState = InitState.ERROR_LOADDATASUCCESS_BUT_NO_USABLE;
            } else {
                BatchBarCodeModel model = manager.extraTask;
                Observable call = MobileGroupClient.createService(AppApi.class)
                        .getBatchBarCode(bean.account, bean.payAcc, bean.payType);
                call.compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(),
                        new BatchBarCodeCallback(model, model, latch)));
                // await returns true if the latch reached zero within 6000 ms, giving
                // ERROR_REFRESH_FINISHED; on timeout it returns false, giving
                // ERROR_REFRESH_FAILURE.
                try {
                    // 最多等待6秒获取刷新结果
                    newState = latch.await(6000L, TimeUnit.MILLISECONDS)
                            ? InitState.ERROR_REFRESH_FINISHED : InitState.ERROR_REFRESH_FAILURE;
                } catch (InterruptedException e) {
                    // An interruption during the wait gets its own state rather than counting as a
                    // timeout.
                    newState = InitState.ERROR_REFRESH_INTERRUPTEDEXCEPTION;
                }
            }
        }else {
            PaymentInitManager manager = PaymentInitManager.SingletonHolder.instance;
            CountDownLatch latch = new CountDownLatch(1);
            GetCumpusCardsBean.AdapterCurrentCardDataBean bean = PaymentDataPrefs.getInstance().getCurrentCardInfo();
            if (bean == null) {
                newState = InitState.ERROR_LOADDATASUCCESS_BUT_NO_USABLE;
            } else {
                BarCodeFetchModel model = manager.cardDataLoader;
                // The single-code request passes payAcc, the literal "1" and account, in a
                // different order from the batch request.
                Observable call = MobileGroupClient.createService(AppApi.class)
                        .getBarCode(bean.payAcc, "1", bean.account);
                call.compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(),
                        new BarCodeFetchCallback(model, model, latch)));
                try {
                    // 最多等待6秒获取刷新结果
                    newState = latch.await(6000L, TimeUnit.MILLISECONDS)
                            ? InitState.ERROR_REFRESH_FINISHED : InitState.ERROR_REFRESH_FAILURE;
                } catch (InterruptedException e) {
                    newState = InitState.ERROR_REFRESH_INTERRUPTEDEXCEPTION;
                }
            }
        }
        // Checked after both branches, so an invalid token overrides no-card, success, timeout and
        // interruption alike.
        if (TokenStatusManager.getInstance().tokenHasInvalidated())
            newState = InitState.ERROR_TOKEN_INVALIDATE;
        // An effectively final copy is needed for capture by the lambda.
        final InitState result = newState;
        // Posted as an EventTask instead of being called directly, so the callback runs wherever
        // EventTask subscribers handle it.
        EventBus.getDefault().post((EventTask) () -> {
            if (callback != null){
                callback.onResult(result);
            }
        });
    }
}
