/*
 * Singleton preference store, kept in its own file, that exposes the stored schedule code;
 * getScheduleCode returns an empty string when none has been saved.
 */
package app.prefs;

import com.brameza.mobilegroup.base.preference.BasePreferences;

public class SchedulePrefs extends BasePreferences {

    public static volatile SchedulePrefs sInstance;

    public static SchedulePrefs getInstance() {
        if (sInstance == null) {
            synchronized (SchedulePrefs.class) {
                if (sInstance == null) {
                    sInstance = new SchedulePrefs();
                }
            }
        }
        return sInstance;
    }

    public String getScheduleCode() {
        return getString("schedule_code", "");
    }

    @Override
    public String getSpFileName() {
        return "schedule_id_manger_sp_name";
    }
}
