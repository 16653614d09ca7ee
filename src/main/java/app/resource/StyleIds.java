package app.resource;

import com.brameza.mobilegroup.ECampusCsjtedu.R;

/** Styles of the web module's dialogs. */
public class StyleIds {
    public static final int dialog_pay_theme = R.style.dialog_pay_theme;
    public static final int dialogOpenAnimation = R.style.dialogOpenAnimation;
}
