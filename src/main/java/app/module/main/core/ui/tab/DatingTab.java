package app.module.main.core.ui.tab;

import androidx.fragment.app.Fragment;

import com.brameza.mobilegroup.main_hall.pager.MainHallFragment;

import app.core.component.ComponentItem;

/**
 * The "dating" tab: the hall, its common apps and app groups.
 */
public class DatingTab extends TabBase {
    @Override
    public Fragment createFragment(ComponentItem item) {
        return new MainHallFragment();
    }
}
