package com.brameza.mobilegroup.common.busevent;

import app.common.cache.PayResultCache;

/** A city chosen for the weather and the pages: its code and name. */
public class CityNameInfoEvent {
    public String code;
    public String name;

    public CityNameInfoEvent(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /** Keeps the chosen city, which pages read back through getObject("cityName"). */
    public static void saveSelectedCityInfo(String code, String name) {
        PayResultCache.cityId = code;
        PayResultCache.cityName = name;
    }
}
