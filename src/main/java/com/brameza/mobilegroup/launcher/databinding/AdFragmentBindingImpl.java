/*
 * Binds the launch-ad layout to AdViewModel and AdFragment.ClickHandler: the URL LiveData loads
 * the picture, the text LiveData fills the skip label, and the handler's onSkip becomes that
 * label's click listener. setVariable and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings runs only the parts whose own bits, or the full-invalidate bit, are
 * set.
 */
package com.brameza.mobilegroup.launcher.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.brameza.mobilegroup.common.viewmodel.AdViewModel;
import com.brameza.mobilegroup.launcher.ad.AdFragment;

import app.resource2.ViewIds;
import app.util.AppHelper;

/**
 * Dirty bits: 0x1 ad url, 0x2 skip text, 0x4 view model, 0x8 click, 0x10 a full invalidate.
 */
public class AdFragmentBindingImpl extends AdFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ad_view, 1);
    }

    /**
     * The skip label in slot 2; it has no entry in sViewsWithIds, so mapBindings finds it by its
     * binding tag.
     */
    @NonNull
    public final TextView mboundView2;
    public long mDirtyFlags = -1;

    public AdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the URL LiveData under id 0 and the skip-text LiveData under id 1.
        super(bindingComponent, root, 2, (ImageView) bindings[1]);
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
            mViewModel = (AdViewModel) variable;
            flag = 0x4L;
        } else if (3 == variableId) {
            mClick = (AdFragment.ClickHandler) variable;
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
        // Only ids 0 and 1 are observed; id 0 sets 0x1 and id 1 sets 0x2.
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
        LiveData<String> url = mViewModel == null ? null : mViewModel.adUrlLiveData;
        LiveData<String> text = mViewModel == null ? null : mViewModel.adTextLiveData;
        // 0x15 is URL 0x1 plus view model 0x4 plus invalidate 0x10. A null or empty URL loads
        // nothing, so the previous picture stays.
        if ((dirtyFlags & 0x15L) != 0) {
            updateLiveDataRegistration(0, url);
            if (url != null && !TextUtils.isEmpty(url.getValue())) {
                AppHelper.loadImage(adView, url.getValue());
            }
        }
        // 0x16 is text 0x2 plus view model 0x4 plus invalidate 0x10; without a model the label
        // text becomes null.
        if ((dirtyFlags & 0x16L) != 0) {
            updateLiveDataRegistration(1, text);
            mboundView2.setText(text == null ? null : text.getValue());
        }
        // 0x18 is click 0x8 plus invalidate 0x10; a null handler removes the label's listener.
        if ((dirtyFlags & 0x18L) != 0) {
            final AdFragment.ClickHandler click = mClick;
            mboundView2.setOnClickListener(click == null ? null : click::onSkip);
        }
    }
}
