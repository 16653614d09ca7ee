/*
 * Starts a device-bind request and reports its outcome through a caller-supplied callback.
 * bindUser builds a `key=value` string from a token prefix, the current time and the stored
 * account. It encrypts that string with a fixed key, gathers device details and the cached bearer,
 * and sends them all through AppApi.getUserAndBind. The reply reaches an anonymous BaseObserver
 * that forwards success or failure to BindCallback.
 */
package app.home;

import android.annotation.SuppressLint;

import app.ble.gatt.AppConfig;
import app.mvvm.observer.BaseObserver;
import app.network.api.AppApi;
import app.prefs.UserPrefs;
import app.resources.MobileGroupClient;
import app.network.ResumeOnErrorTransformer;
import app.util.AppHelper;
import io.reactivex.Observable;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;

public class BindUserModel extends MvvmBaseModel<UserInfoBean> {

    /**
     * Passes null where MenuModel passes a preference key string.
     */
    public BindUserModel() {
        super(null);
    }

    /**
     * Callers pass an implementation to bindUser. It may be null, because both observer paths
     * check it before calling.
     */
    public interface BindCallback {
        void bindSuccess(UserInfoBean userInfoBean);

        void bindFailed(String msg);
    }

    /**
     * Suppresses the lint warning for the ignored return value of compose at the end of this
     * method.
     */
    @SuppressLint("CheckResult")
    public void bindUser(String openQrCode,
                         String verificationCode,
                         String sig,
                         String oaid,
                         BindCallback callback) {
        // The OS name is upper-cased and prefixed with "A", so an OS name of "android" gives
        // "AANDROID".
        String token = "A" + AppConfig.getDeviceInfo().getOsName().toUpperCase();
        String time = String.valueOf(System.currentTimeMillis());
        String account = "";
        String accountId = "";
        // Any exception while reading the stored user, such as a missing user record, is
        // swallowed, so account and accountId then stay empty strings.
        try {
            account = UserPrefs.getInstance().getUserInfo().data.user.account;
            accountId = "" + UserPrefs.getInstance().getUserInfo().data.user.userId;
        } catch (Exception e) {
        }

        // With no stored user this yields `token=AANDROID&timeStamp=<millis>&account=&accountId=`.
        String s = String.format("token=%s&timeStamp=%s&account=%s&accountId=%s",
                token, time, account, accountId);
        String encrypt = "";
        // If encryption throws, encrypt stays an empty string and the request is still sent with
        // that value.
        try {
            encrypt = AppHelper.encrypt(s,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDCxVSWnudiHPtl6z+Tjqf5vOAh6haqeC6mZoQ1GuxWDC8/J7T8as9U6Ks4GpTTkxr1G+4+3jzuVKrDk5a9BYXqwHzh8EQgy4JILL7crsQfH/FFAANVMxMMQRxGOPTD5Rzkx9BNlZ2SwoFhoxAyYcIpOAk6hcn8KCx1CZ9p3WW+owIDAQAB");
        } catch (Exception e) {
            e.getMessage();
        }
        // The device type goes into the local deviceName, and the device name goes into
        // equipmentName.
        String version = AppConfig.getDeviceInfo().getVersion();
        String deviceName = AppConfig.getDeviceInfo().getDeviceType();
        String equipmentName = AppConfig.getDeviceInfo().getDeviceName();
        // The cached bearer travels in the brameza-auth header.
        String bearer = TokenManger.getInstance().takeCacheBearer();
        // Arguments bind to query keys by position: oaid fills deviceToken, the encrypted string
        // fills equipmentId, deviceName fills deviceType, equipmentName fills deviceName and sig
        // fills phone.
        Observable<UserInfoBean> call = MobileGroupClient.createService(AppApi.class)
                .getUserAndBind(openQrCode, verificationCode, oaid, encrypt, deviceName, version, equipmentName, sig, bearer);
        MobileGroupClient client = MobileGroupClient.getInstance();
        // The observer is tied to this model through the BaseObserver constructor.
        BaseObserver observer = new BaseObserver(this) {
            @Override
            public void onFailure(Throwable e) {
                e.getMessage();
                if (callback != null)
                    callback.bindFailed("[获取用户信息及绑定]失败，原因是：" + e.getMessage());
            }

            @Override
            public void onSuccess(Object t) {
                // The cast assumes the stream emits a UserInfoBean, so any other type throws
                // ClassCastException here.
                UserInfoBean httpResult = (UserInfoBean) t;
                httpResult.toString();
                if (callback != null)
                    callback.bindSuccess(httpResult);
                int bindStatus = httpResult.data.bindStatus;

            }
        };
        // The Observable returned by compose is not kept. Both the client and the observer go into
        // the transformer, so results reach the callbacks only through it.
        call.compose(new ResumeOnErrorTransformer(client, observer));
    }
}
