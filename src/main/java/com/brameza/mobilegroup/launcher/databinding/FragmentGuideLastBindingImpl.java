/*
 * Binds the last guide page's layout to the launcher view model and a click handler. Setting a
 * variable or a change in an observed LiveData sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views those
 * bits affect: the title text and the button tint from the view model, and the button's listener
 * from the handler.
 */
package com.brameza.mobilegroup.launcher.databinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.brameza.mobilegroup.common.viewmodel.LauncherVPViewModel;
import com.brameza.mobilegroup.launcher.guidance.FragmentGuideLast;

import app.resource2.ViewIds;

/**
 * Dirty bits: 0x1 title, 0x2 tint colour, 0x4 view model, 0x8 click, 0x10 a full invalidate.
 */
public class FragmentGuideLastBindingImpl extends FragmentGuideLastBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id btn_guide_enter goes into slot 1 of the bindings array, which the
        // private constructor casts to the Button setSailButton.
        sViewsWithIds.put(ViewIds.btn_guide_enter, 1);
    }

    @NonNull
    public final TextView mboundView2;
    /**
     * The constructor's call to invalidateAll replaces this all-ones start value with 0x10 at
     * once.
     */
    public long mDirtyFlags = -1;

    public FragmentGuideLastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: slot 0 is the root, slot 1 the button found by id, and
        // slot 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentGuideLastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are the two LiveData registrations: slot 0 is the title and slot 1 is
        // the tint.
        super(bindingComponent, root, 2, (Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        long flag;
        if (7 == variableId) {
            mViewModel = (LauncherVPViewModel) variable;
            flag = 0x4L;
        } else if (3 == variableId) {
            mClick = (FragmentGuideLast.ClickHandler) variable;
            flag = 0x8L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) of one of the two registered LiveData counts.
        // localFieldId 0 marks the title and 1 marks the tint.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x17 covers title, tint, view model and full invalidate, but not click. For example, a
        // tint change sets 0x2, and 0x2 & 0x17 is non-zero, so both registrations and both views
        // are refreshed.
        if ((dirtyFlags & 0x17L) != 0) {
            LiveData<String> title = mViewModel == null ? null : mViewModel.titleLiveData;
            LiveData<String> tint = mViewModel == null ? null : mViewModel.tintColorLiveData;
            // With a null view model this registers null, which drops any observation of the
            // previous model's LiveData.
            updateLiveDataRegistration(0, title);
            updateLiveDataRegistration(1, tint);
            mboundView2.setText(title == null ? null : title.getValue());
            // A null or empty tint leaves the button's current tint as it is. Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse.
            if (tint != null && !TextUtils.isEmpty(tint.getValue())) {
                setSailButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tint.getValue())));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            final FragmentGuideLast.ClickHandler click = mClick;
            // The method reference captures the handler held at this moment. A null handler clears
            // the listener.
            setSailButton.setOnClickListener(click == null ? null : click::onSetSail);
        }
    }
}
