package app.client.core.common.bean;

/**
 * One app of a menu component: its code, names, icon, number (bh) and how it opens.
 */
public class AppItem {
    public int id;
    public int type;
    public String code;
    public String name;
    public String title;
    public String url;
    public String iconUrl;
    public String icon;
    public int bh;
    public int showTitle;
    public String website;
    public String linkData;
    public int openMode;
    /** Config key of the app's name text (AppUtils.setLanguageText) and the text shown without one. */
    public String key;
    public String defaultText;
}
