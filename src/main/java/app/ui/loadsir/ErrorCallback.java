/*
 * LoadSir state whose view is the error layout, with default reload handling.
 */
package app.ui.loadsir;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_error;
    }
}
