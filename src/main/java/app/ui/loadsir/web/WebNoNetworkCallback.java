/*
 * LoadSir web state that inflates the no-network error layout, using default reload handling.
 */
package app.ui.loadsir.web;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

/**
 * @Describe
 * 网络异常
 */
public class WebNoNetworkCallback extends Callback {

    @Override
    public int onCreateView() {
        return LayoutIds.layout_web_error_no_network;
    }
}
