/*
 * LoadSir web state that inflates the 404 error layout, using default reload handling.
 */
package app.ui.loadsir.web;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

/**
 * @Describe
 * 页面不存在错误提示
 */
public class WebNotFoundCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_web_error_404;
    }

}
