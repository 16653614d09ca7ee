/*
 * Builds the X5 page layout's binding from its root view. mapBindings returns two slots: the root
 * refresh layout in slot 0, and the view with id webView in slot 1. The private constructor casts
 * them into the base fields. Only the view model is recorded by setVariable, and executeBindings
 * does nothing, so no view is driven by binding expressions.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.X5BaseWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resource.IdRes2;

/** fragment_web_view_usex5: the refresh layout (root) around the X5 web view; no bound fields. */
public class FragmentWebViewUsex5BindingImpl extends FragmentWebViewUsex5Binding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The web view id gets slot 1, because slot 0 is always the root.
        viewIdMap.put(IdRes2.webView, 1);
    }

    public FragmentWebViewUsex5BindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The slot count of 2 must cover the root and every id in viewIdMap, or a lookup falls
        // outside the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIdMap));
    }

    private FragmentWebViewUsex5BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (SmartRefreshLayout) bindings[0], (X5BaseWebView) bindings[1]);
        // Removes the data-binding tag that the layout left on the root.
        refreshLayout.setTag(null);
        setRootTag(root);
        // The rebind requested here runs executeBindings, which is empty, so no view changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 8 stores the view model and returns true without a rebind; any other id is declined.
        if (variableId == 8) {
            viewModel = (WebViewViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
