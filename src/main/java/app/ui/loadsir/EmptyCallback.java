/*
 * LoadSir state whose view is the empty-state layout, with default reload handling.
 */
package app.ui.loadsir;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

public class EmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_empty;
    }
}
