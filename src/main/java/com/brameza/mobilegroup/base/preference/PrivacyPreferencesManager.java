/*
 * Process-shared store, reached through a lazily created singleton, for two privacy-flow flags.
 * One records whether the protocol has been shown and is kept as a string; the other records
 * whether the homepage is being visited for the first time and is kept as a boolean.
 */
package com.brameza.mobilegroup.base.preference;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

public class PrivacyPreferencesManager extends BaseMultiProcessSharedPreference {


    public static PrivacyPreferencesManager sInstance = null;
    public static final String SHOWED_PROTOCOL = "showed_protocol";
    public static final String FIRST_VISIT_HOMEPAGE = "first_visit_homepage";

    public static PrivacyPreferencesManager getInstance() {
        if (null == sInstance) {
            synchronized (PrivacyPreferencesManager.class) {
                if (null == sInstance) {
                    sInstance = new PrivacyPreferencesManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isShowedProtocol() {
        // Only "1", compared ignoring case, counts as shown; the default "-1" and any other value
        // read as not shown.
        return "1".equalsIgnoreCase(getString(SHOWED_PROTOCOL, "-1"));
    }

    public void setHasShowedProtocol(String yes) {
        // Pass "1" to mark the protocol as shown; other strings read as not shown.
        setString(SHOWED_PROTOCOL, yes);
    }

    public boolean isFirstVisitHomepage() {
        // Defaults to true until setIsFirstVisitHomepage stores false.
        return getBoolean(FIRST_VISIT_HOMEPAGE, true);
    }

    public void setIsFirstVisitHomepage(boolean isFirst) {
        setBoolean(FIRST_VISIT_HOMEPAGE, isFirst);
    }
}
