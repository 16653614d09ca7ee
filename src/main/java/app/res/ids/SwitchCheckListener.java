/*
 * Keeps a switch's text style and the stored user_pay_one_code_open_state flag in step with its
 * checked state: each toggle applies the s_true or s_false style and writes the matching boolean
 * to UserPrefs.
 */
package app.res.ids;

import android.widget.CompoundButton;
import android.widget.Switch;

import app.prefs.UserPrefs;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Switch switchView;

    public SwitchCheckListener(Switch switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switchView.setSwitchTextAppearance(switchView.getContext(), R.style.s_true);
            UserPrefs.getInstance().setBoolean("user_pay_one_code_open_state", true);
        } else {
            switchView.setSwitchTextAppearance(switchView.getContext(), R.style.s_false);
            UserPrefs.getInstance().setBoolean("user_pay_one_code_open_state", false);
        }
    }
}
