/*
 * Observes the sdk list request for RalraZoTaskScheduler's init task, reaching the task through
 * the listener cast to SdkListListenerImpl. Success stores the list on the task, resets its retry
 * count and posts the authorize step. Failure retries through postRequestKey while the retry count
 * is below three, and otherwise reports through notifyError.
 */
package app.paycode.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetSdkListBean;

import app.mvvm.observer.BaseObserver;
import app.ralrazo.RalraZoTaskScheduler;
import app.ralrazo.RalraZoTaskScheduler.InitTask.SdkListStep.SdkListListenerImpl;

public class SdkListCallback extends BaseObserver {
    /**
     * This must be a SdkListListenerImpl, or both callbacks fail on the cast.
     */
    public final SdkListModel.SdkListListener listener;

    public SdkListCallback(SdkListModel sdkListModel, MvvmBaseModel model, SdkListModel.SdkListListener listener) {
        super(model);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        GetSdkListBean t = (GetSdkListBean) o;
        String s = "" + t;

        if (null != listener) {
            // hand the sdk list to the init task and go on with its next step
            RalraZoTaskScheduler.InitTask task = ((SdkListListenerImpl) listener).step.task;
            task.sdkList = t;
            task.retryCount = 0;
            task.postAuthorize();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        e.getMessage();
        if (null != listener) {
            String s = "" + e.getMessage();
            SdkListListenerImpl impl = (SdkListListenerImpl) listener;
            RalraZoTaskScheduler.InitTask task = impl.step.task;
            // retry up to three times before reporting the error
            if (task.retryCount < 3) {
                task.retryCount++;
                impl.step.task.postRequestKey();
            } else {
                task.notifyError("" + s);
            }
        }
    }
}
