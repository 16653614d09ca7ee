/*
 * LoadSir web state that inflates the unknown-error layout, using default reload handling.
 */
package app.ui.loadsir.web;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

/**
 * @Describe
 * 自定义未知错误
 */
public class WebUnknownErrorCallback extends Callback {

    @Override
    public int onCreateView() {
        return LayoutIds.layout_web_error_unknown;
    }
}
