/*
 * Stores long values under keys chosen by the caller, through a lazily created singleton; take
 * returns -1 for a key that was never stored.
 */
package com.brameza.mobilegroup.base.preference;

public class ScheduleDataManager extends BasePreferences {

    public String getSpFileName() {
        return ScheduleData_Manager_Sp_Name;
    }



    public static ScheduleDataManager sInstance = null;

    /**
     * Same file name as PushTokenManger, so both stores write into one preference file and keys
     * used here must not be "token".
     */
    public static final String ScheduleData_Manager_Sp_Name = "push_token_sp_name";


    public static ScheduleDataManager getInstance() {
        if (null == sInstance) {
            synchronized (ScheduleDataManager.class) {
                if (null == sInstance) {
                    sInstance = new ScheduleDataManager();
                }
            }
        }
        return sInstance;
    }

    public void put(String s, long l) {
        setLong(s, l);
    }

    public long take(String s) {
        // The -1 default is widened to long, and the boxed result is unboxed on return.
        return getLong(s, -1);
    }
}
