package app.modules.run.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The run settings: voice prompts and keeping the screen on while running (both on by default),
 * and the map style of the record pages, in one preferences file.
 */
public class RunSettingsPrefs {
    public static final String FILE = "run_settings";
    public static SharedPreferences preferences;

    public static SharedPreferences get(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static boolean isRunVoiceOn(Context context) {
        return get(context).getBoolean("runvoice", true);
    }

    public static boolean isRunScreenOn(Context context) {
        return get(context).getBoolean("runscreen", true);
    }

    /** The map style chosen for the record pages, null for the default. */
    public static String getMapSetting(Context context) {
        return get(context).getString("mapsetting", null);
    }
}
