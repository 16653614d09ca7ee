/*
 * Binds a RunMeTeacherModel to the teacher page. setVariable stores the model and requests a
 * rebind. executeBindings observes the model's title, subTitle, tabTitles and tabFragments
 * LiveData, sets the two heading texts, then fills the pager with the tab pages and links the tab
 * strip to it. onFieldChange marks a changed field so that another pass follows. mDirtyFlags,
 * under the object's lock, uses 0x1-0x8 for the four fields, 0x10 for the variable and 0x20 for a
 * full invalidation.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brameza.run.common.views.NoScrollViewPager;
import com.brameza.run.common.views.RunBindingAdapters;
import com.brameza.run.run_me.teacher.viewmodel.RunMeTeacherModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_runmeteacher. Variable id 22 is the view model; local fields 0-3 are its
 * title, subTitle, tabTitles and tabFragments.
 */
public class FragmentRunmeteacherBindingImpl extends FragmentRunmeteacherBinding {
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRunmeteacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentRunmeteacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves local field ids 0-3, the ones executeBindings registers.
        super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[2], (TabLayout) bindings[3],
                (NoScrollViewPager) bindings[4]);
        // Clears the binding tag on every mapped view, the root at index 0 included; each of the
        // five slots has to hold a view for the cast to succeed.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (22 == variableId) {
            mViewModel = (RunMeTeacherModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change during the pass sets its bit again; every pass rebinds
            // all four views whichever bit was set.
            mDirtyFlags = 0;
        }
        RunMeTeacherModel vm = mViewModel;
        updateLiveDataRegistration(0, vm == null ? null : vm.title);
        updateLiveDataRegistration(1, vm == null ? null : vm.subTitle);
        updateLiveDataRegistration(2, vm == null ? null : vm.tabTitles);
        updateLiveDataRegistration(3, vm == null ? null : vm.tabFragments);
        if (vm != null) {
            TextViewBindingAdapter.setText(title, vm.title.getValue());
            TextViewBindingAdapter.setText(subTitle, vm.subTitle.getValue());
            RunBindingAdapters.setFragments(viewPager, vm.tabFragments.getValue(), vm.tabTitles.getValue(), getLifecycleOwner());
            // Runs after setFragments so it gets the pager with this pass's pages.
            RunBindingAdapters.setTabs(tabLayout, viewPager);
        }
    }
}
