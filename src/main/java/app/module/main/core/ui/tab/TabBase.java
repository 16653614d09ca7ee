package app.module.main.core.ui.tab;

import androidx.fragment.app.Fragment;

import app.core.component.ComponentItem;

/**
 * A bottom tab of the main screen (MainActivityViewModel.tabFragmentClasses maps a menu's
 * indexCode to it); it creates the page the tab shows.
 */
public abstract class TabBase {
    public abstract Fragment createFragment(ComponentItem item);
}
