/*
 * Not-bound LoadSir page with the same view setup as UnboundCardCallback. Its reload tap opens the
 * bind-campus-card app page in a WebView via the WebViewProvider service, inside the activity held
 * by PaymentManager's activityRef.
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

public class UnboundCardReloadCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_error_have_not_bind_card;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        PaymentManager paymentManager = PaymentManager.InstanceHolder.instance;
        // A null result means no WebViewProvider service is available, and the user then only gets
        // a toast saying the WebView component was not found.
        WebViewProvider helper = app.util.AppHelper.getService(WebViewProvider.class);
        if (helper != null) {
            //绑定校园卡
            int appNo = AppModelsPrefs.getInstance().getAppBh("bind-campus-card");
            // Only a positive number from getAppBh for bind-campus-card opens a page; otherwise
            // the tap does nothing.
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

        TextView view2 = (TextView) view.findViewById(ViewIds.toBindCard); //按钮，背景跟随主题色

        TextView view3 = (TextView) view.findViewById(ViewIds.warning_text);//提示文字
        view3.setText(ConfigManager.getInstance().getConfig("youDonotHaveaBoundCampusCard"));

        if (view2.getBackground() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) view2.getBackground();
            if (ThemeManager.getInstance().getPrimaryColor() != null) {
                gradientDrawable.setColor(Color.parseColor(ThemeManager.getInstance().getPrimaryColor()));
            }
        }
    }
}
