/*
 * Observer for the ecard config request. On success it saves the bean to PaymentDataPrefs, marks
 * the model loaded and passes the bean to loadSuccess. On failure it only clears the flag.
 */
package app.campus.model;

import app.mvvm.observer.BaseObserver;
import app.prefs.PaymentDataPrefs;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetEcardConfigBean;

import java.util.concurrent.CountDownLatch;

public class EcardConfigCallback extends BaseObserver {

    public final EcardConfigModel configModel;
    public final CountDownLatch latch;

    public EcardConfigCallback(EcardConfigModel configModel, MvvmBaseModel model, CountDownLatch latch) {
        super(model);
        this.configModel = configModel;
        this.latch = latch;
    }

    @Override
    public void onSuccess(Object result) {
        GetEcardConfigBean ecardConfigBean = (GetEcardConfigBean) result;
        String logMessage = "<paymentCod>getEcardConfig: success: " + ecardConfigBean + "\n" + ecardConfigBean.getEcardConfigData();

        PaymentDataPrefs.getInstance().saveEcardConfig(ecardConfigBean);

        // The flag is set before the latch opens, so a waiter released by await reads the new
        // value.
        configModel.loadSucceeded = true;
        configModel.loadSuccess(ecardConfigBean);

        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        throwable.getMessage();
        configModel.loadSucceeded = false;

        // Counted down on failure too, so a failed request still releases a waiting thread.
        if (latch != null) {
            latch.countDown();
        }
    }
}
