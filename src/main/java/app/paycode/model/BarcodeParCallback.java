/*
 * Observes the barcode parameter request for RalraZoTaskScheduler's init task. On success it
 * stores the parameter version in payment preferences, puts the bean on the task, clears the
 * task's retry count and posts the offline native init step. On failure it clears the stored
 * version and passes the message to the listener's onError.
 */
package app.paycode.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.BarcodeParBean;

import app.prefs.PaymentDataPrefs;
import app.mvvm.observer.BaseObserver;
import app.ralrazo.RalraZoTaskScheduler;
import app.ralrazo.RalraZoTaskScheduler.InitTask.BarcodeParStep.BarcodeParListenerImpl;

public class BarcodeParCallback extends BaseObserver {
    /**
     * This must be a BarcodeParListenerImpl, because both callbacks cast it to reach its step and
     * task.
     */
    public final BarcodeParModel.BarcodeParListener listener;

    /**
     * The first argument is not kept; the observer binds to model.
     */
    public BarcodeParCallback(BarcodeParModel barcodeParModel, MvvmBaseModel model, BarcodeParModel.BarcodeParListener listener) {
        super(model);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        BarcodeParBean t = (BarcodeParBean) o;
        String s = "<paymentCode>offline_tag_prefix-barcodePar success:" + t;
        try {
            PaymentDataPrefs.getInstance().setString("barcode_par_version", t.data.obj.VERSION);
        } catch (Exception e) {
            // Any failure reading the version, such as null data or obj, stores an empty version
            // instead.
            PaymentDataPrefs.getInstance().setString("barcode_par_version", "");
        }
        if (null != listener) {
            // hand the parameters to the init task and go on with its next step
            RalraZoTaskScheduler.InitTask task = ((BarcodeParListenerImpl) listener).step.task;
            task.barcodePar = t;
            task.retryCount = 0;
            task.postInitOfflineSo();
        }

    }

    @Override
    public void onFailure(Throwable e) {
        e.getMessage();
        PaymentDataPrefs.getInstance().setString("barcode_par_version", "");
        if (null != listener) {
            String s = "" + e.getMessage();
            ((BarcodeParListenerImpl) listener).onError(s);
        }
    }
}
