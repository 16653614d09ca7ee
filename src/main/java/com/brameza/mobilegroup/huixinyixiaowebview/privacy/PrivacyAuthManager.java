/*
 * Decides at startup whether the privacy dialog has to be shown. If the protocol was already
 * shown, or no protocol content is stored, the agree callback runs at once. Otherwise it shows
 * MyPrivacyDialogFragment with a PrivacyDialogListener bundling this manager, the callback, the
 * fragment and the activity. Declining opens a confirm popup: "view protocol" shows the dialog
 * again and "still disagree" finishes the activity. The lifecycle observer methods do nothing.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.privacy;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.brameza.mobilegroup.base.preference.PrivacyPreferencesManager;
import com.brameza.mobilegroup.common.nettestapi.bean.ProtocolBean;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.prefs.UserPrefs;
import app.resource.StringIds;
import app.privacy.PrivacyDialogListener;

import java.util.List;

/**
 * describe:隐私协议权限管理
 */
public class PrivacyAuthManager implements DefaultLifecycleObserver {
    /**
     * 获取隐私协议同意接口回调
     */
    public interface AgreeCallback {
        /**
         * Runs once consent is recorded, or straight away when no dialog is needed.
         */
        void onAgree();
    }

    /**
     * Created lazily by getInstance() and kept in this public static field.
     */
    public static PrivacyAuthManager instance;

    public static PrivacyAuthManager getInstance() {
        if (instance == null)
            instance = new PrivacyAuthManager();
        return instance;
    }

    /**
     * 显示隐私协议
     */
    public void showPrivacyIfNeeded(AppCompatActivity activity, AgreeCallback agreeCallback) {
        // Once the shown flag is set, only the callback runs and no dialog appears.
        if (!PrivacyPreferencesManager.getInstance().isShowedProtocol()) {
            CommonBaseResponse<List<ProtocolBean.DataBean>> protocolBeans = UserPrefs.getInstance().getProtocol();
            // With no stored protocol content, consent is treated as given; the flag is stored
            // only when a callback was passed.
            if (protocolBeans != null && !protocolBeans.data.isEmpty()) {
                try {
                    MyPrivacyDialogFragment m = new MyPrivacyDialogFragment();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // The listener lets the fragment's buttons dismiss the fragment and reopen the
                    // confirm popup.
                    m.listener = new PrivacyDialogListener(this, agreeCallback, m, activity);
                    // commitAllowingStateLoss lets the transaction go through even after the
                    // activity has saved its state.
                    supportFragmentManager.beginTransaction().add(m, "隐私政策提示").commitAllowingStateLoss();
                } catch (Exception e) {
                }
            } else {
                if (agreeCallback != null) {
                    PrivacyPreferencesManager.getInstance().setHasShowedProtocol("1");
                    agreeCallback.onAgree();
                }
            }
        } else {
            if (agreeCallback != null) {
                agreeCallback.onAgree();
            }
        }
    }

    /**
     * 弹出确认框
     */
    public static void showConfirmPopup(PrivacyAuthManager manager, AppCompatActivity activity, AgreeCallback agreeCallback) {
        PopupInfo popupOptions = new PopupInfo();
        String content = activity.getString(StringIds.privacy_and_permission_alert_attention);
        // 查看协议时重新弹出隐私协议弹窗
        OnConfirmListener confirmCallback = () -> {
            try {
                MyPrivacyDialogFragment m = new MyPrivacyDialogFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                m.listener = new PrivacyDialogListener(manager, agreeCallback, m, activity);
                supportFragmentManager.beginTransaction().add(m, "隐私政策提示").commitAllowingStateLoss();
            } catch (Exception e) {
            }
        };
        OnCancelListener cancelCallback = () -> {
            // Refusing again closes the calling activity.
            activity.finish();
        };
        PopupPosition popupPosition = PopupPosition.Center;
        ConfirmPopupView view = new ConfirmPopupView(activity, 0);
        view.setTitleContent(null, content, null);
        view.setCancelText("仍不同意");
        view.setConfirmText("查看协议");
        view.setListener(confirmCallback, cancelCallback);
        view.isHideCancel = false;
        // A default PopupInfo is assigned directly before show() because the view is built without
        // the XPopup builder.
        view.popupInfo = popupOptions;
        view.show();
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }
}
