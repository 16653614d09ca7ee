/*
 * Observes the weather request: a response that has live entries is cached in the repository and
 * shown through the LiveData, and a failure falls back to the repository's cached copy. show reads
 * only the first live entry, so both paths check for a non-empty list before calling it.
 */
package app.lib.core.searchbar;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GaoDeWeatherBean;

import app.mvvm.observer.BaseObserver;

/**
 * Receives the city's live weather and shows it as "weather temperature°C" (e.g. "晴 25°C"); a
 * failure shows the cached weather, if any.
 */
public class WeatherCallback extends BaseObserver<GaoDeWeatherBean> {
    public final SearchBarRepository repository;
    public final MutableLiveData<String> weatherText;

    public WeatherCallback(SearchBarRepository repository, MvvmBaseModel model, MutableLiveData<String> weatherText) {
        super(model);
        this.repository = repository;
        this.weatherText = weatherText;
    }

    @Override
    public void onSuccess(GaoDeWeatherBean value) {
        // A response with null or empty lives is neither cached nor shown, so the text keeps its
        // previous value.
        if (value.lives != null && !value.lives.isEmpty()) {
            repository.loadSuccess(value);
            show(value);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // The cache may be empty or hold no live entries; only a usable copy is shown, otherwise
        // the text is left as it was.
        GaoDeWeatherBean cached = repository.getCachedData();
        if (cached != null && cached.lives != null && !cached.lives.isEmpty()) {
            show(cached);
        }
    }

    public void show(GaoDeWeatherBean weather) {
        GaoDeWeatherBean.LivesBean live = weather.lives.get(0);
        // postValue rather than setValue lets this run on a background thread; the LiveData takes
        // the value on the main thread.
        weatherText.postValue(live.weather + " " + live.temperature + "°C");
    }
}
