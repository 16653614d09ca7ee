/*
 * Declares a single weather lookup that sends p0, p1 and p2 as the key, extensions and city query
 * values, in that order.
 */
package app.network2;

import com.brameza.mobilegroup.common.nettestapi.bean.GaoDeWeatherBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface WeatherApi {
    @GET("/v3/weather/weatherInfo")
    Observable<GaoDeWeatherBean> getWeather(@Query("key") String p0, @Query("extensions") String p1, @Query("city") String p2);
}
