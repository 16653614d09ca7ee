/*
 * Cache-backed AdBean model keyed by "ad_preference_key_" plus a caller suffix. A static check
 * reports whether the ad cached under suffix "0" falls inside its time window.
 */
package app.home;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.base.preference.GuidanceManager;
import com.brameza.mobilegroup.common.nettestapi.bean.AdBean;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdModel extends MvvmBaseModel<AdBean> {

    public AdModel(String cacheKey) {
        super("ad_preference_key_" + cacheKey);
    }


    @Override
    public Type getTClass() {
        return new TypeToken<AdBean>() {
        }.getType();
    }

    /**
     * 判断广告是否有效
     */
    public static boolean isAdActive() {
        // Until guidance has been shown, no ad counts as active, whatever is cached.
        if (!GuidanceManager.getInstance().guidanceHasShowed()) {
            return false;
        }
        AdModel adModel = new AdModel("0");
        AdBean adBean = adModel.getCachedData();

        if (adBean != null && adBean.data != null && adBean.data.size() > 0) {

            // Both bounds are parsed from the first entry using this pattern. An unparsable value
            // lands in the catch and the method returns false.
            SimpleDateFormat formatSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date start = formatSimpleDateFormat.parse(adBean.data.get(0).startDatetime);
                Date end = formatSimpleDateFormat.parse(adBean.data.get(0).endDatetime);

                long startTime = start.getTime();
                long endTime = end.getTime();
                long currentTime = System.currentTimeMillis();

                // Both ends are inclusive: a current time in milliseconds equal to the start or
                // the end still counts as active.
                if (currentTime >= startTime && currentTime <= endTime) {
                    return true;
                }

            } catch (ParseException e) {
            }
        }

        return false;
    }
}
