package app.mobile.core.home.helper;

/**
 * The campus a schedule code belongs to (SchedulePrefs' code); any other code is DEFAULT.
 */
public enum CampusType {
    ZJU, DEFAULT;

    public static CampusType fromCode(String code) {
        return "zju".equalsIgnoreCase(code) ? ZJU : DEFAULT;
    }
}
