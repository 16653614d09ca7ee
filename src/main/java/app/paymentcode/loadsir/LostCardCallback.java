/*
 * LoadSir error page for a lost card. It inflates the card-lost layout, sets the warning text from
 * config key lostCampusCardDescription and tints the toUnLost button with the theme's primary
 * color; reload taps keep LoadSir's default handling.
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

public class LostCardCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_error_card_has_bean_lost;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView view2 = (TextView) view.findViewById(ViewIds.toUnLost); //按钮，背景跟随主题色
        TextView view3 = (TextView) view.findViewById(ViewIds.warning_text);//提示文字
        view3.setText(ConfigManager.getInstance().getConfig("lostCampusCardDescription"));
        // Only a GradientDrawable background can be recolored in place; any other background keeps
        // its layout color.
        if (view2.getBackground() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) view2.getBackground();
            // Without a configured primary color the tint is skipped; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (ThemeManager.getInstance().getPrimaryColor() != null) {
                gradientDrawable.setColor(Color.parseColor(ThemeManager.getInstance().getPrimaryColor()));
            }
        }

    }
}
