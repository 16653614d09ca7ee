/*
 * Fetches a batch of bar codes for the currently selected card and caches them. fetchBarCode reads
 * the card from PaymentDataPrefs and builds the AppApi request from its account, payAcc and
 * payType. The response goes to an inline BaseObserver, which saves the codes to
 * BarCodePreferences before notifying the optional BarCodeCallback.
 */
package app.paymentcode.model;

import app.network.api.AppApi;
import app.prefs.PaymentDataPrefs;
import app.resources.MobileGroupClient;
import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.barcode.cache.BarCodePreferences;
import io.reactivex.Observable;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.BatchGetBarCodeGetBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

/**
 * 批量获取条码
 */
public class BatchBarCodeModel extends MvvmBaseModel {

    /**
     * Result hook for fetchBarCode. Callers may pass null, in which case a success is only cached
     * and a failure is silent.
     */
    public interface BarCodeCallback {
        void onSuccess(BatchGetBarCodeGetBean configBean);

        void onFailure(String message);
    }

    public BatchBarCodeModel(String tag) {
        super(tag);
    }


    public void fetchBarCode(BarCodeCallback callback) {
        // 从缓存中获取选中的卡
        GetCumpusCardsBean.AdapterCurrentCardDataBean selectedCard = PaymentDataPrefs.getInstance().getCurrentCardInfo();
        // Without a stored card no request is built, and the caller gets onFailure immediately.
        if (selectedCard == null) {
            if (callback != null) {
                callback.onFailure("没有存储的可用账户数据");
            }
            return;
        }
        String userAcc = selectedCard.account;
        String payAcc = selectedCard.payAcc;
        int payType = selectedCard.payType;
        Observable apiCall = MobileGroupClient.createService(AppApi.class).getBatchBarCode(userAcc, payAcc, payType);
        MobileGroupClient client = MobileGroupClient.getInstance();
        BaseObserver observer = new BaseObserver(this) {
            @Override
            public void onSuccess(Object response) {
                BatchGetBarCodeGetBean getBarCodeGetBean = (BatchGetBarCodeGetBean) response;
                String message = "<paymentCod>batchGetBarCode: success: " + getBarCodeGetBean;
                // save to sp
                BarCodePreferences.Holder.instance.saveBarCodes(getBarCodeGetBean);

                // The cache is written before this call, so code run from onSuccess already sees
                // the new codes.
                if (callback != null) {
                    callback.onSuccess(getBarCodeGetBean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                e.getMessage();

                if (callback != null) {
                    callback.onFailure(e.getMessage());
                }
            }
        };
        // compose wraps the call with ResumeOnErrorTransformer, which receives the client and this
        // observer.
        apiCall.compose(new ResumeOnErrorTransformer(client, observer));
    }
}
