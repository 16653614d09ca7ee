package app.network2;

import com.brameza.mobilegroup.common.nettestapi.bean.GaoDeWeatherBean;

import r.k0.e_2;
import r.k0.q_2;

public interface WeatherApi {
    /**
     * p0, p1 and p2 fill key, extensions and city in that order.
     */
    @e_2("/v3/weather/weatherInfo")
    i.a.e_2<GaoDeWeatherBean> getWeather(@q_2("key") String p0, @q_2("extensions") String p1, @q_2("city") String p2);
}
