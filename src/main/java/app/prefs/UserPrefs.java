/*
 * Singleton user preference store that also mirrors some values into UserMultiProcessPrefs. User
 * info and school info are written to both stores, and getUserInfo and getSchoolInfo read the
 * multi-process copy. The protocol is kept only in the multi-process store and read back from
 * there. Card log and card back lookups parse a whole JSON map on each call. The PageConfig
 * methods forward to schoolInfoProvider, which must be assigned first: without it getTitle returns
 * an empty string and the other four throw NullPointerException.
 */
package app.prefs;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.ProtocolBean;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;

import app.ble.gatt.JsonUtils;
import app.view.common.PageConfig;

import java.util.HashMap;

public class UserPrefs extends BasePreferences implements PageConfig {
    public static volatile UserPrefs sInstance;

    public static UserPrefs getInstance() {
        if (sInstance == null) {
            synchronized (UserPrefs.class) {
                if (sInstance == null) {
                    sInstance = new UserPrefs();
                }
            }
        }
        return sInstance;
    }


    @Override
    public String getSpFileName() {
        return "user_manger_sp_name";
    }

    /**
     * PaymentDataPrefs is cleared whether value is true or false. The multi-process copy is stored
     * as the string "true" or "false", while this store keeps a boolean.
     */
    public void setLoggedIn(boolean value) {
        PaymentDataPrefs.getInstance().removeAll();
        UserMultiProcessPrefs.getInstance().setString("user_has_logged_in", value ? "true" : "false");
        setBoolean("user_has_logged_in", value);
    }


    public String getCardLog(String key) {
        String ret = "";
        String setAndGetMap = getString("user_cardlog_map", "");
        HashMap<String, String> map = JsonUtils.fromJson(setAndGetMap, new CardLogMapToken(this).getType());
        // Returns "" when parsing gives a null map, but null when the map has no entry for the
        // key.
        if (map != null) {
            ret = map.get(key);
        }
        return ret;
    }

    public String getCardBack(String key) {
        String ret = "";
        String setAndGetMap = getString("user_cardback_map", "");
        HashMap<String, String> map = JsonUtils.fromJson(setAndGetMap, new CardBackMapToken(this).getType());
        // Returns "" when parsing gives a null map, but null when the map has no entry for the
        // key.
        if (map != null) {
            ret = map.get(key);
        }
        return ret;
    }

    public int getQrPaycodeSize() {
        return getInt("user_qr_paycode_size", 0);
    }

    public boolean isPayOneCodeOpen() {
        return getBoolean("user_pay_one_code_open_state", false);
    }


    public ProtocolBean getProtocol() {
        ProtocolBean bean = null;
        // Read from the multi-process store, because saveProtocol writes only there.
        String protocolJson = UserMultiProcessPrefs.getInstance().getString("app_protocol", null);
        if (!TextUtils.isEmpty(protocolJson)) {
            bean = JsonUtils.fromJson(protocolJson, ProtocolBean.class);
        }
        return bean;
    }

    public String getAvatarUrl() {
        return getString("user_avar_publicresource_url", "");
    }

    public UserInfoBean getUserInfo() {
        return UserMultiProcessPrefs.getInstance().getUserInfo();
    }

    public SchoolListBean.SchoolListItem getSchoolInfo() {
        SchoolListBean.SchoolListItem bean = null;
        // Reads the multi-process copy, although saveSchoolInfo writes to both stores.
        String schoolInfo = UserMultiProcessPrefs.getInstance().getString("user_school_info", null);
        if (!TextUtils.isEmpty(schoolInfo)) {
            bean = JsonUtils.fromJson(schoolInfo, SchoolListBean.SchoolListItem.class);
        }
        return bean;
    }

    // The PageConfig calls of this class are delegated to this provider, which must be set first
    public PageConfig schoolInfoProvider;

    @Override
    public String getTitle() {
        // Unlike the other PageConfig methods, a missing provider here gives an empty title
        // instead of an exception.
        if (schoolInfoProvider == null) {
            app.util.AppHelper.log("isAllowShowSplashPager:isOpenUpdateApk:not set schoolInfo");
            return "";
        } else {
            return schoolInfoProvider.getTitle();
        }
    }

    @Override
    public boolean isRefreshable() {
        if (schoolInfoProvider == null) {
            // This method and getTitle log on every call; the next three methods log only in debug
            // builds before throwing.
            app.util.AppHelper.log("isAllowShowSplashPager:isOpenUpdateApk:not set schoolInfo");
            throw new NullPointerException("isOpenUpdateApk:not set schoolInfo");
        } else {
            return schoolInfoProvider.isRefreshable();
        }
    }

    @Override
    public boolean isShowLoading() {
        if (schoolInfoProvider == null) {
            if (Utils.isDebug()) {
                app.util.AppHelper.log("isAllowShowSplashPager:isAllowShowSplashPager:not set schoolInfo");
            }
            throw new NullPointerException("isAllowShowSplashPager:not set schoolInfo");
        } else {
            return schoolInfoProvider.isShowLoading();
        }
    }

    @Override
    public boolean isLazyLoad() {
        if (schoolInfoProvider == null) {
            if (Utils.isDebug()) {
                app.util.AppHelper.log("isGeneralVersionApp:isGeneralVersionApp:not set schoolInfo");
            }
            throw new NullPointerException("isGeneralVersionApp:not set schoolInfo");
        } else {
            return schoolInfoProvider.isLazyLoad();
        }
    }

    @Override
    public boolean isShowToolbar() {
        if (schoolInfoProvider == null) {
            if (Utils.isDebug()) {
                app.util.AppHelper.log("needSelectSchool:needSelectSchool:not set schoolInfo");
            }
            throw new NullPointerException("needSelectSchool:not set schoolInfo");
        } else {
            return schoolInfoProvider.isShowToolbar();
        }
    }

    public void saveUserInfo(UserInfoBean bean) {
        // A null bean is ignored, so it never clears a stored value; the bean is serialized once
        // for each store.
        if (bean != null) {
            setString("user_info", JsonUtils.toJson(bean));
            UserMultiProcessPrefs.getInstance().setString("user_info", JsonUtils.toJson(bean));
        }
    }


    public void saveSchoolInfo(SchoolListBean.SchoolListItem info) {
        // Written to both stores so that getSchoolInfo, which reads the multi-process copy, sees
        // the new value.
        if (info != null) {
            setString("user_school_info", JsonUtils.toJson(info));
            UserMultiProcessPrefs.getInstance().setString("user_school_info", JsonUtils.toJson(info));
        }
    }


    public void saveProtocol(ProtocolBean bean) {
        UserMultiProcessPrefs preference = UserMultiProcessPrefs.getInstance();
        // A null bean leaves the stored protocol in place.
        if (bean != null) {
            preference.setString("app_protocol", JsonUtils.toJson(bean));
        }
    }
}
