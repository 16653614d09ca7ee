/*
 * Receives the sign-in response and relays it to the listener held by a SignInCacheModel. On
 * success it first saves whether the app opens in visitor mode.
 */
package app.home;

import app.mvvm.observer.BaseObserver;
import app.prefs.UserPrefs;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.SignInResultBean;

public class SignInObserver extends BaseObserver {

    public final SignInCacheModel listener;

    /**
     * The first argument owns the listener, and the second argument is what BaseObserver is built
     * with.
     */
    public SignInObserver(SignInCacheModel mvvmBaseModel, MvvmBaseModel mvvmBaseModel2) {
        super(mvvmBaseModel2);
        this.listener = mvvmBaseModel;
    }

    @Override
    public void onFailure(Throwable e) {
        e.getMessage();
        String message = e.getMessage();
        // The listener is read when the result arrives, so it may have been set or cleared after
        // this observer was created.
        SignInCacheModel.SignInListener signInListener = listener.listener;
        if (signInListener != null)
            signInListener.onFailure(message);
    }

    @Override
    public void onSuccess(Object t) {
        SignInResultBean signInResultBean = (SignInResultBean) t;
        String message = "signInResultBean success= " + signInResultBean;
        // Only an openAppVisitor value of 1 stores true, and every other value stores false.
        UserPrefs.getInstance().setBoolean("user_openapp_visitor", signInResultBean.data.openAppVisitor == 1);
        SignInCacheModel.SignInListener signInListener = listener.listener;
        if (signInListener != null)
            signInListener.onSuccess();
    }
}
