/*
 * Builds seven guidance items, one for each GuidanceIds element from 1 to 7 in that order, with
 * text taken from the ConfigManager singleton and built-in fallbacks. Each configurable field
 * calls getConfig with a fixed key. If TextUtils.isEmpty reports the result as null or empty, the
 * hard-coded string is used; otherwise the configured string is used as given. A new list is built
 * on every getItems call, so config changes appear the next time items are requested.
 */
package app.guidance;

import android.text.TextUtils;

import app.resource2.GuidanceIds;
import preference.ConfigManager;

import java.util.ArrayList;
import java.util.List;

public class ConfigurableGuidance extends GuidanceProvider {

    @Override
    public List<GuidanceItem> getItems() {
        List<GuidanceItem> items = new ArrayList<>();

        // Every item here passes null for the url argument, as the other providers do.
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element1,
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("classSchedule")) ? "课程安排"
                        : ConfigManager.getInstance().getConfig("classSchedule"),
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("classOnTimeNotLate")) ? "按时上课，不迟到"
                        : ConfigManager.getInstance().getConfig("classOnTimeNotLate")));
        // Example: if getConfig("ecard") returns null or an empty string, the title falls back to
        // the default. If it returns any non-empty string, that string becomes the title
        // unchanged.
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element2,
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("ecard")) ? "一卡通"
                        : ConfigManager.getInstance().getConfig("ecard"),
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("campusCardCanteenLibrary")) ? "校园卡，刷食堂，图书馆"
                        : ConfigManager.getInstance().getConfig("campusCardCanteenLibrary")));
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element3,
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("accountSecurity")) ? "账户安全"
                        : ConfigManager.getInstance().getConfig("accountSecurity"),
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("ifTheCardIsLostReportTheLossInTime")) ? "卡片丢失，及时挂失"
                        : ConfigManager.getInstance().getConfig("ifTheCardIsLostReportTheLossInTime")));
        // Only the title of element 4 is read from config; its description is always the fixed
        // default, whatever the configuration holds.
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element4,
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("orderMeals")) ? "预定餐品"
                        : ConfigManager.getInstance().getConfig("orderMeals"), "方便快捷，即时用餐"));
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element5,
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("queriesBill")) ? "查询账单"
                        : ConfigManager.getInstance().getConfig("queriesBill"),
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("consumptionRecordsCheckInTime")) ? "消费记录，及时查看"
                        : ConfigManager.getInstance().getConfig("consumptionRecordsCheckInTime")));
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element6,
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("scoreInquiry")) ? "查询成绩"
                        : ConfigManager.getInstance().getConfig("scoreInquiry"),
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("oneClickQueryWithoutFailing")) ? "一键查询，不挂科"
                        : ConfigManager.getInstance().getConfig("oneClickQueryWithoutFailing")));
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element7,
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("rechargePayment")) ? "充值缴费"
                        : ConfigManager.getInstance().getConfig("rechargePayment"),
                TextUtils.isEmpty(ConfigManager.getInstance().getConfig("easyPaymentWithoutLeavingHome")) ? "足不出户，轻松缴费"
                        : ConfigManager.getInstance().getConfig("easyPaymentWithoutLeavingHome")));
        // The list keeps insertion order, so callers get element 1 first and element 7 last.
        return items;
    }
}
