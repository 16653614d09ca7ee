/*
 * Maps the home tab to its page fragment.
 */
package app.module.main.core.ui.tab;

import androidx.fragment.app.Fragment;

import com.brameza.mobilegroup.main_home.MainHomeUniversalFragment;

import app.core.component.ComponentItem;

/**
 * The "shouyeUser" tab: the home page.
 */
public class HomeTab extends TabBase {
    @Override
    public Fragment createFragment(ComponentItem item) {
        // Creates a new MainHomeUniversalFragment on each call and does not read item.
        return new MainHomeUniversalFragment();
    }
}
