/*
 * Lazily created singleton of the multi-process preference base class; getInstance uses
 * double-checked locking on the class with a volatile field so concurrent first calls create one
 * instance.
 */
package app.prefs;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

public class AppMultiProcessPrefs extends BaseMultiProcessSharedPreference{

    public static volatile AppMultiProcessPrefs sInstance;

    public static AppMultiProcessPrefs getInstance() {
        if (sInstance == null) {
            synchronized (AppMultiProcessPrefs.class) {
                if (sInstance == null) {
                    sInstance = new AppMultiProcessPrefs();
                }
            }
        }
        return sInstance;
    }

}
