/*
 * Card-lost LoadSir page whose view setup matches LostCardCallback, but whose reload tap opens the
 * card-lost app page in a WebView through the WebViewProvider service. The page opens in the
 * activity that PaymentManager keeps in activityRef.
 */
package app.paymentcode.loadsir;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;

import app.core.AppUtils;
import preference.ConfigManager;
import app.prefs.AppModelsPrefs;
import app.common.service.WebViewProvider;
import app.nav.ViewIds;
import app.nav.LayoutIds;

public class LostCardReloadCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_error_card_has_bean_lost;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        PaymentManager paymentManager = PaymentManager.InstanceHolder.instance;
        // A null result means no WebViewProvider service is available, and the user then only gets
        // a toast saying the WebView component was not found.
        WebViewProvider helper = app.util.AppHelper.getService(WebViewProvider.class);
        if (helper != null) {
            //挂失校园卡
            int appNo = AppModelsPrefs.getInstance().getAppBh("card-lost");
            // Only a positive app number from getAppBh opens a page; zero or a negative value
            // makes the tap do nothing.
            if (appNo > 0) {
                helper.open((Context) paymentManager.activityRef.get(), AppUtils.buildAppUrl(appNo), "", true);
            }
        } else {
            app.util.AppHelper.showToast("提示：未找到WebView组件");
        }
        // Returning true consumes the tap, so LoadSir does not also call the load service's
        // OnReloadListener.
        return true;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView view2 = (TextView) view.findViewById(ViewIds.toUnLost); //按钮，背景跟随主题色
        TextView view3 = (TextView) view.findViewById(ViewIds.warning_text);//提示文字
        view3.setText(ConfigManager.getInstance().getConfig("lostCampusCardDescription"));
        if (view2.getBackground() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) view2.getBackground();
            if (ThemeManager.getInstance().getPrimaryColor() != null) {
                gradientDrawable.setColor(Color.parseColor(ThemeManager.getInstance().getPrimaryColor()));
            }
        }

    }
}
