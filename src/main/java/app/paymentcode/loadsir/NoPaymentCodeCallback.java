/*
 * LoadSir error page for a failed pay-code generation. Both the warning text and the
 * checkNetStatus button label are read from ConfigManager, and the button is tinted in the theme's
 * primary color; FragmentReloadListener reacts to reload taps only while this page is current.
 */
package app.paymentcode.loadsir;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.brameza.mobilegroup.base.preference.ThemeManager;

import preference.ConfigManager;
import app.nav.ViewIds;
import app.nav.LayoutIds;

public class NoPaymentCodeCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_error_no_payment_code;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView view2 = (TextView) view.findViewById(ViewIds.checkNetStatus); //按钮文字，背景跟随主题色
        TextView view3 = (TextView) view.findViewById(ViewIds.warning_text);//提示文字
        view3.setText(ConfigManager.getInstance().getConfig("payCodeGenerationFailed"));
        // This page alone also takes its button label from config, under key recheckNetwork.
        view2.setText(ConfigManager.getInstance().getConfig("recheckNetwork"));
        if (view2.getBackground() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) view2.getBackground();
            // Skipped when no primary color is set; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (ThemeManager.getInstance().getPrimaryColor() != null) {
                gradientDrawable.setColor(Color.parseColor(ThemeManager.getInstance().getPrimaryColor()));
            }
        }
    }
}
