/*
 * Gives the guide's seven drawable ids and its dot drawable names in app.resource2, read from R at
 * class load.
 */
package app.resource2;

import com.brameza.mobilegroup.ECampusCsjtedu.R;

/**
 * The guide's pictures and its indicator dot (res/drawable); the code holds no numbers for them.
 */
public final class GuidanceIds {
    /**
     * Numbered 1 to 7 in the order of their names; each line copies one R.drawable id.
     */
    public static final int guidance_element1 = R.drawable.guidance_element1;
    public static final int guidance_element2 = R.drawable.guidance_element2;
    public static final int guidance_element3 = R.drawable.guidance_element3;
    public static final int guidance_element4 = R.drawable.guidance_element4;
    public static final int guidance_element5 = R.drawable.guidance_element5;
    public static final int guidance_element6 = R.drawable.guidance_element6;
    public static final int guidance_element7 = R.drawable.guidance_element7;
    public static final int banner_selector_point_solid = R.drawable.banner_selector_point_solid;
}
