/*
 * Process-wide holder of one MutableLiveData carrying the city name event, shared by every
 * observer through CityNameStoreHolder.instance.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.common.busevent.CityNameInfoEvent;

public class CityNameStore {

    public static class CityNameStoreHolder {
        public static CityNameStore instance = new CityNameStore();
    }

    public MutableLiveData<CityNameInfoEvent> cityNameInfo = new MutableLiveData<>();

    private CityNameStore() {
    }
}
