/*
 * LoadSir web state that inflates the 500 error layout, using default reload handling.
 */
package app.ui.loadsir.web;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

/**
 * @describe 服务器错误提示
 */
public class WebServerErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_web_error_500;
    }
}
