/*
 * Concrete binding for the verification popup. The constructor resolves the views from the
 * inflated root, and a new callback marks the single dirty flag and asks ViewDataBinding to
 * rebind. The rebind runs executeBindings, which clears the flag and attaches lambdas that forward
 * the get-code and continue buttons to the current OnClick, or removes the listeners when none is
 * set.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand.MyDialogFragment;

/**
 * view_xpopup_verification_mobile: title, message, phone and code fields; the two buttons call
 * the bound OnClick (get a code, continue).
 */
public class ViewXpopupVerificationMobileBindingImpl extends ViewXpopupVerificationMobileBinding {
    /**
     * One flag is enough because the callback is the only bound value; it starts true so a bind is
     * pending from the start.
     */
    private boolean dirty = true;

    public ViewXpopupVerificationMobileBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills an array of 7 slots; slots 1 to 6 are cast to the title, message, two
        // fields and two buttons, in the order the super constructor takes them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, null));
    }

    private ViewXpopupVerificationMobileBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (EditText) bindings[3],
                (EditText) bindings[4], (Button) bindings[5], (Button) bindings[6]);
        root.setTag(null);
        tvTitle.setTag(null);
        tvMessage.setTag(null);
        etMobile.setTag(null);
        etCode.setTag(null);
        btnGetCode.setTag(null);
        btnContinue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOnClick(@Nullable MyDialogFragment.OnClick onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the generic variable path cannot set the callback;
        // setOnClick must be called directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // Read once so both lambdas capture the same callback.
        final MyDialogFragment.OnClick onClick = mOnClick;
        btnGetCode.setOnClickListener(onClick == null ? null : v -> onClick.onGetVerifyCode());
        btnContinue.setOnClickListener(onClick == null ? null : v -> onClick.onContinue());
    }
}
