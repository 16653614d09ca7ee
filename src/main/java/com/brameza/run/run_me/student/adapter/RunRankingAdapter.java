/*
 * Adapter for the ranking list: every view type becomes a RunRankingHolder over the rank list item
 * layout, and the untyped list of entries goes straight to BaseAdapter.
 */
package com.brameza.run.run_me.student.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.common.views.BaseAdapter;

import app.modules.run.R.layout;

import java.util.List;

public class RunRankingAdapter extends BaseAdapter {

    public RunRankingAdapter(@Nullable List data) {
        super(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RunRankingHolder(parent, layout.view_runrecord_ranklist_item);
    }
}
