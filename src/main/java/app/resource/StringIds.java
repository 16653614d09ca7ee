package app.resource;

import com.brameza.mobilegroup.ECampusCsjtedu.R;

/**
 * String resources of the privacy prompt, by the names aapt gives them.
 */
public final class StringIds {
    public static final int privacy_and_permission_alert_attention = R.string.privacy_and_permission_alert_attention;
}
