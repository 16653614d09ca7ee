/*
 * Base binding for a layout with a pull-to-refresh container, a nested scroll view, a
 * SimpleBaseWebView, a title text and two images. It only stores the views it receives;
 * ActivityWebMain2BindingImpl finds them in the inflated view tree and passes them in. Each field
 * is final and set once in the constructor, which forwards the component, the root and the number
 * of observed fields to ViewDataBinding.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.SimpleBaseWebView;

public abstract class ActivityWebMain2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView imagWebclose;

    @NonNull
    public final ImageView image;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final SimpleBaseWebView noticeDetailWebView;

    @NonNull
    public final TextView noticeTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;


    public ActivityWebMain2Binding(Object bindingComponent, View root, int localFieldCount
            , ImageView imagWebclose, ImageView image, NestedScrollView nestedScroll, SimpleBaseWebView noticeDetailWebView
            , TextView noticeTitle, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imagWebclose = imagWebclose;
        this.image = image;
        this.nestedScroll = nestedScroll;
        this.noticeDetailWebView = noticeDetailWebView;
        this.noticeTitle = noticeTitle;
        this.refreshLayout = refreshLayout;
    }


}
