/*
 * Holds typed references to the six views of the mobile-verification popup and the OnClick
 * callback bound to it. The concrete subclass stores the callback through setOnClick and wires the
 * two buttons from it when bindings run.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand.MyDialogFragment;

public abstract class ViewXpopupVerificationMobileBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final Button btnContinue;

    @Bindable
    protected MyDialogFragment.OnClick mOnClick;

    /**
     * Receives views the subclass has already resolved from the inflated layout; the root and
     * local field count go to ViewDataBinding, which drives rebinding.
     */
    protected ViewXpopupVerificationMobileBinding(Object bindingComponent, View root, int localFieldCount,
                                                  TextView tvTitle, TextView tvMessage, EditText etMobile,
                                                  EditText etCode, Button btnGetCode, Button btnContinue) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.etMobile = etMobile;
        this.etCode = etCode;
        this.btnGetCode = btnGetCode;
        this.btnContinue = btnContinue;
    }

    /**
     * Implementations store the callback in mOnClick and schedule a rebind so the buttons pick it
     * up.
     */
    public abstract void setOnClick(@Nullable MyDialogFragment.OnClick onClick);

    @Nullable
    public MyDialogFragment.OnClick getOnClick() {
        return mOnClick;
    }
}
