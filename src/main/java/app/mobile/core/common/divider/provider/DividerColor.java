/*
 * Pairs a HorizontalDividerItemDecoration.Builder with a divider color. It keeps both in final
 * fields and applies nothing itself.
 */
package app.mobile.core.common.divider.provider;

import com.brameza.mobilegroup.common.divider.itemdecoration2.HorizontalDividerItemDecoration;

/** The divider's color, set on a HorizontalDividerItemDecoration.Builder. */
public class DividerColor {
    public final HorizontalDividerItemDecoration.Builder builder;
    public final int color;

    public DividerColor(HorizontalDividerItemDecoration.Builder builder, int color) {
        this.builder = builder;
        // The color is stored as the int it is given, without checks.
        this.color = color;
    }
}
