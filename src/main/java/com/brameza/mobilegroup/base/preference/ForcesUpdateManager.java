/*
 * Keeps one forced-update flag per home-screen section in its own preference file, reached through
 * a lazily created singleton. Each flag reads true until it is reset, so on first use every
 * section refreshes. A section clears its flag after updating, and onMenuCheckedNeedForceUpdate
 * sets all six back to true.
 */
package com.brameza.mobilegroup.base.preference;

public class ForcesUpdateManager extends BasePreferences {

    public String getSpFileName() {
      return Forces_Update_Sp_Name;
    }




    public static ForcesUpdateManager sInstance = null;

    public static final String Forces_Update_Sp_Name = "forces_update_manger_sp_name";

    public static final String SearchBar = "search_bar";
    public static final String CodeBar = "code_bar";
    public static final String AppBar = "app_bar";
    public static final String AdBar = "ad_bar";
    public static final String NoticeBar = "notice_bar";
    public static final String NewsBar = "news_bar";

    public static ForcesUpdateManager getInstance() {
        if (null == sInstance) {
            synchronized (ForcesUpdateManager.class) {
                if (null == sInstance) {
                    sInstance = new ForcesUpdateManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each flag goes through its own apply, so the six writes are separate edits.
     */
    public void onMenuCheckedNeedForceUpdate() {
        setBoolean(SearchBar, true);
        setBoolean(CodeBar, true);
        setBoolean(AppBar, true);
        setBoolean(AdBar, true);
        setBoolean(NoticeBar, true);
        setBoolean(NewsBar, true);
    }

    public boolean needForceUpdateSearchBar() {
        // Defaults to true: a section with no stored flag counts as needing an update.
        return getBoolean(SearchBar, true);
    }

    public void resetForceUpdateSearchBar() {
        // Call after the section has refreshed; the flag then stays false until
        // onMenuCheckedNeedForceUpdate sets it again.
        setBoolean(SearchBar, false);
    }

    public boolean needForceUpdateCodeBar() {
        return getBoolean(CodeBar, true);
    }

    public void resetForceUpdateCodeBar() {
        setBoolean(CodeBar, false);
    }

    public boolean needForceUpdateAppBar() {
        return getBoolean(AppBar, true);
    }

    public void resetForceUpdateAppBar() {
        setBoolean(AppBar, false);
    }

    public boolean needForceUpdateAdBar() {
        return getBoolean(AdBar, true);
    }

    public void resetForceUpdateAdBar() {
        setBoolean(AdBar, false);
    }

    public boolean needForceUpdateNoticeBar() {
        return getBoolean(NoticeBar, true);
    }

    public void resetForceUpdateNoticeBar() {
        setBoolean(NoticeBar, false);
    }

    public boolean needForceUpdateNewsBar() {
        return getBoolean(NewsBar, true);
    }

    public void resetForceUpdateNewsBar() {
        setBoolean(NewsBar, false);
    }
}
