/*
 * Lazily created singleton of the multi-process preference base class; getInstance uses
 * double-checked locking on the class with a volatile field so concurrent first calls create one
 * instance.
 */
package app.prefs;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

public class DataMultiProcessPrefs extends BaseMultiProcessSharedPreference {

    public static volatile DataMultiProcessPrefs sInstance;

    public static DataMultiProcessPrefs getInstance() {
        if (sInstance == null) {
            synchronized (DataMultiProcessPrefs.class) {
                if (sInstance == null) {
                    sInstance = new DataMultiProcessPrefs();
                }
            }
        }
        return sInstance;
    }

}
