package app.lib.core.searchbar;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GaoDeWeatherBean;

import java.lang.reflect.Type;

/**
 * The search bar's weather, cached under "search_bar_weather" so a failed request still shows the
 * last one.
 */
public class SearchBarRepository extends MvvmBaseModel<GaoDeWeatherBean> {
    public SearchBarRepository() {
        super("search_bar_weather");
    }

    @Override
    public Type getTClass() {
        return new TypeToken<GaoDeWeatherBean>() {
        }.getType();
    }
}
