/*
 * Base binding for the web view screen: a root constraint layout, a toolbar, a title text and a
 * frame that holds the content. It keeps these four views and a bindable WebViewViewModel.
 * ActivityWebViewMainBindingImpl fills them in and updates the views from the view model's
 * LiveData.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;

public abstract class ActivityWebViewMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolBar;

    @Bindable
    public WebViewViewModel viewModel;

    public ActivityWebViewMainBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, FrameLayout contentFrame, TextView titleText, Toolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.toolBar = toolBar;
    }

}
