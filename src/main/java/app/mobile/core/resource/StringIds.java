package app.mobile.core.resource;

import com.brameza.mobilegroup.ECampusCsjtedu.R;

/**
 * Strings the launcher reads by id (res/values/strings_launcher.xml).
 */
public final class StringIds {
    public static final int launcher_school_show_text = R.string.launcher_school_show_text;
}
