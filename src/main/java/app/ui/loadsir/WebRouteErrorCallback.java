/*
 * LoadSir state that inflates the web-route error layout, using default reload handling.
 */
package app.ui.loadsir;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

/**
 * @describe web路由错误页
 */
public class WebRouteErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_webroute_error;
    }
}
