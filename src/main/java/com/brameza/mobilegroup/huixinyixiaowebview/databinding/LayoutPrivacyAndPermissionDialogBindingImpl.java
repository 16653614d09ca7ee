/*
 * Builds the privacy dialog's binding from its root view. mapBindings fills five slots: the root
 * in slot 0 and the four texts in slots 1 to 4, as listed in sViewsWithIds. The private
 * constructor hands them to the base in agree, content, exit, title order. Nothing is bound or
 * refreshed after that.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brameza.mobilegroup.ECampusCsjtedu.R;

/**
 * Binding for layout_privacy_and_permission_dialog: it binds no variables, only looks up the
 * four texts by id.
 */
public class LayoutPrivacyAndPermissionDialogBindingImpl extends LayoutPrivacyAndPermissionDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must match the indexes used in the private constructor below.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_agree, 3);
        sViewsWithIds.put(R.id.tv_exit, 4);
    }

    public LayoutPrivacyAndPermissionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutPrivacyAndPermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds: 3 is tv_agree, 2 is tv_content, 4 is tv_exit and 1 is
        // tv_title. Changing a number in only one of the two places puts the wrong view in a
        // field.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Links the binding to the root view so it can be looked up from that view.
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
        // No variable ids are known here, so every setVariable call is declined.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
