/*
 * Adapter for the message list: the owning fragment fills the public items list and calls
 * notifyDataSetChanged. Each row is a MainMessageMessageContentView wrapped in a BaseViewHolder.
 * Binding passes the item at the position to that holder's data binding.
 */
package com.brameza.mobilegroup.main_message.component_messages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.base.recyclerview.BaseViewHolder;

import app.model.base.BaseModel;

import java.util.ArrayList;

public class MainMessageMessagesRecyclerviewAdapter extends RecyclerView.Adapter {

    public ArrayList<BaseModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null or an empty list both give zero rows.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe to cast only because onCreateViewHolder creates every holder as a BaseViewHolder.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        BaseModel model = items.get(position);
        viewHolder.binding.setData(model);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainMessageMessageContentView view = new MainMessageMessageContentView(parent.getContext());
        return new BaseViewHolder(view);
    }

}
