/*
 * Singleton preference store that records under node_fukuan the id of the menu app whose code is
 * "pay-code". saveFukuanNode walks every app in the menu. When several apps match, each write
 * overwrites the previous one, so the last match wins; when none match, or the menu or its list is
 * null or empty, the old value stays.
 */
package app.prefs;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.preference.BasePreferences;

import app.client.core.common.bean.AppItem;
import app.module.main.core.bean.MenuItem2;

import java.util.List;

public class PaymentNodePrefs extends BasePreferences {
    public static volatile PaymentNodePrefs sInstance;

    public static PaymentNodePrefs getInstance() {
        if (sInstance == null) {
            synchronized (PaymentNodePrefs.class) {
                if (sInstance == null) {
                    sInstance = new PaymentNodePrefs();
                }
            }
        }
        return sInstance;
    }

    public void saveFukuanNode(MenuItem2 menuItem2) {
        if (menuItem2 != null) {
            List<AppItem> list = menuItem2.apps;
            if (list != null && list.size() > 0) {
                for (AppItem item : menuItem2.apps) {
                    if (TextUtils.equals(item.code, "pay-code")) {
                        setInt("node_fukuan", item.id);
                    }
                }
            }
        }
    }

    @Override
    public String getSpFileName() {
        return "payment_data_manger_2_sp_name";
    }
}
