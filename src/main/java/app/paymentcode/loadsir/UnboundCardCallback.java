/*
 * LoadSir error page for an account without a bound campus card. It inflates the not-bound layout,
 * sets the warning text from config key youDonotHaveaBoundCampusCard and tints the toBindCard
 * button in the theme's primary color; reload taps get LoadSir's default handling.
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

public class UnboundCardCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_error_have_not_bind_card;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);

        TextView view2 = (TextView) view.findViewById(ViewIds.toBindCard); //按钮，背景跟随主题色

        TextView view3 = (TextView) view.findViewById(ViewIds.warning_text);//提示文字
        view3.setText(ConfigManager.getInstance().getConfig("youDonotHaveaBoundCampusCard"));

        // Recoloring only happens for a GradientDrawable background; other backgrounds keep the
        // layout's color.
        if (view2.getBackground() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) view2.getBackground();
            if (ThemeManager.getInstance().getPrimaryColor() != null) {
                gradientDrawable.setColor(Color.parseColor(ThemeManager.getInstance().getPrimaryColor()));
            }
        }
    }
}
