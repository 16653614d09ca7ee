/*
 * Handles the web side's login request that may need SMS verification: execute parses the argument
 * JSON into a user-info bean and branches on its bind status. Statuses 0 and 1 promote the cached
 * token and open the main screen, 3 drops the token, and 2 and 4 open MyDialogFragment, whose
 * continue action feeds verifyId, code and mobile into a bind request. A successful bind stores
 * the returned user info and re-enters the same status switch on the UI thread, so the flow
 * repeats until a finishing status; a failed bind removes the token. The activity and dialog are
 * kept in fields so these asynchronous callbacks can reach them.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.brameza.mobilegroup.base.preference.PushTokenManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;

import app.ble.gatt.JsonUtils;
import preference.ConfigManager;
import app.home.BindUserModel;
import app.core.service.ActivityNavigator;
import app.prefs.UserPrefs;
import app.bridge.CommandCallback;
import app.util.AppHelper;

/**
 * 实现web方发送来的同步登录流程，开始输入验证码
 */
public class CallbackCommandLoginShortMessageVerify implements CallbackCommand {

    /**
     * Created lazily on the first bind attempt and reused for later retries.
     */
    public BindUserModel mainLoadUserInfoAndBindStateModel;
    public AppCompatActivity mContextActivity;
    /**
     * Looked up once at construction; if it is null, a successful login only shows a toast instead
     * of opening the main screen.
     */
    public ActivityNavigator iMainActivityService ;
    /**
     * Latest dialog shown, kept so the bind callbacks can dismiss it.
     */
    public MyDialogFragment fragment;

    public CallbackCommandLoginShortMessageVerify() {
        iMainActivityService = AppHelper.getService(ActivityNavigator.class);
    }

    @Override
    public void execute(String command, String args, final CommandCallback commandCallback) {
        UserInfoBean bean = JsonUtils.fromJson(args, UserInfoBean.class);
        // Stored before branching because both the dialogs and the success navigation need this
        // activity.
        mContextActivity = (AppCompatActivity)commandCallback.getActivity();
        if (null != bean) {
            handleLoginBindResult(bean);
        } else {
            AppHelper.showToast("Error: 没有返回的用户信息");
        }

    }

    private void handleLoginBindResult(UserInfoBean resultUserInfoBean) {
        // Example: a reply with status 4 shows the bind dialog; after a successful bind the new
        // reply comes back here, and with status 1 the login finishes. Unknown statuses do
        // nothing.
        switch (resultUserInfoBean.data.bindStatus) {
            case 0:
            case 1:
                onCheckAllSuccess();
                break;
            case 2: {//需要验证已绑定的手机号和输入验证码
                if (resultUserInfoBean.data.user != null && !TextUtils.isEmpty(resultUserInfoBean.data.user.mobile)) {
                    String mobile = resultUserInfoBean.data.user.mobile;
                    // Only an 11-digit numeric mobile opens the verify dialog; anything else shows
                    // a toast and the flow stops there.
                    if (MyDialogFragment.isNumeric(mobile) && mobile.length() == 11) {
                        fragment = new MyDialogFragment();
                        fragment.show("验证手机号", resultUserInfoBean.data,
                                mContextActivity.getSupportFragmentManager(),
                                (verifyId, code, phone) -> retryBindAndGetUserInfo(verifyId, code, phone));
                    } else {
                        AppHelper.showToast("用户信息中的手机号格式错误");
                    }

                } else {
                    AppHelper.showToast("用户信息中无已绑定手机号");
                }
            }
            break;
            case 3: {//拒绝登录
                AppHelper.showToast(ConfigManager.getInstance().getConfig("verificationFailed, pleaseTryAgain"));
                TokenManger.getInstance().removeToken();
            }
            break;
            case 4: {//绑定手机号，弹出输入验证码框来进行绑定操作
                fragment = new MyDialogFragment();
                fragment.show("绑定手机号", resultUserInfoBean.data, mContextActivity.getSupportFragmentManager(),
                        (verifyId, code, mobile) -> retryBindAndGetUserInfo(verifyId, code, mobile));
            }
            break;
            default: {
                break;
            }
        }
    }

    /**
     * Runs from the dialog's continue action and passes the value from PushTokenManger.take()
     * along with the verification data.
     */
    private void retryBindAndGetUserInfo(String verifyId, String code, String mobile) {
        if (mainLoadUserInfoAndBindStateModel == null) {
            mainLoadUserInfoAndBindStateModel = new BindUserModel();
        }

        mainLoadUserInfoAndBindStateModel.bindUser(
                verifyId,
                code,
                mobile,
                PushTokenManger.getInstance().take(), new BindUserModel.BindCallback() {
            @Override
            public void bindSuccess(UserInfoBean userInfoBean) {
                // 处理绑定成功回调
                if (fragment != null) {
                    fragment.dismiss();
                }

                PushTokenManger.getInstance().take();
                UserPrefs.getInstance().saveUserInfo(userInfoBean);

                // Re-entering the status switch on the UI thread keeps the dialog and activity
                // work that may follow off the callback's thread.
                mContextActivity.runOnUiThread(() -> {
                    handleLoginBindResult(userInfoBean);
                });
            }

            @Override
            public void bindFailed(String errorMessage) {
                // 处理绑定失败回调
                TokenManger.getInstance().removeToken();

                // The toast is posted to the main looper because this callback's thread is not
                // known here.
                new Handler(Looper.getMainLooper()).post(() -> AppHelper.showToast("验证失败:" + errorMessage));

                try {
                    if (fragment != null) {
                        fragment.dismiss();
                    }
                    Thread.sleep(Long.parseLong("500"));
                } catch (InterruptedException e) {
                }
            }
        });
    }

    /**
     * 将缓存的token保存为正式token，然后打开主页Activity
     */
    private void onCheckAllSuccess() {
        // The token cached during login becomes the active token before the logged-in flag is set
        // and the invalidated status is cleared.
        String takeCache = TokenManger.getInstance().takeCache();
        TokenManger.getInstance().put(takeCache);
        UserPrefs.getInstance().setLoggedIn(true);
        TokenStatusManager.getInstance().updateTokenInvalidatedStatus(false);

        if (iMainActivityService != null) {
            iMainActivityService.launchMainFromActivity(mContextActivity);
        } else {
            AppHelper.showToast("未找到MainActivity组件");
        }
    }

    /**
     * Name string associated with this command.
     */
    public static String name() {
        return "login_short_message_verify";
    }
}
