/*
 * Keeps the run module's saved values in one private preferences file. The pending run records are
 * stored as a JSON list under KEY_RECORDS and are read and written whole through Gson. Other
 * string keys go through the singleton's setString and getString on the app context. Callers such
 * as RecordUpdater read the list, change it and save it back, so the last save wins.
 * showUpdateDialog formats one record for the user.
 */
package app.mobile.run.util.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.run.common.beans.UpdateRecordBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The run records kept on the phone until they are uploaded (oldest first), and the run module's
 * other saved values, in the preferences file "run_record".
 */
public class RecordManager {
    public static final String FILE = "run_record";
    public static final String KEY_RECORDS = "records";
    public static final RecordManager INSTANCE = new RecordManager();

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every read and write goes through this file, so keys used with setString must differ from
     * KEY_RECORDS.
     */
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static List<UpdateRecordBean> getRecords(Context context) {
        List<UpdateRecordBean> records = new Gson().fromJson(preferences(context).getString(KEY_RECORDS, "[]"),
                new TypeToken<List<UpdateRecordBean>>() {}.getType());
        // A missing key reads as "[]" and gives an empty list. A null from Gson is also replaced
        // by an empty list, so callers get a list rather than null.
        return records != null ? records : new ArrayList<>();
    }

    public static void saveRecords(Context context, List<UpdateRecordBean> records) {
        // The whole list replaces the stored JSON. apply writes in the background, but a read
        // right after already sees the new value in memory.
        preferences(context).edit().putString(KEY_RECORDS, new Gson().toJson(records)).apply();
    }

    /** Tells the user that a run record kept on the phone has been uploaded. */
    public static void showUpdateDialog(Activity activity, UpdateRecordBean record) {
        // A finishing activity is skipped, since a dialog shown on it would have no window to
        // attach to.
        if (activity.isFinishing()) return;
        // Distance in metres becomes kilometres with two decimals, so 3250 shows as "3.25 公里".
        // Locale.US keeps the decimal point, and a null endTime prints as empty text.
        new AlertDialog.Builder(activity)
                .setTitle("跑步记录已上传")
                .setMessage(String.format(Locale.US, "%s  %.2f 公里", record.endTime == null ? "" : record.endTime,
                        record.recordInfo.actualMovementDistance / 1000.0))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void setString(String key, String value) {
        preferences(Utils.getApp()).edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences(Utils.getApp()).getString(key, defaultValue);
    }
}
