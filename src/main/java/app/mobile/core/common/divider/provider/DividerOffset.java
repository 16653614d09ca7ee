/*
 * Pairs a HorizontalDividerItemDecoration.Builder with the divider's left and right margins. All
 * three are kept in final fields, and nothing is applied here.
 */
package app.mobile.core.common.divider.provider;

import com.brameza.mobilegroup.common.divider.itemdecoration2.HorizontalDividerItemDecoration;

/** The divider's left and right margins, set on a HorizontalDividerItemDecoration.Builder. */
public class DividerOffset {
    public final HorizontalDividerItemDecoration.Builder builder;
    public final int left;
    public final int right;

    public DividerOffset(HorizontalDividerItemDecoration.Builder builder, int left, int right) {
        this.builder = builder;
        this.left = left;
        // left and right are stored as given, with no unit conversion or range check.
        this.right = right;
    }
}
