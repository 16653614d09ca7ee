/*
 * Abstract data binding for the page fragment layout. It exposes the refresh layout and the
 * BaseWebView that the implementation finds, plus a bindable viewModel field that the
 * implementation fills from setVariable.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.BaseWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final BaseWebView webView;

    /**
     * Stays null until setVariable stores a view model; nothing in the binding reads it to update
     * views.
     */
    @Bindable
    public WebViewViewModel viewModel;

    public FragmentWebViewBinding(Object bindingComponent, View root, int localFieldCount,
                                  SmartRefreshLayout refreshLayout, BaseWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
