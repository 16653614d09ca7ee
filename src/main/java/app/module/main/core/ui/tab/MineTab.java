package app.module.main.core.ui.tab;

import androidx.fragment.app.Fragment;

import app.common.service.WebViewProvider;
import app.core.AppUtils;
import app.core.component.ComponentItem;
import app.util.AppHelper;

/**
 * The "wode" tab: the user's own page, the menu item's web page (its websize).
 */
public class MineTab extends TabBase {
    @Override
    public Fragment createFragment(ComponentItem item) {
        return AppHelper.getService(WebViewProvider.class).createFragment(AppUtils.buildUrl(item.webSize), true, item.indexCode);
    }
}
