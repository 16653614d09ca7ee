package app.resource;

import com.brameza.mobilegroup.ECampusCsjtedu.R;

/** Colours of the web module. */
public class ColorIds {
    public static final int forget = R.color.forget;
}
