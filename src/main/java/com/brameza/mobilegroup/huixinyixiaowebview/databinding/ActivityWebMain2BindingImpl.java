/*
 * Concrete binding that looks up this layout's views for the base class and runs one binding step:
 * turning the root layout's immersive overscan mode off. It observes no fields and accepts any
 * variable, so that step runs only after invalidateAll, which the constructor calls.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.SimpleBaseWebView;

import app.util.AppHelper;
import app.resource.IdRes2;

public class ActivityWebMain2BindingImpl extends ActivityWebMain2Binding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Views found by id fill slots 2 to 6. Slots 0 and 1 have no entry here; they hold
        // refreshLayout and rootLayout, whose tags the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(IdRes2.nestedScroll, 2);
        viewIdMap.put(IdRes2.image, 3);
        viewIdMap.put(IdRes2.noticeTitle, 4);
        viewIdMap.put(IdRes2.imag_webclose, 5);
        viewIdMap.put(IdRes2.noticeDetailWebView, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityWebMain2BindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 is the size of the bindings array, indexes 0 to 6.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
    }

    private ActivityWebMain2BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[5], (ImageView) bindings[3], (NestedScrollView) bindings[2],
                (SimpleBaseWebView) bindings[6], (TextView) bindings[4], (SmartRefreshLayout) bindings[0]);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {

        long dirtyFlags;

        // The flags are read and cleared under the lock, so an invalidateAll that races with this
        // run is either included now or left pending for the next run.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 1) != 0) {
            AppHelper.setOverscanModeImmersive(rootLayout, false);
        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Always false, since no fields are observed: the count passed to the base class is 0.
        return false;
    }


    @Override
    public boolean setVariable(int nodeId, @Nullable Object nodeObject) {
        // Returns true for every variable id and ignores the value.
        return true;

    }
}
