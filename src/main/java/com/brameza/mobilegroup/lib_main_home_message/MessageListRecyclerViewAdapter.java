/*
 * Shows the notices list as rows. Each row is a new MessagePictureTitleView wrapped in a
 * BaseViewHolder, and binding hands the notice at that position to the holder's binding. A null or
 * empty notices list gives zero rows, so onBindViewHolder never reads a null list.
 */
package com.brameza.mobilegroup.lib_main_home_message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.base.recyclerview.BaseViewHolder;
import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;

import app.model.base.BaseModel;

import java.util.List;

public class MessageListRecyclerViewAdapter extends RecyclerView.Adapter {
    public List<NoticeBean.DataBean.RecordsBean> notices;

    @Override
    public int getItemCount() {
        if (notices != null && notices.size() > 0) {
            return notices.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BaseViewHolder instances.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        BaseModel data = notices.get(position);
        viewHolder.binding.setData(data);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is not used.
        MessagePictureTitleView itemView = new MessagePictureTitleView(parent.getContext());
        return new BaseViewHolder(itemView);
    }

}
