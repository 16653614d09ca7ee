/*
 * A list row view that shows one school and, when tapped, makes that school the current one and
 * loads account data for it. The click stores the school, sets the base domain to its url, shows a
 * loading popup and starts a new AccountProvider whose callback ends in dismissPopupOnUi. That
 * helper closes the popup on the main thread one second later and passes the outcome to
 * AfterDismissRunnable.
 */
package com.brameza.mobilegroup.selectschool;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.brameza.mobilegroup.base.customview.BaseCustomView;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean.SchoolListItem;
import com.brameza.mobilegroup.selectschool.databinding.LayoutSchoolListItemBinding;

import app.util.AppHelper;
import app.core.AppUtils;
import app.account.AccountProvider;
import app.account.LoadCallback;
import app.account.LoadError;
import preference.ConfigManager;
import app.prefs.UserPrefs;
import app.shared.core.selectschool.AfterDismissRunnable;
import app.shared.core.selectschool.R;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 学校列表item展示
 *
 */
public class SchoolListPictureTitleView extends BaseCustomView<LayoutSchoolListItemBinding, SchoolListItem> {

    /**
     * Replaced on each click, so only the most recent load is held here.
     */
    public AccountProvider loader;

    public SchoolListPictureTitleView(Context context) {
        super(context);
    }

    /**
     * Empty callback that is set as the popup's xPopupCallback and overrides nothing.
     */
    public SimpleCallback listener = new SimpleCallback() {
    };


    @Override
    public void onRootViewClick(View view) {
        // The school and its domain url are saved before the load starts and stay saved whether
        // the load succeeds or fails.
        UserPrefs.getInstance().saveSchoolInfo(getViewModel());
        BaseDomainUrlManger.getInstance().put(getViewModel().url);

        String content = "gettingSchoolInformationPleaseWait";
        String s = ConfigManager.getInstance().getConfig(content);
        Context context = view.getContext();

        final PopupInfo options = new PopupInfo();
        options.xPopupCallback = listener;

        // Falls back to the built-in message when the config has no text for this key.
        if(TextUtils.isEmpty(s)){
            s = "正在获取学校信息，请稍后";
        }
        final LoadingPopupView popup = new LoadingPopupView(context, 0);
        // 设置提示文字，标题控件已存在时刷新显示
        popup.setTitle(s);
        popup.popupInfo = options;
        popup.show();

        loader = AppUtils.createAccountProvider();
        loader.context = getContext();
        loader.callback = new LoadCallback() {
            @Override
            public void onSuccess() {
                dismissPopupOnUi(SchoolListPictureTitleView.this, popup, view.getContext(), true);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if(Utils.isDebug()){
                    AppHelper.logError("初始化失败：" + errorMessage);
                }
                // NO_PROTOCOL_DATA is handled like success; every other error code dismisses with
                // isSuccess false.
                if(errorCode == LoadError.NO_PROTOCOL_DATA.code){
                    dismissPopupOnUi(SchoolListPictureTitleView.this, popup, view.getContext(), true);
                }else{
                    dismissPopupOnUi(SchoolListPictureTitleView.this, popup, view.getContext(), false);
                }
            }
        };
        loader.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_school_list_item;
    }

    @Override
    public void setDataToView(SchoolListItem viewModel) {
        getDataBinding().setBean(viewModel);
    }


    /**
     * The context must be an Activity, since it is cast to one to reach runOnUiThread; the
     * dismissal is posted to the main thread whatever thread the callback runs on, and it is
     * delayed by 1000 ms.
     */
    public static void dismissPopupOnUi(SchoolListPictureTitleView activity, final LoadingPopupView popupView, final Context context, final boolean isSuccess) {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupView.delayDismissWith(1 * 1000, new AfterDismissRunnable(activity, isSuccess, context));
            }
        });
    }
}
