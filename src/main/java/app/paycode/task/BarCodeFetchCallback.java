/*
 * Observes a bar code request for a caller waiting on a CountDownLatch. Success writes the result
 * into BarCodeCache, and failure makes the cache use its default code. Both paths count the latch
 * down exactly once, so a waiter is released whether or not the fetch works.
 */
package app.paycode.task;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;

import app.mvvm.observer.BaseObserver;
import app.ralrazo.BarCodeCache;

import java.util.concurrent.CountDownLatch;

public class BarCodeFetchCallback extends BaseObserver {
    /**
     * If this is null, the cache is still updated but nothing is released.
     */
    public final CountDownLatch latch;

    public BarCodeFetchCallback(BarCodeFetchModel barCodeFetchModel, MvvmBaseModel model, CountDownLatch permit) {
        super(model);
        this.latch = permit;
    }

    @Override
    public void onSuccess(Object o) {
        GetBarCodeBean data = (GetBarCodeBean) o;
        String s = "<paymentCode>offline_tag_prefix-getBarCode success:" + data;
        final BarCodeCache cache = BarCodeCache.InstanceHolder.INSTANCE;
        cache.cacheBarCode(data);
        if (null != latch) {
            latch.countDown();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        e.getMessage();
        BarCodeCache.InstanceHolder.INSTANCE.useDefaultCode();
        if (null != latch) {
            latch.countDown();
        }
    }
}
