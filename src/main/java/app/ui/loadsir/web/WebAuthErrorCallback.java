/*
 * LoadSir web state that inflates the 401 or connection-refused error layout, using default reload
 * handling.
 */
package app.ui.loadsir.web;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

/**
 * @Describe
 * 未授权或连接被拒绝错误提示
 */
public class WebAuthErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_web_error_401_or_connect_refuesd;
    }
}
