/*
 * Observer for a batch bar code request. A successful result is cast to BatchGetBarCodeGetBean and
 * saved through the shared BarCodePreferences instance, and either outcome counts down an optional
 * latch so a waiting caller is released.
 */
package app.campus.model;

import app.barcode.cache.BarCodePreferences;
import app.mvvm.observer.BaseObserver;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.BatchGetBarCodeGetBean;

import java.util.concurrent.CountDownLatch;

public class BatchBarCodeCallback extends BaseObserver {

    /**
     * May be null; both callbacks check it before counting down.
     */
    public final CountDownLatch latch;

    public BatchBarCodeCallback(BatchBarCodeModel batchBarCodeModel, MvvmBaseModel model, CountDownLatch latch) {
        super(model);
        this.latch = latch;
    }

    @Override
    public void onSuccess(Object result) {
        BatchGetBarCodeGetBean batchGetBarCodeGetBean = (BatchGetBarCodeGetBean) result;
        String logMessage = "<paymentCod>batchGetBarCode: success: " + batchGetBarCodeGetBean;

        BarCodePreferences.Holder.instance.saveBarCodes(batchGetBarCodeGetBean);

        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        throwable.getMessage();

        // Counted down on failure as well, so a thread awaiting the latch is still released when
        // the request fails.
        if (latch != null) {
            latch.countDown();
        }
    }
}
