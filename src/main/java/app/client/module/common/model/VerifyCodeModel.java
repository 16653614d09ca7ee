/*
 * Asks the backend for a verification code for a phone number. On success the observer keeps the
 * code's id in verifyId for the later check, then hands the bean to the caller's callback. On
 * failure only the error message reaches the callback. Holder.INSTANCE is a shared instance, so
 * its verifyId is whatever the latest successful sendCode stored.
 */
package app.client.module.common.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.VerificationUserCodeBean;

import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;

/**
 * Asks the server to text a verification code to a phone; the id of that code (verifyId) goes
 * back with the code the user types.
 */
public class VerifyCodeModel extends MvvmBaseModel<VerificationUserCodeBean> {
    public static final class Holder {
        public static final VerifyCodeModel INSTANCE = new VerifyCodeModel();
    }

    public interface VerifyCodeCallback {
        void onSuccess(VerificationUserCodeBean item);

        void onFailure(String msg);
    }

    /**
     * Null until a request succeeds, and reset to null when a response carries no data.
     */
    public String verifyId;

    public VerifyCodeModel() {
        // No LiveData or other backing object is handed to the base model.
        super(null);
    }

    public void sendCode(String mobile, VerifyCodeCallback callback) {
        MobileGroupClient client = MobileGroupClient.getInstance();
        BaseObserver observer = new BaseObserver(this) {
            @Override
            public void onSuccess(Object value) {
                VerificationUserCodeBean bean = (VerificationUserCodeBean) value;
                // bean.data becomes text: data 48213 is stored as "48213".
                verifyId = bean.data == null ? null : String.valueOf(bean.data);
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                // A throwable without a message arrives as the text "null", never as null.
                callback.onFailure(String.valueOf(e.getMessage()));
            }
        };
        // The cached bearer token goes with the phone number. The observer is given to the
        // transformer together with the client, and the composed result is not kept here.
        MobileGroupClient.createService(AppApi.class)
                .verifyUserCode(mobile, TokenManger.getInstance().takeCacheBearer())
                .compose(new ResumeOnErrorTransformer(client, observer));
    }
}
