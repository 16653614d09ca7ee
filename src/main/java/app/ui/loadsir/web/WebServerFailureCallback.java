/*
 * LoadSir web error state that inflates the same 500 error layout as the server-error state.
 */
package app.ui.loadsir.web;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

public class WebServerFailureCallback extends Callback {

    @Override
    public int onCreateView() {
        return LayoutIds.layout_web_error_500;
    }
}
