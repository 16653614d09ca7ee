/*
 * Holds ten named int constants, ascending from 2132017155 to 2132017165, for callers to pass
 * wherever these identifiers are expected.
 */
package app.res3;

public final class SettingIds {
    public static final int iat_setting = 2132017155;
    public static final int ise_settings = 2132017156;
    /**
     * 2132017157 is skipped between ise_settings and this name; the rest step by one.
     */
    public static final int standalone_badge = 2132017158;
    public static final int standalone_badge_gravity_bottom_end = 2132017159;
    public static final int standalone_badge_gravity_bottom_start = 2132017160;
    public static final int standalone_badge_gravity_top_start = 2132017161;
    public static final int standalone_badge_offset = 2132017162;
    public static final int tts_setting = 2132017163;
    public static final int understand_setting = 2132017164;
    public static final int url_setting = 2132017165;

    public SettingIds() {
    }
}
