/*
 * LoadSir error page for a card with no electronic account. It inflates that layout and sets only
 * the warning text, from config key campusCardHasNoElectronicAccount; no button is tinted.
 */
package app.paymentcode.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;

import preference.ConfigManager;
import app.nav.ViewIds;
import app.nav.LayoutIds;

public class NoAccountCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_error_card_has_no_id_account;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView view3 = (TextView) view.findViewById(ViewIds.warning_text);//提示文字
        view3.setText(ConfigManager.getInstance().getConfig("campusCardHasNoElectronicAccount"));
    }
}
