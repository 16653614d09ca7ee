package app.module.main.core.ui.tab;

import androidx.fragment.app.Fragment;

import com.brameza.mobilegroup.main_message.pager.MainMessageFragment;

import app.core.component.ComponentItem;

/**
 * The "dongtai" tab: the messages, one page per headline.
 */
public class DynamicTab extends TabBase {
    @Override
    public Fragment createFragment(ComponentItem item) {
        return new MainMessageFragment();
    }
}
