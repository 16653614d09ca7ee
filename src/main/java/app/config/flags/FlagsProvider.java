/*
 * Supplies a fixed PageConfig: the toolbar and lazy loading follow BuildFlags.DEFAULT, refreshing
 * is on, the loading indicator is off, and the title is a constant string.
 */
package app.config.flags;

import app.view.common.PageConfig;

public class FlagsProvider implements PageConfig {

    @Override
    public boolean isShowToolbar() {
        return BuildFlags.DEFAULT;
    }

    @Override
    public boolean isShowLoading() {
        return BuildFlags.DISABLED;
    }

    @Override
    public boolean isLazyLoad() {
        return BuildFlags.DEFAULT;
    }

    @Override
    public boolean isRefreshable() {
        return BuildFlags.ENABLED;
    }

    @Override
    public String getTitle() {
        return "YOUR_APP_ID";
    }
}
