/*
 * Caches one batch bar-code response as key/value preferences: the barcode list as JSON, its
 * expires value and the local time of saving. Exactly one instance exists, built the first time
 * Holder is used, since the constructor is private.
 */
package app.barcode.cache;

import app.ble.gatt.JsonUtils;
import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.common.nettestapi.bean.BatchGetBarCodeGetBean;

public class BarCodePreferences extends BasePreferences {

    public static class Holder {
        public static final BarCodePreferences instance = new BarCodePreferences();
    }

    private BarCodePreferences() {

    }


    @Override
    public String getSpFileName() {
        return "sp_batch_get_barcode_get_bean";
    }

    /**
     * 保存付款码的批量请求结果，结果为空时清除缓存
     */
    public void saveBarCodes(BatchGetBarCodeGetBean bean) {
        // A null bean or null data wipes every key through removeAll rather than leaving a partial
        // or stale entry behind.
        if (bean == null || bean.data == null) {
            removeAll();
        } else {
            setString("bar_code_list", JsonUtils.toJson(bean.data.barcode));
            setLong("expires", bean.data.expires);
            setLong("payment_code_update_time", System.currentTimeMillis());
        }
    }

}
