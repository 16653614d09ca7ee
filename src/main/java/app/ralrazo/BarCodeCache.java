/*
 * Preference-backed store for the offline payment code, held in one shared instance whose file
 * name comes from getSpFileName.
 */
package app.ralrazo;

import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;

/**
 * ClassName:BarCodeCache
 *
 * @Description: 支付码缓存控制器
 */

public class BarCodeCache extends BasePreferences {
    private BarCodeCache() {
    }

    public static class InstanceHolder {
        public final static BarCodeCache INSTANCE = new BarCodeCache();
    }

    public void cacheBarCode(GetBarCodeBean data) {
        // A null bean, data or barcode list, or an empty list, clears all stored values. Otherwise
        // only the first code is kept, with its expiry and the current time in milliseconds.
        if (data == null || data.data == null || null == data.data.barcode || data.data.barcode.size() == 0) {
            removeAll();
        } else {
            setString("single_bar_code", data.data.barcode.get(0));
            setLong("expires", data.data.expires);
            setLong("payment_code_update_time", System.currentTimeMillis());
        }
    }

    public void useDefaultCode() {
        setString("single_bar_code", "00000000000000000000");
    }

    @Override
    public String getSpFileName() {
        return "qr_offline_cache_controller";
    }
}
