package app.home;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;

import app.mvvm.observer.BaseObserver;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;
import app.resources.rx.ObserverTransformer;
import i.a.e_2;
import n.l0;

public class LogoutModel extends MvvmBaseModel<l0> {

    public LogoutModel(String modelKey) {
        super(modelKey);
    }

    /**
     * Verifies the token first. Only a failure whose message contains "token失效" reaches onError;
     * every other failure still reports onSuccess.
     */
    public void logout(LogoutListener listener) {


        e_2 call = MobileGroupClient.createService(AppApi.class).verifyToken();
        call.a(new ObserverTransformer(MobileGroupClient.getInstance(), new BaseObserver<l0>(this) {

            @Override
            public void onSuccess(l0 response) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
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
