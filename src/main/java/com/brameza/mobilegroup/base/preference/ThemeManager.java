/*
 * Keeps the theme values returned by the theme interface in the multi-process Tray store through
 * one shared instance: the id, code, dark-mode flag, primary colour, newest-message image part and
 * background image URL. Each save writes one key, and each getter reads that key back. Missing
 * strings read as null, and a missing dark-mode flag reads as false. The store is built from the
 * Application passed to BaseMultiProcessSharedPreference.init, so init has to run before the first
 * getInstance call.
 */
package com.brameza.mobilegroup.base.preference;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

public class ThemeManager extends BaseMultiProcessSharedPreference {

    public static final String SP_THEME_MANAGER = "sp_theme_manager";

    /**
     * 主题接口返回的 themeID
     */
    public static String THEME_ID = "theme_id";

    /**
     * 主题接口返回的 Code 字段
     */
    public static String THEME_CODE = "theme_code";

    /**
     * 是否为深色模式
     */
    public static String BLACK_MODEL = "black_model";

    /**
     * 主题接口返回的  primaryColor 字段
     */
    public static String PRIMARY_COLOR = "primary_color";

    /**
     * 主题接口返回的 imgResource 字段
     */
    public static String NEWEST_MESSAGE_RESOURCE_PART = "newest_message_resource_part";

    /**
     * 主题接口返回的url地址
     */
    public static String BACKGROUND_IMAGE_URL= "background_image_url";

    private ThemeManager() {}

    /**
     * The holder class is initialised on the first getInstance call. The store is therefore
     * created lazily and only once, and class initialisation guards against racing threads.
     */
    public static class ThemeManagerInstanceHolder {
        public static ThemeManager INSTANCE = new ThemeManager();
    }

    public static ThemeManager getInstance() {
        return ThemeManager.ThemeManagerInstanceHolder.INSTANCE;
    }

    public void saveThemeID(String themeId) {
        this.setString(THEME_ID, themeId);
    }
    public void saveBackgroundImageUrl(String url){
        this.setString(BACKGROUND_IMAGE_URL,url);
    }
    public String getBackgroundImageUrl(){return  getString(BACKGROUND_IMAGE_URL,null);}

    public void saveThemeCode(String themeCode) {
        this.setString(THEME_CODE, themeCode);
    }

    /**
     * Null or empty text and "0" store false, and "1" stores true. Any other text writes nothing,
     * so the earlier value, or the false default on read, stays.
     */
    public void saveIsBlackModel(String black) {
        if (TextUtils.isEmpty(black)){
            this.setBoolean(BLACK_MODEL,false);
        }else{
            if (black.equals("0")){
                this.setBoolean(BLACK_MODEL,false);
            }else if (black.equals("1")){
                this.setBoolean(BLACK_MODEL,true);
            }
        }

    }

    public void savePrimaryColor(String color) {
        this.setString(PRIMARY_COLOR, color);
    }

    public void saveNewestMessageImageUrlResourcePart(String newestMessageImageResource) {
        this.setString(NEWEST_MESSAGE_RESOURCE_PART, newestMessageImageResource);
    }

    public String getThemeId() {
        return this.getString(THEME_ID, null);
    }

    public String getThemeCode() {
        return this.getString(THEME_CODE, null);
    }

    public String getPrimaryColor() {
        return this.getString(PRIMARY_COLOR, null);
    }

    public String getNewestMessageImageUrlResourcePart() {
        return this.getString(NEWEST_MESSAGE_RESOURCE_PART, null);
    }
    public boolean getIsBlackModel(){
        return this.getBoolean(BLACK_MODEL,false);
    }
}
