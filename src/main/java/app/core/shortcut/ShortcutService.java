package app.core.shortcut;

import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;

/**
 * Sets and reads the app's launcher shortcuts; ShortcutsCreator implements it and the Application
 * registers it with AppHelper.
 */
public interface ShortcutService {
    void setShortcuts(ShortcutsBeanEvent event);

    ShortcutsBeanEvent getShortcutsEvent();
}
