package com.brameza.mobilegroup.main_home.pageruniversal;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.lib_main_home_personnameplate.PersonNamePlatePopView;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import app.client.core.common.bean.AppItem;
import app.core.service.PaymentCodeService;
import app.prefs.UserPrefs;
import app.util.AppHelper;

/**
 * The campus theme's title bar, faded in over the home page as it scrolls: the user's name and the
 * name plate's app button (one app runs at once, several open the popup list).
 */
public class ZjuTopTitleView extends LinearLayout {
    public TextView titleView;
    public ImageView avatarView;
    public AppItem selectedApp;
    public PersonNamePlatePopView menuView;

    public ZjuTopTitleView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = AppHelper.dpToPx(12);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        avatarView = new ImageView(context);
        addView(avatarView, new LayoutParams(AppHelper.dpToPx(28), AppHelper.dpToPx(28)));
        menuView = new PersonNamePlatePopView(context);
        menuView.popupInfo = new com.lxj.xpopup.core.PopupInfo();
        menuView.popupInfo.atView = avatarView;
        avatarView.setOnClickListener(v -> {
            if (selectedApp != null) {
                menuView.handleAction(selectedApp);
            } else {
                menuView.show();
            }
        });
        refresh();
    }

    /** Once the pay code's cards are loaded (or at once without the pay code), shows the title. */
    public void refresh() {
        PaymentCodeService payService = AppHelper.getService(PaymentCodeService.class);
        if (payService != null) {
            payService.onResultCallback(this::refreshTitle);
        } else {
            refreshTitle();
        }
    }

    /** Shows the signed-in user's name. */
    public void refreshTitle() {
        CommonBaseResponse<UserInfoBean.DataBean> userInfo = UserPrefs.getInstance().getUserInfo();
        titleView.setText(userInfo != null && userInfo.data != null && userInfo.data.user != null
                ? userInfo.data.user.name : "");
    }
}
