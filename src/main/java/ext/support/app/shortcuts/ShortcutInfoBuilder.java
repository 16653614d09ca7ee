/*
 * Turns shortcut parameter beans into dynamic launcher shortcuts. Each shortcut opens the dispatch
 * activity with the item's bh value as an extra.
 */
package ext.support.app.shortcuts;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one launcher shortcut per app; tapping it opens ShortcutsDispatchActivity with the app's
 * number in "short_cuts_type".
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
public class ShortcutInfoBuilder {
    /**
     * A null list gives an empty list; entries with no name are skipped, so the result can be
     * shorter than params.
     */
    public List<ShortcutInfo> buildShortcuts(List<ShortcutsBeanEvent.ParamBean> params, boolean pinned) {
        List<ShortcutInfo> result = new ArrayList<>();
        if (params == null) {
            return result;
        }
        for (ShortcutsBeanEvent.ParamBean param : params) {
            if (param == null || param.name == null || param.name.isEmpty()) {
                continue;
            }
            // ShortcutInfo needs an intent with an action, so ACTION_VIEW is set even though the
            // class name decides the target.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setClassName(BaseApplication.instance, "com.brameza.mobilegroup.lib_shortcut.ShortcutsDispatchActivity")
                    .putExtra("short_cuts_type", param.bh);
            // The id is built from bh, so two entries with the same bh get the same shortcut id.
            result.add(new ShortcutInfo.Builder(BaseApplication.instance, "shortcut_" + param.bh)
                    .setShortLabel(param.name)
                    .setIntent(intent)
                    .build());
        }
        return result;
    }
}
