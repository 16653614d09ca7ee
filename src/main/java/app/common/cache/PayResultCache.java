package app.common.cache;

/**
 * Values kept in memory for the web pages: the chosen city (code and name) and the last payment
 * result's content.
 */
public class PayResultCache {
    public static String cityId;
    public static String cityName;
    public static String content;
}
