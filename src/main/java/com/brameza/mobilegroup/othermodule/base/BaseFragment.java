/*
 * Gives subclasses a fixed lifecycle around a ViewBinding. onCreateView calls createBinding and
 * then initViews, and returns the binding's root. onResume runs initData once per created view and
 * then onResumePage, and onPause forwards to onPausePage. onDestroyView drops the binding, sets
 * initPending again and clears the view cache. So if a view is destroyed and later recreated,
 * initData runs again on the next resume.
 */
package com.brameza.mobilegroup.othermodule.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fragment基类，处理ViewBinding生命周期
 * 1. 在onDestroyView中释放ViewBinding，避免内存泄漏
 * 2. 提供懒加载控制机制
 * 3. 支持视图缓存管理
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Non-null from createBinding in onCreateView until onDestroyView; code outside that window
     * must expect null.
     */
    public T binding; // 使用ViewBinding
    /**
     * True at creation and after each onDestroyView, so initData runs at most once for each
     * created view.
     */
    public boolean initPending = true;
    public Map<Integer, View> cachedViews = new LinkedHashMap<>(); // 视图缓存

    public BaseFragment() {
        // 创建主线程Handler，不保留引用
        new Handler(Looper.getMainLooper());
    }

    /**
     * 子类必须实现，创建ViewBinding对象
     */
    public abstract T createBinding();

    /**
     * 子类必须实现，初始化视图和事件监听
     */
    public abstract void initViews();

    /**
     * 子类必须实现，初始化数据
     */
    public abstract void initData();

    /**
     * 当Fragment页面恢复时调用
     */
    public abstract void onResumePage();

    /**
     * 当Fragment页面暂停时调用
     */
    public abstract void onPausePage();

    /**
     * 创建ViewBinding并初始化视图
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 1. 创建ViewBinding对象
        binding = createBinding();

        // 2. 初始化视图
        initViews();

        // 3. 返回根视图
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * 在onDestroyView中清理资源
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the destroyed view tree be collected while this fragment
        // object stays alive.
        binding = null;
        // 标记需要重新初始化数据
        initPending = true;
        // 清除缓存
        clearViewCache();
    }

    /**
     * 当Fragment恢复时调用
     */
    @Override
    public void onResume() {
        super.onResume();
        // 执行初始化数据操作
        if (initPending) {
            // The flag is cleared before initData runs, so an exception thrown by initData is not
            // retried on the next resume.
            initPending = false;
            initData();
        }
        // Runs on every resume; on the first resume after the view is created it runs after
        // initData.
        onResumePage();
    }

    /**
     * 当Fragment暂停时调用
     */
    @Override
    public void onPause() {
        super.onPause();
        onPausePage();
    }

    /**
     * 清除视图缓存
     */
    public void clearViewCache() {
        // Subclasses that override this replace the clearing, and onDestroyView calls the
        // override.
        cachedViews.clear();
    }

}
