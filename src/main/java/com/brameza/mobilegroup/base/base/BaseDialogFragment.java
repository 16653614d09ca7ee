/*
 * Base for data-bound dialog fragments that follows the fragment lifecycle. onAttach keeps the
 * host activity, onCreateDialog applies the dialog style and routes the back key to doback, and
 * onCreateView inflates the binding from getLayoutId. onViewCreated calls initData, and onStart
 * lets a touch outside cancel the dialog and paints the window white. Subclasses can read mBinding
 * in initData, which runs after it is set.
 */
package com.brameza.mobilegroup.base.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.mobile.core.base.Styles;

/**
 * DialogFragment 基类
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    public B mBinding;
    public AppCompatActivity mActivity;
    public Window mWindow;
    public ViewModelProvider mActivityProvider;


    public abstract int getLayoutId();

    public abstract void initData();


    /**
     * Back key handler; override it to keep the dialog open or to do other work instead of
     * dismissing.
     */
    public void doback() {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Set before the dialog is created, which takes its theme from the style.
        setStyle(DialogFragment.STYLE_NORMAL, Styles.MyDialog);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    doback();
                    // Returning true consumes the back key, so the dialog's own cancel-on-back
                    // does not also run.
                    return true;
                } else {
                    return false;
                }
            }
        });
        return dialog;
    }

    /**
     * Uses mActivity, so it works only after onAttach; view models come from the host activity's
     * store and are shared with it.
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> cls) {
        if (this.mActivityProvider == null) {
            this.mActivityProvider = new ViewModelProvider(this.mActivity);
        }
        return this.mActivityProvider.get(cls);
    }

    
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        this.mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the dialog places the returned root itself.
        this.mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return this.mBinding.getRoot();
    }

    
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        this.mWindow = dialog.getWindow();
        this.mWindow.setBackgroundDrawableResource(android.R.color.white);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initData();
    }
}
