package app.account;

import android.content.Context;

import com.brameza.mobilegroup.common.nettestapi.bean.ProtocolBean;

import app.network.api.AppApi;
import app.prefs.UserPrefs;
import app.resources.MobileGroupClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Prepares the account of a freshly chosen school (its url is saved first): fetches the school's
 * privacy protocol from its backend and keeps it for the main screen's privacy dialog. The
 * callback runs on the main thread.
 */
public class AccountProvider {
    /** the notice code of the app's privacy protocol */
    public static final String PROTOCOL_CODE = "appProtocol";

    public Context context;
    public LoadCallback callback;

    public void start() {
        MobileGroupClient.createService(AppApi.class).getProtocol(PROTOCOL_CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProtocol, error -> {
                    if (callback != null) callback.onError(LoadError.NETWORK.code, error.getMessage());
                });
    }

    public void onProtocol(ProtocolBean protocol) {
        if (protocol == null || protocol.data == null || protocol.data.isEmpty()) {
            if (callback != null) callback.onError(LoadError.NO_PROTOCOL_DATA.code, "no protocol");
            return;
        }
        UserPrefs.getInstance().saveProtocol(protocol);
        if (callback != null) callback.onSuccess();
    }
}
