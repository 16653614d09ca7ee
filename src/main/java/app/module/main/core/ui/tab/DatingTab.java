package app.module.main.core.ui.tab;

import androidx.fragment.app.Fragment;

import app.core.component.ComponentItem;

/**
 * The "dating" tab: the hall. Its page joins in with the issue that brings its fragment; until then the
 * tab shows an empty page.
 */
public class DatingTab extends TabBase {
    @Override
    public Fragment createFragment(ComponentItem item) {
        return new Fragment();
    }
}
