package app.res;

import com.brameza.mobilegroup.ECampusCsjtedu.R;

/**
 * Colour resource ids (no numbers of their own in the code; they come from R).
 */
public final class ColorIds {
    public static final int bt_progressBar = R.color.bt_progressBar;
}
