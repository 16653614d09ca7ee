/*
 * Shows a layout that is only a FrameLayout root, with no views, data or page hooks to set up. A
 * shared instance is made on demand by a Lazy in SYNCHRONIZED mode that calls
 * NullModuleFragmentSupplier. Its view cache is cleared on view destruction through both the
 * overridden clearViewCache and an explicit clear.
 */
package com.brameza.mobilegroup.othermodule.fragment;

import android.view.View;
import android.widget.FrameLayout;

import com.brameza.mobilegroup.othermodule.base.BaseFragment;
import com.brameza.mobilegroup.othermodule.databinding.FragmentNullModuleBinding;

import kotlin.LazyKt;
import app.ids.LayoutIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * 空模块Fragment
 */
public final class NullModuleFragment extends BaseFragment<FragmentNullModuleBinding> {
    public static final NullModuleFragment emptyPlaceholder = null;

    public Map<Integer, View> viewCache = new LinkedHashMap<>(); // 视图缓存

    /**
     * SYNCHRONIZED mode locks the first getValue, so threads that race on it all receive one
     * instance.
     */
    public static final Lazy<NullModuleFragment> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NullModuleFragmentSupplier.INSTANCE);

    @Override
    public FragmentNullModuleBinding createBinding() {
        // Inflated with no parent and not attached; the root must be a FrameLayout for the cast
        // below to succeed.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_null_module, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentNullModuleBinding((FrameLayout) view);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onResumePage() {
    }

    @Override
    public void onPausePage() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /**
     * BaseFragment.onDestroyView calls this override, so viewCache is cleared there and again
     * right after super.onDestroyView returns.
     */
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }




}
