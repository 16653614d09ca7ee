/*
 * Records in its own preference file whether the guidance screen has been shown, through a lazily
 * created singleton; the flag reads false until set.
 */
package com.brameza.mobilegroup.base.preference;

public class GuidanceManager extends BasePreferences {

    public String getSpFileName() {
        return Guidance_Manger_Sp_Name;
    }


    public static GuidanceManager sInstance = null;

    public static final String Guidance_Manger_Sp_Name = "guidance_manger_sp_name";


    public static final String GUIDANCE_HAS_SHOWED = "guidance_has_showed";

    public static GuidanceManager getInstance() {
        if (null == sInstance) {
            synchronized (GuidanceManager.class) {
                if (null == sInstance) {
                    sInstance = new GuidanceManager();
                }
            }
        }
        return sInstance;
    }


    public boolean guidanceHasShowed() {
        return getBoolean(GUIDANCE_HAS_SHOWED, false);
    }

    public void setGuidanceShowed(Boolean showed) {
        // The Boolean is unboxed for setBoolean, so passing null throws NullPointerException.
        setBoolean(GUIDANCE_HAS_SHOWED, showed);
    }
}
