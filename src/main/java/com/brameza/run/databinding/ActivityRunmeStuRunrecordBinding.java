package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.run_me.student.viewmodel.RunStuRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the records page's views: the totals (see the Impl for which value each text shows), the
 * pull-to-refresh layout and the record list.
 */
public abstract class ActivityRunmeStuRunrecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView[] texts;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public RunStuRecordViewModel mViewModel;

    public ActivityRunmeStuRunrecordBinding(Object bindingComponent, View root, int localFieldCount, TextView[] texts,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.texts = texts;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
