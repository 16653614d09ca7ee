/*
 * Adapter for the student menu list: it keeps the context it is given and, for every view type,
 * inflates the menu item layout into a RunMeStuMenuHolder that receives that context. The list of
 * RunMeBottomBean entries goes straight to BaseAdapter.
 */
package com.brameza.run.run_me.student.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.common.beans.RunMeBottomBean;
import com.brameza.run.common.views.BaseAdapter;

import app.modules.run.R.layout;

import java.util.List;

public class RunMeStuMenuAdapter extends BaseAdapter {

    public Context context;

    public RunMeStuMenuAdapter(@Nullable List<RunMeBottomBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RunMeStuMenuHolder(parent, layout.view_run_me_bottom_recycle_item, context);
    }


}
