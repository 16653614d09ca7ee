/*
 * Gives typed access to a ranking tab's pull-to-refresh layout and ranking list, plus the view
 * model slot; FragmentRunrakingBindingImpl fills these and binds the list.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.run_me.student.viewmodel.RunRankingFMViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a ranking tab's views: the pull-to-refresh layout and the ranking list.
 */
public abstract class FragmentRunrakingBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setVariable; while it is null, executeBindings leaves the list
     * untouched.
     */
    @Nullable
    public RunRankingFMViewModel mViewModel;

    /**
     * localFieldCount is how many observed LiveData slots the base class reserves.
     */
    public FragmentRunrakingBinding(Object bindingComponent, View root, int localFieldCount,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
