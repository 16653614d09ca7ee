package app.mvvm.core.base.utils;

import android.content.SharedPreferences;

public final class EditorUtils {
    /** Writes the edits in the background. */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
