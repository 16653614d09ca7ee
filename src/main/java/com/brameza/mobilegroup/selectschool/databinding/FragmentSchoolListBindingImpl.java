/*
 * Applies the adapter and layout-manager variables to the school list. setVariable stores each one
 * under its BR id, marks its bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock, then sets whichever value changed on the RecyclerView. The search field is only
 * mapped; nothing is bound to it.
 */
package com.brameza.mobilegroup.selectschool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.selectschool.R;

/**
 * Dirty bits: 0x1 adapter, 0x2 layout manager, 0x4 a full invalidate.
 */
public class FragmentSchoolListBindingImpl extends FragmentSchoolListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.schoolSearch, 1);
        sViewsWithIds.put(R.id.schoolList, 2);
    }

    public long mDirtyFlags = -1;

    public FragmentSchoolListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads slots 0 to 2 of this 4-slot array: the root, the search field at 1
        // and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSchoolListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both checks in executeBindings, because the masks 0x6 and 0x5 each
            // include it.
            mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            mAdapter = (RecyclerView.Adapter) variable;
            flag = 0x1L;
        } else if (4 == variableId) {
            mLayoutManager = (RecyclerView.LayoutManager) variable;
            flag = 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 means layout manager or invalidate. A null manager is never applied, and the
        // identity check skips setting a manager the list already has. For example, setVariable(4,
        // lm) leaves only 0x2, so only this branch runs.
        if ((dirtyFlags & 0x6L) != 0 && mLayoutManager != null && schoolList.getLayoutManager() != mLayoutManager) {
            schoolList.setLayoutManager(mLayoutManager);
        }
        // 0x5 means adapter or invalidate. Unlike the manager, a null adapter is applied, which
        // clears the list's adapter.
        if ((dirtyFlags & 0x5L) != 0 && schoolList.getAdapter() != mAdapter) {
            schoolList.setAdapter(mAdapter);
        }
    }
}
