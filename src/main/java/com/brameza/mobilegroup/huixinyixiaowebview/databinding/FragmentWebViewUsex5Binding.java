/*
 * Abstract data binding for the X5 page fragment layout. It exposes the refresh layout and the
 * X5BaseWebView that the implementation finds, plus a bindable viewModel field that the
 * implementation fills through setVariable.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.X5BaseWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWebViewUsex5Binding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final X5BaseWebView webView;

    /**
     * Null until setVariable stores a view model; no binding expression reads it.
     */
    @Bindable
    public WebViewViewModel viewModel;

    public FragmentWebViewUsex5Binding(Object bindingComponent, View root, int localFieldCount,
                                  SmartRefreshLayout refreshLayout, X5BaseWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
