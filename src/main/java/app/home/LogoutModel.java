/*
 * Runs a token verification request and maps the outcome onto a LogoutListener. Success leads to
 * onSuccess, and so does any failure whose message lacks the marker "token失效". Only that marker
 * produces onError.
 */
package app.home;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;

import app.mvvm.observer.BaseObserver;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;
import app.network.ResumeOnErrorTransformer;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class LogoutModel extends MvvmBaseModel<ResponseBody> {

    public LogoutModel(String modelKey) {
        super(modelKey);
    }

    public void logout(LogoutListener listener) {


        Observable call = MobileGroupClient.createService(AppApi.class).verifyToken();
        call.compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(), new BaseObserver<ResponseBody>(this) {

            @Override
            public void onSuccess(ResponseBody response) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // This is a substring match on the message, so any error text containing the
                // marker takes the onError path. A null listener makes both branches silent.
                if (throwable.getMessage().contains("token失效")) {
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

            }
        }));


    }

    public interface LogoutListener {
        void onSuccess();
        void onError(Throwable e);

    }

}
