package app.mobile.core.base;

import com.brameza.mobilegroup.ECampusCsjtedu.R;

/**
 * Style resource ids used by the base pages.
 */
public final class Styles {
    public static final int MyDialog = R.style.MyDialog;
}
