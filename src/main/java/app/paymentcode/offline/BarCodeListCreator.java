/*
 * Builds a display bean from a JSON list of pre-fetched codes kept in BarCodePreferences under
 * "bar_code_list". Each call reports how many codes are stored, takes the first one off the list
 * and writes the shortened list back, so repeated calls use up the cache one code at a time. It
 * also marks the bean overdue from the stored update time and expiry, and flags whether a card is
 * bound.
 */
package app.paymentcode.offline;

import android.text.TextUtils;

import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

import app.ble.gatt.JsonUtils;
import app.barcode.cache.BarCodeHistoryTypeToken;
import app.barcode.cache.BarCodeListTypeToken;
import app.barcode.cache.BarCodePreferences;
import app.prefs.PaymentDataPrefs;
import app.util.AppHelper;

import java.util.List;

public class BarCodeListCreator implements CodeCreator {
    @Override
    public QrCodeShowBean create() {
        BarCodePreferences barCodePrefs = BarCodePreferences.Holder.instance;
        String code = null;
        QrCodeShowBean bean = new QrCodeShowBean();
        String listJson = barCodePrefs.getString("bar_code_list", "");
        List list;
        int size;
        // restSize is counted before the removal below: with three stored codes it is 3, one code
        // is handed out and two remain. An empty or unparsable string gives 0.
        if (!TextUtils.isEmpty(listJson) && (list = (List) JsonUtils.fromJsonByType(listJson, new BarCodeHistoryTypeToken(barCodePrefs).getType())) != null) {
            size = list.size();
        } else {
            size = 0;
        }
        bean.restSize = size;
        // take the first cached code and store the remaining ones
        String codesJson = barCodePrefs.getString("bar_code_list", "");
        if (!TextUtils.isEmpty(codesJson)) {
            List codes = (List) JsonUtils.fromJsonByType(codesJson, new BarCodeListTypeToken(barCodePrefs).getType());
            if (codes != null && codes.size() > 0) {
                code = (String) codes.remove(0);
                // Writing the list back is what consumes the code; without it the same code would
                // be returned again.
                barCodePrefs.setString("bar_code_list", JsonUtils.toJson(codes));
            }
        }
        bean.code = code;
        long elapsed = System.currentTimeMillis() - barCodePrefs.getLong("payment_code_update_time", 0L);
        // Expiry is in seconds and the elapsed time in milliseconds. With expires 60, the code
        // becomes overdue once more than 60000 ms have passed, but only while online.
        bean.isOverDue = AppHelper.isOnline() && elapsed > barCodePrefs.getLong("expires", -1L) * 1000L;
        bean.noBindCardOrLostWhenCurrentCardDataBeanNull = !PaymentDataPrefs.getInstance().getBoolean("has_bind_card", false);
        return bean;
    }
}
