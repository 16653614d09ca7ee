/*
 * Base binding for the privacy and permission dialog layout. Its constructor stores the four
 * TextViews that the implementation finds, so code holding the binding can reach each one
 * directly. It binds no variables.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the privacy dialog's four texts: title, content, agree and exit.
 */
public abstract class LayoutPrivacyAndPermissionDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is agree, content, exit, title, and the implementation must pass the
     * slots in that order.
     */
    public LayoutPrivacyAndPermissionDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvAgree, TextView tvContent, TextView tvExit, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvExit = tvExit;
        this.tvTitle = tvTitle;
    }
}
