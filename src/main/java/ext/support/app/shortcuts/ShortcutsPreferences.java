/*
 * Stores shortcut settings in the "shortcuts_sp" preference file.
 */
package ext.support.app.shortcuts;

import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;

import app.ble.gatt.JsonUtils;

/**
 * The shortcuts last set, kept as JSON under "shortcuts_data".
 */
public class ShortcutsPreferences extends BasePreferences {
    @Override
    public String getSpFileName() {
        return "shortcuts_sp";
    }

    public ShortcutsBeanEvent getShortcuts() {
        // Reads the stored text, null when nothing is stored, and maps it through JsonUtils into a
        // ShortcutsBeanEvent.
        return JsonUtils.fromJson(getString("shortcuts_data", null), ShortcutsBeanEvent.class);
    }
}
