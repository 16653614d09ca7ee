/*
 * Concrete headline binding. A static table maps the two view ids to array slots, and the public
 * constructor uses it to collect the root, tab layout and pager into three slots. The private
 * constructor casts those slots, and the view model under id 8 is only stored.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brameza.mobilegroup.main_message.R;
import com.brameza.mobilegroup.main_message.component_headline.MainMessageHeadlineViewModel;

/** The view model (variable 8) is held for the page; nothing in the layout is bound to it. */
public class MainMessageHeadlineFragmentBindingImpl extends MainMessageHeadlineFragmentBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is taken by the root, so the ids
     * start at slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainMessageTabLayout, 1);
        sViewsWithIds.put(R.id.mainMessageViewPager, 2);
    }

    public MainMessageHeadlineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 matches the root plus the two slots named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainMessageHeadlineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the TabLayout and slot 2 the ViewPager, matching the table above; changing one
        // side without the other would cast the wrong view.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        if (8 == variableId) {
            setViewModel((MainMessageHeadlineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainMessageHeadlineViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
