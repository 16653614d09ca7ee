/*
 * Requests a fresh offline bar code for the card stored in payment preferences and reports the
 * outcome to a BarCodeResultListener. The request is built from the stored card's payAcc and
 * account. It is wrapped by ResumeOnErrorTransformer together with a BaseObserver bound to this
 * model. On failure, the shared BarCodeCache switches to its default code before the error reaches
 * the listener.
 */
package app.paycode.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

import app.prefs.PaymentDataPrefs;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;
import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.ralrazo.BarCodeCache;

public class BarCodeModel extends MvvmBaseModel {

    public BarCodeModel(String modelName) {
        super(modelName);
    }

    public void requestBarCode(final BarCodeResultListener listener) {

        // With no stored card, no request is made: the listener, if there is one, gets the error
        // text and the method returns.
        GetCumpusCardsBean.AdapterCurrentCardDataBean currentCard = PaymentDataPrefs.getInstance().getCurrentCardInfo();
        if (null == currentCard) {
            if (null != listener) {
                listener.onError("没有存储的可用账户数据");
            }
            return;
        }
        String acc = currentCard.payAcc;
        String account = currentCard.account;
        MobileGroupClient
                .createService(AppApi.class)
                .getBarCode(acc, "1", account) //获取离线支付码
                .compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(), new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the observer receives the GetBarCodeBean emitted by
                        // getBarCode.
                        GetBarCodeBean data = (GetBarCodeBean) o;
                        String s = "<paymentCode>offline_tag_prefix-getBarCode success:" + data;
                        if (null != listener) {
                            listener.onBarCode(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        e.getMessage();
                        // The default code is set first, so the cache still holds a code after a
                        // failed fetch when the listener hears of the error.
                        BarCodeCache.InstanceHolder.INSTANCE.useDefaultCode();
                        if (null != listener) {
                            listener.onError(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Listener for requestBarCode; passing null skips both notifications, and the cache update on
     * failure still happens.
     */
    public interface BarCodeResultListener {
        void onBarCode(GetBarCodeBean result);

        void onError(String error);
    }
}
