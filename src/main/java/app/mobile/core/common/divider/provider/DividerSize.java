/*
 * Pairs a HorizontalDividerItemDecoration.Builder with a divider size. Both are kept in final
 * fields, and the class applies neither.
 */
package app.mobile.core.common.divider.provider;

import com.brameza.mobilegroup.common.divider.itemdecoration2.HorizontalDividerItemDecoration;

/** The divider's size, set on a HorizontalDividerItemDecoration.Builder. */
public class DividerSize {
    public final HorizontalDividerItemDecoration.Builder builder;
    public final int size;

    public DividerSize(HorizontalDividerItemDecoration.Builder builder, int size) {
        this.builder = builder;
        // The size is stored unchanged, with no unit conversion or range check.
        this.size = size;
    }
}
