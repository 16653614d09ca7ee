/*
 * Process-shared preference store for one domain URL, reached through a lazily created singleton.
 * put stores the URL, take returns it or "" when unset, and isPrepared turns true once a non-empty
 * URL has been stored.
 */
package com.brameza.mobilegroup.base.preference;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

public class BaseDomainUrlManger extends BaseMultiProcessSharedPreference {

    /**
     * Names the preference file that backs this store.
     */
    public String getSpFileName() {
        return BaseDomainUrlManger_Sp_Name;
    }


    public static BaseDomainUrlManger sInstance = null;
    public static final String BaseDomainUrlManger_Sp_Name = "base_domain_url_manger_sp_name";

    public static final String DOMAIN_URL = "domain_url";

    public static BaseDomainUrlManger getInstance() {
        if (null == sInstance) {
            synchronized (BaseDomainUrlManger.class) {
                if (null == sInstance) {
                    sInstance = new BaseDomainUrlManger();
                }
            }
        }
        return sInstance;
    }

    public void put(String domainUrl) {
        setString(DOMAIN_URL, domainUrl);
    }

    public String take() {
        return getString(DOMAIN_URL, "");
    }

    public boolean isPrepared() {
        // A stored "" and a URL that was never set both read as not prepared.
        return !TextUtils.isEmpty(take());
    }
}
