/*
 * Weather reply holding a lives list, each entry giving weather, temperature and report time as
 * strings, with no CommonBaseResponse data wrapper.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.GaoDeBaseResponse;

import java.util.List;

public class GaoDeWeatherBean extends GaoDeBaseResponse {
    public List<LivesBean> lives;

    public static class LivesBean {
        public String weather;
        public String temperature;
        public String reporttime;
    }
}
