package app.client.module.ui;

import com.brameza.mobilegroup.ECampusCsjtedu.R;

/** Window animation styles of the app's dialogs. */
public class WindowAnimStyles {
    public static final int BottomAnimation = R.style.BottomAnimation;
}
