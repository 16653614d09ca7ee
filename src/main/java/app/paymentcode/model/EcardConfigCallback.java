/*
 * Handles the ecard configuration response for the shared PaymentInitializeTask. onSuccess
 * persists the config, compares it with the model's cached copy, hands it to loadSuccess and
 * schedules the card list load with ecardConfigChanged set. onFailure retries through
 * scheduleIdLoad while the shared retry budget lasts, then fails initialization with
 * onInitializeFailed.
 */
package app.paymentcode.model;

import app.prefs.PaymentDataPrefs;
import app.mvvm.observer.BaseObserver;
import app.paymentcode.viewmodel.LoadConfigController.PaymentInitializeTask;
import app.paymentcode.viewmodel.LoadConfigController.PaymentInitializeTask.EcardConfigStep.EcardCallbackAdapter;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetEcardConfigBean;

/**
 * 获取ECard分配接口相关回调
 */
public class EcardConfigCallback extends BaseObserver {

    public final EcardConfigModel viewModel;
    /**
     * Must be an EcardCallbackAdapter or null; with null there is no next step and no retry.
     */
    public final EcardConfigModel.EcardConfigListener listener;


    public EcardConfigCallback(EcardConfigModel viewModel, MvvmBaseModel model, EcardConfigModel.EcardConfigListener listener) {
        super(model);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        GetEcardConfigBean bean = (GetEcardConfigBean) response;
        // The response text is built before the config is saved.
        String message = "<paymentCod>getEcardConfig: success: " + bean + "\n" + bean.getEcardConfigData();

        // 保存Config请求的返回值
        PaymentDataPrefs.getInstance().saveEcardConfig(bean);

        // 判断配置是否变更
        boolean cardConfigChanged = this.viewModel.isConfigChanged((GetEcardConfigBean) this.viewModel.getCachedData(), bean);

        // 更新
        this.viewModel.loadSuccess(bean);

        if (listener != null) {
            PaymentInitializeTask task = ((EcardCallbackAdapter) listener).step.task;
            task.ecardConfigChanged = cardConfigChanged;
            // Resetting the shared counter gives the card list step its full retry budget.
            task.retryCount = 0;
            task.scheduleCardLoad();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        e.getMessage();
        if (listener != null) {
            e.getMessage();
            EcardCallbackAdapter adapter = (EcardCallbackAdapter) listener;
            PaymentInitializeTask task = adapter.step.task;
            int retryCount = task.retryCount;
            int maxRetryCount = task.maxRetries;
            // The config is retried until maxRetryCount. The final failure message uses
            // task.emptyText (never set, so empty) rather than this exception's message.
            if (retryCount < maxRetryCount) {
                // A retry goes through scheduleIdLoad, the same call the component callback makes
                // after its own step.
                task.scheduleIdLoad();
                adapter.step.task.retryCount++;
            } else {
                task.onInitializeFailed(String.format("获取配置信息失败超过 %d 次[%s]",
                        Integer.valueOf(maxRetryCount), adapter.step.task.emptyText));
            }
        }
    }



}
