/*
 * Base for data-bound fragments. onAttach keeps the host activity and onCreate calls initView.
 * onCreateView inflates the layout from getPageConfig, sets its variables and calls
 * onBindingReady; when the config is enabled, it wraps the root in a LoadSir state layout whose
 * retry tap calls onRetry. initView runs before any view exists, so binding is null there, and
 * onBindingReady is the first point where it is set.
 */
package com.brameza.mobilegroup.base.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import app.model.info.AccountInfo;
import app.view.common.BindingConfig;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment {

    public ViewDataBinding binding;

    public AppCompatActivity activity;
    public ViewModelProvider activityViewModelProvider;
    public ViewModelProvider viewModelProvider;

    /**
     * Stays null when the page config has isEnabled false, since no LoadSir wrapper is made then.
     */
    public LoadService loadService;

    /**
     * Scoped to this fragment and created on first use.
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> cls) {
        if (this.viewModelProvider == null) {
            this.viewModelProvider = new ViewModelProvider(this);
        }
        return this.viewModelProvider.get(cls);
    }

    /**
     * Scoped to the host activity, so fragments of one activity asking for the same class share
     * one instance; valid only after onAttach.
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> cls) {
        if (this.activityViewModelProvider == null) {
            this.activityViewModelProvider = new ViewModelProvider(this.activity);
        }
        return this.activityViewModelProvider.get(cls);
    }

    
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or the cast throws ClassCastException.
        this.activity = (AppCompatActivity) context;
    }

    
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.activity.getApplicationContext().getApplicationInfo() != null && (this.activity.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            getClass().getSimpleName();
        }
        initView();
    }

    
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read on each onCreateView, so a recreated view gets a fresh config.
        BindingConfig pageConfig = getPageConfig();
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, pageConfig.layoutId, container, false);
        inflate.setLifecycleOwner(this);
        inflate.setVariable(pageConfig.variableId, pageConfig.viewModel);
        SparseArray<Object> bindings = pageConfig.bindings;
        int size = bindings.size();
        for (int i = 0; i < size; i++) {
            inflate.setVariable(bindings.keyAt(i), bindings.valueAt(i));
        }
        this.binding = inflate;
        onBindingReady();
        // Without LoadSir, the plain root is the fragment's view.
        if (!pageConfig.isEnabled) {
            return this.binding.getRoot();
        }
        // 包装 LoadSir 状态页，点击重试时回调 onRetry
        LoadService register = LoadSir.getDefault().register(this.binding.getRoot(), new Callback.OnReloadListener() {
            public void onReload(View view) {
                BaseFragment.this.onRetry();
            }
        });
        this.loadService = register;
        return register.getLoadLayout();
    }

    public void onEvent(AccountInfo baseResp) {}

    public void onRetry() {
    }

    public abstract BindingConfig getPageConfig();

    public void onBindingReady() {
    }

    public abstract void initView();
}
